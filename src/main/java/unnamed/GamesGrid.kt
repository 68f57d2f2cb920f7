package unnamed


/** The games grid's state: the games to show, or why there are none. */
class GameState(@JvmField val games: List<GameItem>, @JvmField val message: String?)

/** The games grid's items: one card per game (icon, title, description); tapping opens it. */
class NavigationLambda(
    private val state: GameState,
    private val navController: NavController,
    private val onSelect: Function1<Any?, *>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function1<LazyScope, Unit> {
    override fun invoke(scope: LazyScope) {
        state.message?.let { message -> scope.item(TextSlot(message)) }
        for (game in state.games) {
            scope.item(object : Function2<ParserState, Int, Unit> {
                override fun invoke(composer: ParserState, changed: Int) =
                    Layout.column(composer, ModifierRoot.clickable { onSelect.invoke(game) }) {
                        Icons.icon(game.icon, game.icon.name, null, 0, composer, 0, 0)
                        TextKit.text(game.title, composer = composer)
                        TextKit.text(game.description, composer = composer)
                    }
            })
        }
    }
}
