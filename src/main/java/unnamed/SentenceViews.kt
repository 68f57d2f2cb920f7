package unnamed

/** The "Remets la phrase en ordre" screen parts: hint, controls, placed and pool tiles, one tile. */
object SentenceViews {
    @JvmStatic
    fun hintText(hint: String, composer: ParserState, changed: Int) = TextKit.text("💡 $hint", composer = composer)

    /** "Annuler" takes back the last placed group (active when [canUndo]); "Recommencer" starts over. */
    @JvmStatic
    fun controls(canUndo: Boolean, onUndo: Function0<*>, onReset: Function0<*>, composer: ParserState, changed: Int) =
        Layout.row(composer) {
            Buttons.button({ onUndo.invoke() }, null, canUndo, null, null, null, null, null, TextSlot("Annuler"), composer, 0, 0)
            Buttons.button({ onReset.invoke() }, null, true, null, null, null, null, null, TextSlot("Recommencer"), composer, 0, 0)
        }

    /** The sentence built so far; tapping a group gives it back, until the sentence is [solved]. */
    @JvmStatic
    fun placedTiles(tiles: List<*>, solved: Boolean, onRemove: Function2<Any?, Any?, *>, composer: ParserState, changed: Int) =
        Layout.column(composer) {
            TextKit.text("Ta phrase :", composer = composer)
            Layout.row(composer) {
                tiles.forEachIndexed { index, tile ->
                    val modifier = if (solved) ModifierRoot else ModifierRoot.clickable { onRemove.invoke(index, tile) }
                    Layout.column(composer, modifier) { tileText(tile as Pair<*, *>, composer) }
                }
            }
        }

    /** The groups still to place, as tappable tiles (QuizComposableLambda case 10); none once [done]. */
    @JvmStatic
    fun poolTiles(tiles: List<*>, done: Boolean, onPlace: Function1<Any?, *>, composer: ParserState, changed: Int) {
        if (done) return
        TextKit.text("Groupes à placer :", composer = composer)
        FlowRows.flowRow(composer, QuizComposableLambda(10, tiles, onPlace))
    }

    @JvmStatic
    fun errorMessage(message: String, composer: ParserState, changed: Int) = TextKit.text(message, composer = composer)

    /** A tile's text: the group of words, and its grammatical role below it. */
    @JvmStatic
    fun letterTile(label: WordLabel, color: Long, roleColor: Long, accent: Long, composer: ParserState, changed: Int) {
        TextKit.text(label.word, composer = composer)
        TextKit.text(label.label, composer = composer)
    }

    private fun tileText(tile: Pair<*, *>, composer: ParserState) = letterTile(tile.first as WordLabel, 0, 0, 0, composer, 0)
}
