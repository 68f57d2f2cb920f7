package unnamed

/** The level of the word forge, the crossword and calcul mental (the crossword screen's CrosswordDifficulty). */
enum class Difficulty {
    FACILE,
    MOYEN,
    DIFFICILE;

    companion object {
        /** The levels in order, for the level selector. */
        @JvmField
        val ENTRIES: List<Difficulty> = entries.toList()
    }
}
