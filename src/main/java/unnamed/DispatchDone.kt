package unnamed

/** The parts of "Calcul mental": the mode picker and the question panel. */
object DispatchDone {
    /** The difficulty selector, then one button per mode; tapping a mode starts it. */
    @JvmStatic
    fun modePicker(difficulty: Difficulty, onDifficulty: Function1<Difficulty, *>, onStart: Function1<Topic, *>, composer: ParserState, changed: Int) =
        Layout.column(composer) {
            TextKit.text("Difficulté", fontWeight = Weights.bold, composer = composer)
            Layout.row(composer) {
                for (level in Difficulty.ENTRIES) {
                    val label = level.name.lowercase().replaceFirstChar { it.uppercase() }
                    Buttons.button({ onDifficulty.invoke(level) }, null, true, null, null, null, null, null,
                        TextSlot(if (level == difficulty) "✓ $label" else label), composer, 0, 0)
                }
            }
            TextKit.text("Choisis un mode", fontWeight = Weights.bold, composer = composer)
            for (topic in Topic.entries) {
                Buttons.button({ onStart.invoke(topic) }, null, true, null, null, null, null, null, TextSlot(topic.label), composer, 0, 0)
            }
        }

    /** The question (ComposeLambda 4) and its choices; once answered, the feedback and "Question suivante". */
    @JvmStatic
    fun questionPanel(question: Question, answered: Boolean, feedback: String?, onAnswer: Function1<String, *>, onNext: Function0<*>, composer: ParserState, changed: Int) =
        Layout.column(composer) {
            Layout.row(composer) { ComposeLambda(4, question).invoke(ColumnScopeImpl, composer, 0) }
            GameWidgets.answerChoices(question.choices, question.answer, answered, 80f, 20, onAnswer, composer, 0, 0)
            GameWidgets.hintBar(feedback, answered, onNext, composer, 0)
        }
}
