// Compose stand-in: the runtime. ParserState is the composer that the lowered screens call; it
// keeps remembered values in groups across recompositions, builds a fresh node tree on each pass,
// and holds the composition locals. A write to a snapshot-state holder recomposes the whole screen.
package unnamed

import android.os.Handler
import android.os.Looper

/** What `rememberedValue()` answers for a slot that holds nothing yet. */
object EmptyMarker : Sentinel, hx2 {
    override fun toString() = "Empty"
}

/** The empty marker under the other names the lowered files give it. */
interface Sentinel

object SlotValues {
    @JvmField val EMPTY = EmptyMarker
}

object Sentinels {
    @JvmField val EMPTY = EmptyMarker
}

object ComposerMarkers {
    @JvmField val EMPTY = EmptyMarker
}

/** A group of the slot table: its key, its own slots and the groups it opened, in order. */
internal class Group(val key: Int) {
    val slots = ArrayList<Any?>()
    var children = ArrayList<Group>()
}

/** A composition local: the key of a value provided to everything composed below it. */
open class LocalKey(private val defaultValue: () -> Any?) {
    val default: Any? by lazy { defaultValue() }
}

/** The composition locals in force at one point of the composition. */
class PersistentCompositionLocalMap(values: Map<LocalKey, Any?>) : Map<LocalKey, Any?> by values, LocalMap, LocalsMap, fc2

/** The locals map under the other names the lowered files give it. */
interface LocalMap
interface LocalsMap
interface fc2

class ParserState internal constructor(private val composition: Composition, rootGroup: Group, rootNode: UiNode) : pt0() {
    /** Nodes are built anew on each pass, so the composer always inserts. */
    @JvmField var inserting = true
    @JvmField var compoundKeyHash = 0L
    @JvmField var compositeKeyHash = 0L

    private class Frame(val group: Group) {
        var slot = 0
        var child = 0
        val children = ArrayList<Group>()
    }

    private val frames = ArrayList<Frame>().apply { add(Frame(rootGroup)) }
    private val nodes = ArrayList<UiNode>().apply { add(rootNode) }
    private val locals = ArrayList<Map<LocalKey, Any?>>().apply { add(emptyMap()) }

    private val frame get() = frames.last()

    /** The node that the composables called now add their nodes to. */
    val currentNode: UiNode get() = nodes.last()

    // Groups

    fun startGroup(key: Int) {
        val parent = frame
        val previous = parent.group.children.getOrNull(parent.child)
        val group = if (previous?.key == key) previous else Group(key)
        parent.child++
        parent.children.add(group)
        frames.add(Frame(group))
        compoundKeyHash = compoundKeyHash * 31 + key
        T = compoundKeyHash
    }

    fun startReplaceGroup(key: Int) = startGroup(key)

    fun startRestartGroup(key: Int): ParserState = apply { startGroup(key) }

    /** Ends a group; `true` also ends the node that the group opened. */
    fun endGroup(node: Boolean) {
        val ended = frames.removeAt(frames.size - 1)
        ended.group.children = ended.children
        if (node) nodes.removeAt(nodes.size - 1)
    }

    fun endGroup() = endGroup(false)

    /** Every pass recomposes from the top, so there is no scope to restart on its own. */
    fun endRestartGroup(): RestartScope? {
        endGroup(false)
        return null
    }

    /** Each pass runs every body: nothing is skipped. */
    fun shouldExecute(@Suppress("UNUSED_PARAMETER") parametersChanged: Int, @Suppress("UNUSED_PARAMETER") mayRun: Boolean) = true

    fun skipToGroupEnd() {}

    // Slots

    private fun nextSlot(): Any? {
        val f = frame
        return if (f.slot < f.group.slots.size) f.group.slots[f.slot++] else EmptyMarker.also { f.slot++ }
    }

    private fun setSlot(value: Any?) {
        val f = frame
        val index = f.slot - 1
        while (f.group.slots.size <= index) f.group.slots.add(EmptyMarker)
        f.group.slots[index] = value
    }

    fun rememberedValue(): Any? = nextSlot()

    fun getRememberedValue(): Any? = nextSlot()

    fun updateRememberedValue(value: Any?) = setSlot(value)

    private fun changedTo(value: Any?, same: (Any?) -> Boolean): Boolean {
        val old = nextSlot()
        if (old !== EmptyMarker && same(old)) return false
        setSlot(value)
        return true
    }

    fun changed(value: Any?) = changedTo(value) { it == value }
    fun changed(value: Int) = changedTo(value) { it == value }
    fun changed(value: Long) = changedTo(value) { it == value }
    fun changed(value: Float) = changedTo(value) { it == value }
    fun changed(value: Boolean) = changedTo(value) { it == value }
    fun changedInt(value: Int) = changed(value)
    fun changedFlag(value: Boolean) = changed(value)
    fun changedInstance(value: Any?) = changedTo(value) { it === value }

    // Nodes

    fun startNode() = startGroup(NODE_KEY)

    fun startReusableNode() = startNode()

    fun createNode(@Suppress("UNUSED_PARAMETER") factory: Any?) {
        val node = UiNode("box")
        currentNode.children.add(node)
        nodes.add(node)
    }

    fun useNode() = createNode(null)

    /** Adds a finished leaf node (text, button, field, ...) to the current node. */
    fun emit(node: UiNode): UiNode = node.also { currentNode.children.add(it) }

    /** Runs [content] with [node] as the node its composables add to. */
    fun <T> inNode(node: UiNode, content: () -> T): T {
        emit(node)
        startGroup(NODE_KEY)
        nodes.add(node)
        return try { content() } finally { endGroup(true) }
    }

    // Composition locals

    fun consume(key: LocalKey): Any? {
        val map = locals.last()
        return if (map.containsKey(key)) map[key] else key.default
    }

    fun currentLocals() = PersistentCompositionLocalMap(locals.last())

    /** Runs [content] with [values] provided to it. */
    fun provide(values: Map<LocalKey, Any?>, content: () -> Unit) {
        startGroup(LOCALS_KEY)
        locals.add(locals.last() + values)
        try {
            content()
        } finally {
            locals.removeAt(locals.size - 1)
            endGroup(false)
        }
    }

    /** Ends the pass: the groups opened at the top are kept for the next one. */
    internal fun finish() {
        val top = frames.first()
        top.group.children = top.children
    }

    /** Asks for a new pass of the whole screen. */
    fun invalidate() = composition.invalidate()

    private companion object {
        const val NODE_KEY = 125
        const val LOCALS_KEY = 201
    }
}

/** A restart scope; this composer never hands one out (see endRestartGroup). */
class RestartScope {
    @JvmField var d: Any? = null
}

/**
 * One composed screen: its content, its slot table kept between passes, and the node tree of the
 * last pass, handed to [onComposed] (the renderer).
 */
class Composition(
    private val content: (ParserState) -> Unit,
    private val onComposed: (UiNode) -> Unit,
) {
    private val rootGroup = Group(0)
    private var posted = false
    private val handler = Handler(Looper.getMainLooper())
    var root: UiNode = UiNode("column")
        private set

    init {
        Recomposer.compositions += this
    }

    /** Composes the content from the top, then hands the new tree on. */
    fun compose() {
        posted = false
        val node = UiNode("column")
        ParserState(this, rootGroup, node).also(content).finish()
        root = node
        onComposed(node)
    }

    /** Schedules a pass on the main thread; several writes before it give one pass. */
    fun invalidate() {
        if (posted) return
        posted = true
        handler.post { if (posted) compose() }
    }

    fun dispose() {
        Recomposer.compositions -= this
        posted = false
    }
}

/** Where state writes are reported: each live composition composes again. */
object Recomposer {
    internal val compositions = java.util.concurrent.CopyOnWriteArraySet<Composition>()

    fun invalidate() = compositions.forEach { it.invalidate() }
}

/** A snapshot-state holder: reading gives its value, writing a new value recomposes the screen. */
open class LazyCache<T>(initial: T) {
    @Volatile private var current: T = initial

    open fun getValue(): T = current

    open fun setValue(value: T) {
        if (value == current) return
        current = value
        Recomposer.invalidate()
    }

    override fun toString() = "State($current)"
}

/** The same holder under the name other callers give it. */
class MutableValue<T>(initial: T) : LazyCache<T>(initial)

/** An Int state holder. */
class IntState(initial: Int) : LazyCache<Int>(initial) {
    fun getIntValue(): Int = getValue()
    fun value(): Int = getValue()
    fun get(): Int = getValue()
    fun set(value: Int) = setValue(value)
}

/** remember { init() } for the app's own Kotlin screens. */
@Suppress("UNCHECKED_CAST")
fun <T> ParserState.remember(init: () -> T): T {
    val value = rememberedValue()
    if (value !== EmptyMarker) return value as T
    return init().also { updateRememberedValue(it) }
}
