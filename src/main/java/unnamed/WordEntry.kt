package unnamed

/** A word of the "Forge un mot" game: the word, its prefix, root and suffix ("" when absent) and its definition. */
data class WordEntry(
    @JvmField val difficulty: Difficulty,
    @JvmField val word: String,
    @JvmField val prefix: String,
    @JvmField val root: String,
    @JvmField val suffix: String,
    @JvmField val definition: String,
)
