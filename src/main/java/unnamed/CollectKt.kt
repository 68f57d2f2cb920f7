package unnamed

/** The "Mots croisés" screen parts: title, grid of one-letter cells with the clues, action bar. */
object CollectKt {
    @JvmStatic
    fun titleText(title: String, composer: ParserState, changed: Int) = TextKit.text(title, fontWeight = Weights.bold, composer = composer)

    /** The grid row by row (a cell of the puzzle is a field, any other square an empty box), then the clues. */
    @JvmStatic
    fun crosswordGrid(puzzle: CrosswordPuzzle, grid: Array<Array<String>>, onType: Function3<Any?, Any?, Any?, *>, composer: ParserState, changed: Int) =
        Layout.column(composer) {
            for (row in 0 until puzzle.size) {
                Layout.row(composer) {
                    for (col in 0 until puzzle.size) {
                        val cell = puzzle.cells.firstOrNull { it.row == row && it.col == col }
                        if (cell == null) {
                            composer.emit(UiNode("box"))
                        } else {
                            render(cell, grid[row][col], 40f, 18L, { value: Any? -> onType.invoke(row, col, value) }, composer, 0)
                        }
                    }
                }
            }
            for ((direction, title) in listOf("H" to "Horizontalement", "V" to "Verticalement")) {
                val clues = puzzle.clues.filter { it.direction == direction }
                if (clues.isNotEmpty()) TextKit.text(title, fontWeight = Weights.bold, composer = composer)
                for (clue in clues) {
                    TextKit.text("${clue.number}. ${clue.clue}", composer = composer)
                }
            }
        }

    /** One cell: a field holding one letter, hinted by the number of the clue starting there; its restart lambda is ParameterizedAction. */
    @JvmStatic
    fun render(cell: CrosswordCell, value: String, size: Float, fontSize: Long, onChange: Function1<Any?, *>, composer: ParserState, changed: Int) {
        composer.startRestartGroup(CELL_KEY)
        textField(value, { text: String -> onChange.invoke(text.takeLast(1).uppercase()) }, null, cell.number?.let { TextSlot(it.toString()) },
            false, true, composer)
        composer.endRestartGroup()?.d = ParameterizedAction(cell, value, size, fontSize, onChange, changed)
    }

    private const val CELL_KEY = 1706524161

    /** Before the check: "Vérifier"; after it: "Grille suivante". "Effacer" clears the grid. */
    @JvmStatic
    fun actionBar(checked: Boolean, onCheck: Function0<*>, onNext: Function0<*>, onClear: Function0<*>, composer: ParserState, changed: Int) =
        Layout.row(composer) {
            if (checked) {
                Buttons.button({ onNext.invoke() }, null, true, null, null, null, null, null, TextSlot("Grille suivante"), composer, 0, 0)
            } else {
                Buttons.button({ onCheck.invoke() }, null, true, null, null, null, null, null, TextSlot("Vérifier"), composer, 0, 0)
            }
            Buttons.button({ onClear.invoke() }, null, true, null, null, null, null, null, TextSlot("Effacer"), composer, 0, 0)
        }
}
