package unnamed

/**
 * One word of "Forge un mot", remembered by its screen (WordGameKt.forgeWord): the pieces still to
 * place, the pieces placed, the feedback and whether the answer was checked. Its actions are
 * place/remove (LambdaDispatcher 7/8) and check/reset (DispatchLambda 8/9).
 */
class WordGameState(
    @JvmField val entry: WordEntry,
    /** Called with (score, total) = (1, 1) when the word is formed. */
    @JvmField val onSolved: ((Int, Int) -> Unit)?,
) {
    /** The pieces still to place, shuffled. */
    @JvmField val items = MutableValue(WordGameKt.nonEmptyParts(entry).map { it as String }.shuffled())

    /** The pieces placed, in order. */
    @JvmField val pieces = MutableValue<List<String>>(emptyList())

    @JvmField val feedback = MutableValue<String?>(null)

    /** True once the answer was checked, right or wrong. */
    @JvmField val submitted = MutableValue(false)

    fun placed(): List<String> = pieces.getValue()
}
