package unnamed

/**
 * A game session as the game screens read it: the chosen level, the round (how many times "next"
 * was asked), the item drawn for them, and the actions that change the level or draw the next one.
 */
class QuizScreenParams<D, T>(
    @JvmField val difficulty: D,
    @JvmField val round: Int,
    private val item: T,
    @JvmField val onDifficultyChange: (D) -> Unit,
    @JvmField val onNext: () -> Unit,
) {
    fun current(): T = item
}

object GameSessions {
    /** What a session keeps between passes: its level, its round and the item drawn last. */
    private class Held<D>(initial: D) {
        val difficulty = LazyCache(initial)
        val round = IntState(0)
        var drawnFor: List<Any?>? = null
        var item: Any? = null
    }

    /**
     * Remembers a session over [items] (the loaded content; the built-in [builtIn] while it is
     * empty), starting at [initial]. An item is drawn at random among those whose level
     * ([levelOf]) is the chosen one, again whenever the level, the round or the content changes,
     * avoiding the previous item when there is another.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <D, T> rememberSession(items: List<T>, builtIn: List<T>, initial: D, levelOf: (T) -> D, composer: pt0, changed: Int): QuizScreenParams<D, T> {
        val held = (composer as ParserState).remember { Held(initial) }
        val pool = items.ifEmpty { builtIn }
        val difficulty = held.difficulty.getValue()
        val round = held.round.getIntValue()
        val key = listOf(pool, difficulty, round)
        if (key != held.drawnFor) {
            val level = pool.filter { levelOf(it) == difficulty }.ifEmpty { pool }
            held.item = level.filter { it != held.item }.ifEmpty { level }.random()
            held.drawnFor = key
        }
        return QuizScreenParams(
            difficulty, round, held.item as T,
            onDifficultyChange = { held.difficulty.setValue(it) },
            onNext = { held.round.set(held.round.getIntValue() + 1) },
        )
    }
}
