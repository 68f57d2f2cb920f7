package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

// The small lambdas that QuizComposableLambda's game bodies build. The kind passed first is the
// case of the lowered class; each class here has the one case the bodies use.

/** The label of a level in the forge's selector: its name with a capital first letter ("Facile"). */
class OptionLabelLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : Function1<Any?, String> {
    override fun invoke(level: Any?) = levelLabel(level)
}

/** The label of a level in the crossword's selector. */
class WordEntryLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : Function1<Any?, String> {
    override fun invoke(level: Any?) = levelLabel(level)
}

/** The label of a level in the sentence and hangman selectors. */
class ItemLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : Function1<Any?, String> {
    override fun invoke(level: Any?) = levelLabel(level)
}

private fun levelLabel(level: Any?) = level.toString().lowercase().replaceFirstChar { it.uppercase() }

/** The bound reference crossword::type(row, col, text). */
class TypeDispatcher(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @Suppress("UNUSED_PARAMETER") kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(row: Any?, col: Any?, text: Any?): Any? = (receiver as CrosswordState).type(row as Int, col as Int, text as String)
}

/** The bound reference sentence::remove(index, tile). */
class ReferenceAdapter(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @Suppress("UNUSED_PARAMETER") kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(index: Any?, tile: Any?): Any? = (receiver as SentenceState).remove(index as Int, tile as Pair<*, *>)
}

/** The tap on a word tile: hands the tile to [onTap]. */
class CaptureLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val onTap: Function1<Any?, *>, private val tile: Any?) : Function0<Unit> {
    override fun invoke() {
        onTap.invoke(tile)
    }
}

/** The accessibility description of a word tile (the body sets none). */
class SlotLambda(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") label: Any?) : Function1<Any?, Unit> {
    override fun invoke(semantics: Any?) {}
}

/** The content of the hangman's next button. */
object NextButtonContent {
    @JvmField val LAMBDA: Function2<ParserState, Int, Unit> = TextSlot("Mot suivant")
}
