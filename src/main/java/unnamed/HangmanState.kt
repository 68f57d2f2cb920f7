package unnamed

/**
 * One word of "Le pendu & synonymes", remembered by its screen (NoSynonymEntries): the letters
 * tried, the misses, whether the word is found or the game lost, and which helps are shown. Its
 * actions are guess (LambdaDispatcher 16) and the two help buttons (HangmanAction).
 */
class HangmanState(
    @JvmField val card: SynonymCard,
    /** Called with (score, total) = (1, 1) when the word is found. */
    @JvmField val onSolved: ((Int, Int) -> Unit)?,
) {
    @JvmField val guessed = MutableValue<Set<Char>>(emptySet())

    /** The wrong letters so far; the seventh loses the game. */
    @JvmField val mistakes = IntState(0)

    @JvmField val solved = MutableValue(false)

    @JvmField val lost = MutableValue(false)

    @JvmField val hintShown = MutableValue(false)

    @JvmField val synonymShown = MutableValue(false)

    /** True once the game is over, won or lost. */
    fun isDone(): Boolean = solved.getValue() || lost.getValue()
}

/** The hangman's help buttons: [kind] 0 shows the hint, 1 the synonym. */
class HangmanAction(private val state: HangmanState, private val kind: Int) : Function0<Unit> {
    override fun invoke() = (if (kind == 0) state.hintShown else state.synonymShown).setValue(true)
}
