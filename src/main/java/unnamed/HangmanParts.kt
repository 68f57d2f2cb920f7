package unnamed

/** The level of a hangman card (the session's level selector); [kind] is unused. */
class oy1(@Suppress("UNUSED_PARAMETER") kind: Int) : (SynonymCard) -> SynonymDifficulty {
    override fun invoke(card: SynonymCard) = card.difficulty
}

/**
 * The keyboard: one key per letter A to Z. A key works while the game is [playing] and its letter
 * is not among the [guessed] ones; a tap hands the letter to [onGuess].
 */
class ub2(
    private val guessed: Set<Any?>,
    @Suppress("UNUSED_PARAMETER") word: String,
    private val playing: Boolean,
    private val onGuess: Function1<Any?, *>,
) : (Any?, pt0, Int) -> Unit {
    override fun invoke(scope: Any?, composer: pt0, changed: Int) {
        for (letter in 'A'..'Z') {
            Buttons.button({ onGuess.invoke(letter) }, null, playing && letter !in guessed, null, null, null, null, null,
                { c: ParserState, _: Int -> TextKit.text(letter.toString(), composer = c) }, composer as ParserState, 0, 0)
        }
    }
}

/** The semantics of the masked word (its letters read as one); the body sets none. */
class q9(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") letters: Any?) : (Any?) -> Unit {
    override fun invoke(semantics: Any?) {}
}

/** The labels of the clue buttons: g the hint, h the synonym. */
object rd3 {
    @JvmField val g: (ParserState, Int) -> Unit = { c, _ -> TextKit.text("Indice", composer = c) }
    @JvmField val h: (ParserState, Int) -> Unit = { c, _ -> TextKit.text("Synonyme", composer = c) }
}

// Restart lambdas: they compose their function again with the same arguments ([kind] is unused).

class bp0(
    private val choices: Set<*>, private val label: String, private val selected: Boolean, private val onClick: Function1<*, *>,
    private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (pt0, Int) -> Unit {
    override fun invoke(composer: pt0, ignored: Int) = NoSynonymEntries.ChoiceItem(choices, label, selected, onClick, composer, changed or 1)
}

class nj2(private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int, private val word: Any?) : (pt0, Int) -> Unit {
    override fun invoke(composer: pt0, ignored: Int) = NoSynonymEntries.WordLetters(word as ArrayList<*>, composer, changed or 1)
}

class yo0(
    private val wordList: List<*>, private val content: Function2<*, *, *>, private val onDismiss: Function0<*>,
    private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (pt0, Int) -> Unit {
    override fun invoke(composer: pt0, ignored: Int) = NoSynonymEntries.HangmanScreen(wordList, content, onDismiss, composer, changed or 1)
}

class vb2(
    private val card: SynonymCard, private val indice: Boolean, private val synonyme: Boolean,
    private val onHint: Function0<*>, private val onSynonym: Function0<*>, private val changed: Int,
) : (pt0, Int) -> Unit {
    override fun invoke(composer: pt0, ignored: Int) =
        NoSynonymEntries.ClueDetails(card, indice, synonyme, onHint, onSynonym, composer, changed or 1)
}

class sb2(
    private val errors: Int, private val won: Boolean, private val lost: Boolean, private val word: String, private val changed: Int,
) : (pt0, Int) -> Unit {
    override fun invoke(composer: pt0, ignored: Int) = NoSynonymEntries.GameStatus(errors, won, lost, word, composer, changed or 1)
}
