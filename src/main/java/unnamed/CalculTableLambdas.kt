package unnamed

// The small lambdas that ComposeLambda's "Calcul mental" and "Table de multiplication" bodies
// build. The kind passed first is the case of the lowered class; each class here has the one case
// the bodies use.

/** The difficulty chosen in the mode picker. */
class ModeHandler(@Suppress("UNUSED_PARAMETER") kind: Int, private val viewModel: QuestionViewModel) : Function1<Any?, Unit> {
    override fun invoke(difficulty: Any?) = viewModel.difficulty.setValue(difficulty as Difficulty)
}

/** "Changer de mode": back to the mode picker. */
class ModeSwitch(@Suppress("UNUSED_PARAMETER") kind: Int, private val viewModel: QuestionViewModel) : Function0<Unit> {
    override fun invoke() = viewModel.currentTopic.setValue(null)
}

/** "Changer de table": back to the table picker. */
class TableSelect(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: TableState) : Function0<Unit> {
    override fun invoke() = state.selected.setValue(null)
}

/** "Question suivante": a new question of the same [table]. */
class NextTableQuestion(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: TableState, private val table: Int) : Function0<Unit> {
    override fun invoke() = state.onSelected(table)
}
