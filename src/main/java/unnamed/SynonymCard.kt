package unnamed

/** A card of the "Le pendu & synonymes" game: the word to guess, a hint and a synonym. */
data class SynonymCard(
    @JvmField val difficulty: SynonymDifficulty,
    @JvmField val word: String,
    @JvmField val hint: String,
    @JvmField val synonym: String,
)

/** The level of the "Le pendu & synonymes" game. */
enum class SynonymDifficulty {
    FACILE,
    MOYEN,
    DIFFICILE;

    companion object {
        /** The levels in order, for the level selector. */
        @JvmField
        val ENTRIES: List<SynonymDifficulty> = entries.toList()
    }
}
