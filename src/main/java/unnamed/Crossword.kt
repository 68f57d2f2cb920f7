package unnamed

/** A crossword of the "Mots croisés" game: a grid of [rows] by [rows] (its size), its clues and its letter cells. */
class CrosswordPuzzle @JvmOverloads constructor(
    @JvmField val difficulty: Difficulty,
    rows: Int,
    @JvmField val clues: List<CrosswordClue>,
    @JvmField val cells: List<CrosswordCell>,
    @JvmField val title: String = "",
) {
    @JvmField val size: Int = rows
}

/** A clue: its number, its direction ("H" across, "V" down), its text, its answer and its first cell. */
data class CrosswordClue(
    @JvmField val number: Int,
    @JvmField val direction: String,
    @JvmField val clue: String,
    @JvmField val answer: String,
    @JvmField val row: Int,
    @JvmField val col: Int,
)

/** A white cell of a crossword: its place, its letter and the number of the clue that starts there, if any. */
data class CrosswordCell @JvmOverloads constructor(
    @JvmField val row: Int,
    @JvmField val col: Int,
    @JvmField val answer: Char,
    @JvmField val number: Int? = null,
)
