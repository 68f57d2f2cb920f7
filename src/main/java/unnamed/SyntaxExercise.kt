package unnamed

/** An exercise of the "Remets la phrase en ordre" game: the sentence's groups in order and a hint. */
data class SyntaxExercise(
    @JvmField val difficulty: ExerciseDifficulty,
    @JvmField val words: List<WordLabel>,
    @JvmField val hint: String,
)

/** A group of words of a sentence and its grammatical role. */
data class WordLabel(
    @JvmField val word: String,
    @JvmField val label: String,
)

/** The level of the "Remets la phrase en ordre" game. */
enum class ExerciseDifficulty {
    FACILE,
    MOYEN,
    DIFFICILE;

    companion object {
        /** The levels in order, for the level selector. */
        @JvmField
        val ENTRIES: List<ExerciseDifficulty> = entries.toList()
    }
}
