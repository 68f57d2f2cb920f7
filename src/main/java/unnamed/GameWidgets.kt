package unnamed

/** The bars and answer buttons of "Table de multiplication" and "Calcul mental" (the app's part of FunctionsIcons). */
object GameWidgets {
    /** The good answers of all answers, and the button that leaves the game ("Changer de table"). */
    @JvmStatic
    fun scoreBar(correct: Int, total: Int, label: String, onChange: Function0<*>, composer: ParserState, changed: Int) =
        Layout.row(composer) {
            TextKit.text("Score : $correct / $total", fontWeight = Weights.bold, composer = composer)
            Buttons.button({ onChange.invoke() }, null, true, null, null, null, null, null, TextSlot(label), composer, 0, 0)
        }

    /** One button per choice; once [revealed], the right [answer] is marked with ✓ and none can be chosen. */
    @JvmStatic
    fun answerChoices(
        labels: List<String>, answer: String, revealed: Boolean, width: Float, fontSize: Long,
        onChoice: Function1<String, *>, composer: ParserState, changed: Int, defaults: Int,
    ) = Layout.row(composer) {
        for (label in labels) {
            val text = if (revealed && label == answer) "✓ $label" else label
            Buttons.button({ onChoice.invoke(label) }, null, !revealed, null, null, null, null, null, TextSlot(text), composer, 0, 0)
        }
    }

    /** The feedback on the answer, then, once answered, the button to the next question. */
    @JvmStatic
    fun hintBar(hint: String?, answered: Boolean, onNext: Function0<*>, composer: ParserState, changed: Int) =
        Layout.column(composer) {
            if (hint != null) TextKit.text(hint, composer = composer)
            if (answered) Buttons.button({ onNext.invoke() }, null, true, null, null, null, null, null, TextSlot("Question suivante"), composer, 0, 0)
        }
}

/** The table picker of "Table de multiplication". */
object UiHelpers {
    /** One tile per table, 1 to 10 (ComposeLambda 13); tapping one starts it. */
    @JvmStatic
    fun tablePicker(onPick: Function1<Int, *>, composer: ParserState, changed: Int) =
        Layout.column(composer) {
            TextKit.text("Choisis une table", fontWeight = Weights.bold, composer = composer)
            FlowRows.flowRow(composer, ComposeLambda(13, onPick))
        }
}

/** The click of the table picker's tile [number]. */
class Tile(private val number: Int, @Suppress("UNUSED_PARAMETER") kind: Int, private val onPick: Function1<Int, *>) : Function0<Unit> {
    override fun invoke() {
        onPick.invoke(number)
    }
}

/** The label of the table picker's tile [number]. */
class TileContent(private val number: Int) : Function3<Any?, ParserState, Int, Unit> {
    override fun invoke(scope: Any?, composer: ParserState, changed: Int) = TextKit.text("$number", composer = composer)
}
