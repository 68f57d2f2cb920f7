package unnamed

/** A crossword of the "Mots croisés" game: a size-by-size grid, its clues and its letter cells. */
data class CrosswordPuzzle @JvmOverloads constructor(
    @JvmField val difficulty: Difficulty,
    @JvmField val size: Int,
    @JvmField val clues: List<CrosswordClue>,
    @JvmField val cells: List<CrosswordCell>,
    // Only a stored grid has a title; the bundled puzzles have none.
    @JvmField val title: String = "",
)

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
