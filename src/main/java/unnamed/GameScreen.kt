package unnamed

/**
 * The frame of a game screen: a top bar with a back button and the [title], then the [content]
 * (a slot taking the scaffold's padding, the composer and the changed flags).
 */
fun GameScreen(title: String, onBack: () -> Unit, content: Function3<Any?, Any?, Any?, Any?>, composer: pt0, changed: Int) {
    val c = composer as ParserState
    Layout.column(c) {
        Layout.row(c) {
            Layout.iconButton(c, onBack) { c2: ParserState, _: Int ->
                Icons.icon(ImageVector("Filled.ArrowBack"), "Retour", null, 0, c2, 0, 0)
            }
            TextKit.text(title, composer = c)
        }
        content.invoke(ScaffoldPadding, c, 0)
    }
}
