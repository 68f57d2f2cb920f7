package unnamed

/**
 * The "Table de multiplication" game, remembered by its screen: the table chosen, the question
 * multiplicand × multiplier with the answers offered, the score, the feedback and whether the
 * question was answered. start is LambdaDispatcher 19 and the answer DispatchingFunction2 24.
 */
class TableState(
    /** Called with (score, total) = (1, 1) or (0, 1) on each answer. */
    @JvmField val onResult: ((Int, Int) -> Unit)?,
) {
    /** The table chosen; null while none is. */
    @JvmField val selected = MutableValue<Int?>(null)

    @JvmField val multiplicand = IntState(0)

    @JvmField val multiplier = IntState(0)

    /** The answers offered; the product is one of them. */
    @JvmField val options = MutableValue<List<Int>>(emptyList())

    @JvmField val correctCount = IntState(0)

    @JvmField val attempts = IntState(0)

    @JvmField val feedback = MutableValue<String?>(null)

    @JvmField val answered = MutableValue(false)

    /** Asks a new question of [table]: table × 1..10, offered with three wrong products near it. */
    fun onSelected(table: Int) {
        val factor = (1..10).random()
        val product = table * factor
        val wrong = listOf(product + table, product - table, product + 1, product - 1, product + 2, product + 3)
            .filter { it > 0 && it != product }.distinct().take(3)
        multiplicand.setValue(table)
        multiplier.setValue(factor)
        options.setValue((wrong + product).shuffled())
        feedback.setValue(null)
        answered.setValue(false)
    }
}
