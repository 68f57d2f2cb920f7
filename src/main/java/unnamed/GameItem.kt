package unnamed

/** How a game is played: one of the native screens, or a web page. */
enum class GameType { TABLE_MULTIPLICATION, CALCUL_MENTAL, ORDRE_PHRASE, FONCTIONS_PHRASE, PENDU_SYNONYMES, MOTS_CROISES, FORGE_UN_MOT, WEB }

/** A game the pupil can open: built in (GameCatalog) or stored from the server. */
data class GameItem(
    val code: String,
    val title: String,
    val description: String,
    val path: String,
    val icon: ImageVector,
    val type: GameType,
)
