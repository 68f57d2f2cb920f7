package unnamed

/**
 * One grid of "Mots croisés", remembered by its screen: the letters typed, the message and whether
 * the grid was checked. Its actions are type (through TypeDispatcher) and check/clear
 * (DispatchLambda 13/14).
 */
class CrosswordState(
    @JvmField val puzzle: CrosswordPuzzle,
    /** Called with (score, total) = (1, 1) when the grid is right. */
    @JvmField val onSolved: ((Int, Int) -> Unit)?,
) {
    /** The letters typed, row by row; "" where nothing is typed. */
    @JvmField val grid = MutableValue(Array(puzzle.size) { Array(puzzle.size) { "" } })

    @JvmField val message = MutableValue<String?>(null)

    /** True once the grid was checked, right or wrong. */
    @JvmField val solved = MutableValue(false)

    /** Puts [text] in the cell at [row], [col]. */
    fun type(row: Int, col: Int, text: String) {
        val next = grid.getValue().map { it.copyOf() }.toTypedArray()
        next[row][col] = text
        grid.setValue(next)
    }
}
