package unnamed

/** The level of a word of the forge (the session's level selector); [kind] is unused. */
class InvokableCache(@Suppress("UNUSED_PARAMETER") kind: Int) : (WordEntry) -> Difficulty {
    override fun invoke(entry: WordEntry) = entry.difficulty
}

/** The pieces of a parts section, one button each; a tap hands the piece to [onPartClick]. */
class PartsComposableLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val parts: List<*>,
    private val onPartClick: Function1<Any?, *>,
    // Only the pieces' look: false for the pieces to place, true for the placed ones; both are tapped.
    @Suppress("UNUSED_PARAMETER") placed: Boolean,
) : (Any?, pt0, Int) -> Unit {
    override fun invoke(scope: Any?, composer: pt0, changed: Int) {
        for (part in parts) {
            Buttons.button({ onPartClick.invoke(part) }, null, true, null, null, null, null, null,
                { c: ParserState, _: Int -> TextKit.text(part.toString(), composer = c) }, composer as ParserState, 0, 0)
        }
    }
}

// Restart lambdas: they compose their function again with the same arguments ([kind] is unused).

class TextRestartLambda(private val definition: String, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : (pt0, Int) -> Unit {
    override fun invoke(composer: pt0, ignored: Int) = WordGameKt.definitionText(definition, composer, changed or 1)
}

class ScreenRestartLambda(
    private val list: List<*>, private val onSubmit: Function2<*, *, *>, private val onBack: Function0<*>,
    private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (pt0, Int) -> Unit {
    override fun invoke(composer: pt0, ignored: Int) = WordGameKt.forgeWord(list, onSubmit, onBack, composer, changed or 1)
}

class ListRestartLambda(private val list: List<*>, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : (pt0, Int) -> Unit {
    override fun invoke(composer: pt0, ignored: Int) = WordGameKt.showAssembledWord(list, composer, changed or 1)
}

class SectionRestartLambda(
    private val title: String, private val list: List<*>, private val enabled: Boolean, private val onPartClick: Function1<*, *>,
    private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (pt0, Int) -> Unit {
    override fun invoke(composer: pt0, ignored: Int) = WordGameKt.pieceList(title, list, enabled, onPartClick, composer, changed or 1)
}
