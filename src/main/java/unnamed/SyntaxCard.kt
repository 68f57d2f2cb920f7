package unnamed

/** A card of the "Trouve la fonction" game: the sentence, its segments, the labels to choose from, and for each segment the index of its label. */
data class SyntaxCard(
    @JvmField val difficulty: Difficulty2,
    @JvmField val prompt: String,
    @JvmField val slots: List<String>,
    @JvmField val options: List<String>,
    @JvmField val answers: List<Int>,
)

/** The level of the "Trouve la fonction" game. */
enum class Difficulty2 {
    FACILE,
    MOYEN,
    DIFFICILE;

    companion object {
        /** The levels in order, for the level selector. */
        @JvmField
        val all: List<Difficulty2> = entries.toList()
    }
}
