package unnamed

/**
 * One sentence of "Remets la phrase en ordre", remembered by its screen: its groups still to place
 * and those placed, each as (group, its position in the sentence), the feedback and whether the
 * order was checked. Its actions are place (LambdaDispatcher 14), remove (ReferenceAdapter),
 * undo/reset/check (DispatchLambda 15-18).
 */
class SentenceState(
    @JvmField val entry: SyntaxExercise,
    /** Called with (score, total) = (1, 1) when the order is right. */
    @JvmField val onComplete: ((Int, Int) -> Unit)?,
) {
    private val dealt = entry.words.mapIndexed { position, group -> Pair(group, position) }.shuffled()

    @JvmField val pool = MutableValue(dealt)

    @JvmField val placed = MutableValue<List<Pair<WordLabel, Int>>>(emptyList())

    @JvmField val feedback = MutableValue<String?>(null)

    @JvmField val submitted = MutableValue(false)

    fun pool(): List<Pair<WordLabel, Int>> = pool.getValue()

    fun placed(): List<Pair<WordLabel, Int>> = placed.getValue()

    /** The pool as dealt at the start; a reset deals it again. */
    fun initialPool(): List<Pair<WordLabel, Int>> = dealt

    /** True once the order was checked, right or wrong. */
    fun isComplete(): Boolean = submitted.getValue()

    /** Gives the placed group at [index] back to the pool (a tap on a placed tile). */
    fun remove(index: Int, @Suppress("UNUSED_PARAMETER") tile: Pair<*, *>) {
        val tiles = placed()
        placed.setValue(tiles.filterIndexed { i, _ -> i != index })
        pool.setValue(pool() + tiles[index])
    }
}

/** The text of a group, to write out the expected sentence (DispatchLambda 17). */
class WordTransform(@Suppress("UNUSED_PARAMETER") kind: Int) : (WordLabel) -> CharSequence {
    override fun invoke(group: WordLabel): CharSequence = group.word
}
