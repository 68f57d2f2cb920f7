// Compose stand-in: the UI toolkit as a tree of plain nodes (text, button, text field, icon,
// progress, column/row/box/lazy list) with clickable modifiers. Modifiers that only lay out or
// draw are accepted and change nothing; ViewRenderer shows the tree as Android views.
package unnamed

/** One node of the composed tree. */
class UiNode(var kind: String) {
    val children = ArrayList<UiNode>()
    var text: String? = null
    var label: String? = null
    var onClick: (() -> Unit)? = null
    var onValueChange: ((String) -> Unit)? = null
    var enabled = true
    var secret = false
    var modifier: Modifier = ModifierRoot

    /** Applies one property set by the lowered code (NodeUpdater.set). */
    fun set(key: SlotKey, value: Any?) {
        when {
            key === NodeSetters.measurePolicy && value is MeasurePolicy -> kind = value.kind
            key === NodeSetters.modifier && value is Modifier -> modifier = value
        }
    }

    /** The texts of this node and the nodes below it, in order. */
    fun texts(): List<String> = listOfNotNull(text ?: label) + children.flatMap { it.texts() }
}

/** The property of a layout node that a NodeUpdater call sets. */
class SlotKey(val name: String) : NodeSetter, Setter

/** The slot key under the other names the lowered files give it. */
interface NodeSetter
interface Setter

object NodeSetters {
    @JvmField val measurePolicy = SlotKey("measurePolicy")
    @JvmField val locals = SlotKey("locals")
    @JvmField val compositeKey = SlotKey("compositeKey")
    @JvmField val modifier = SlotKey("modifier")
    @JvmField val SET_POLICY = measurePolicy
    @JvmField val SET_LOCALS = locals
    @JvmField val SET_HASH = compositeKey
    @JvmField val SET_MODIFIER = modifier
}

/** Makes layout nodes; the composer makes them itself. */
class NodeFactory : Factory, NodeConstructor

/** The node factory under the other names the lowered files give it. */
interface Factory
interface NodeConstructor

object NodeFactories {
    @JvmField val layoutNode = NodeFactory()
    @JvmField val EMPTY = layoutNode
    @JvmField val CONSTRUCTOR = layoutNode
}

object NodeUpdater {
    @JvmStatic fun set(key: SlotKey, composer: ParserState, value: Any?) = composer.currentNode.set(key, value)

    @JvmStatic fun syncHash(@Suppress("UNUSED_PARAMETER") composer: ParserState) {}
}

/** How a layout places its children: only whether they stack, line up or overlap is kept. */
open class MeasurePolicy(val kind: String) : LayoutPolicy, StateDescriptor, ms1

/** The measure policy under the other names the lowered files give it. */
interface LayoutPolicy
interface StateDescriptor
interface ms1

class ColumnPolicy : MeasurePolicy("column")

class RowPolicy : MeasurePolicy("row")

/** The modifier under the other names the lowered files give it. */
interface UiModifier
interface ModifierChain
interface vt1
interface FillModifier
interface SizeModifier
interface WeightModifier

/** A modifier chain: the elements that matter here are clicks. */
open class Modifier(val elements: List<Any> = emptyList()) : UiModifier, ModifierChain, vt1, FillModifier, SizeModifier, WeightModifier {
    fun then(element: Any): Modifier = Modifier(elements + element)

    val onClick: (() -> Unit)? get() = elements.filterIsInstance<Clickable>().lastOrNull()?.onClick
}

/** The empty modifier that chains start from (ModifierRoot.INSTANCE in Java). */
object ModifierRoot : Modifier()

object Modifiers : Modifier()

object Unspecified : Modifier()

/** A modifier argument of a lowered call, as a chain (null is the empty one). */
fun modifierOf(value: Any?): Modifier = value as? Modifier ?: ModifierRoot

/** Adds a click to a modifier argument of a lowered call. */
fun clickableOf(value: Any?, onClick: () -> Unit): Modifier = modifierOf(value).clickable(onClick)

class Clickable(val onClick: () -> Unit)

fun Modifier.clickable(onClick: () -> Unit) = then(Clickable(onClick))

/** A composable content slot, as the lowered code passes it: (composer, changed) -> Unit. */
typealias Content = (ParserState, Int) -> Unit

/** Calls a content slot as either kind of lambda the lowered code builds. */
fun invokeContent(content: Any?, composer: ParserState) {
    @Suppress("UNCHECKED_CAST")
    when (content) {
        null -> {}
        is Function2<*, *, *> -> (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        is Function0<*> -> content.invoke()
        else -> error("not a content slot: $content")
    }
}

/** Whether bit [index] of a lowered call's defaults mask says "use the default". */
fun usesDefault(mask: Int, index: Int) = mask and (1 shl index) != 0

object TextKit {
    /** Text(text, modifier, color, fontSize, fontWeight, ..., style): only the text and clicks show. */
    @JvmStatic
    fun text(
        text: String, modifier: Any? = null, color: Long = 0, fontSize: Long = 0, fontWeight: Any? = null,
        letterSpacing: Long = 0, decoration: Any? = null, lineHeight: Long = 0, overflow: Int = 0, softWrap: Boolean = true,
        maxLines: Int = 0, minLines: Int = 0, style: Any? = null, composer: ParserState, changed: Int = 0, defaults: Int = 0,
    ) {
        composer.emit(UiNode("text").also { it.text = text; it.modifier = modifierOf(modifier) })
    }
}

object Icons {
    /** Icon(image, contentDescription, modifier, tint): shown as its description. */
    @JvmStatic
    fun icon(
        image: Any?, contentDescription: String?, modifier: Any? = null, tint: Long = 0,
        composer: ParserState, changed: Int = 0, defaults: Int = 0,
    ) {
        composer.emit(UiNode("icon").also { it.label = contentDescription; it.modifier = modifierOf(modifier) })
    }
}

object Buttons {
    /** Button(onClick, modifier, enabled, ..., content): a button labelled by its content's texts. */
    @JvmStatic
    fun button(
        onClick: () -> Unit, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any?, composer: ParserState, changed: Int, defaults: Int,
    ) {
        val node = UiNode("button")
        node.onClick = onClick
        node.enabled = usesDefault(defaults, 2) || enabled
        node.modifier = modifierOf(modifier)
        composer.inNode(node) { invokeContent(content, composer) }
    }
}

/** Layouts and controls for the app's own Kotlin screens. */
object Layout {
    fun column(composer: ParserState, modifier: Modifier = ModifierRoot, content: () -> Unit) =
        composer.inNode(UiNode("column").also { it.modifier = modifier }, content)

    fun row(composer: ParserState, modifier: Modifier = ModifierRoot, content: () -> Unit) =
        composer.inNode(UiNode("row").also { it.modifier = modifier }, content)

    fun iconButton(composer: ParserState, onClick: () -> Unit, content: Any?) =
        Buttons.button(onClick, null, true, null, null, null, null, null, content, composer, 0, 0)

    fun progress(composer: ParserState) = composer.emit(UiNode("progress"))

    /** An icon shown as its name: a plain placeholder. */
    fun icon(composer: ParserState, image: ImageVector) = Icons.icon(image, image.name, null, 0, composer, 0, 0)
}

/** The receiver of a column's content (ColumnScope); its modifiers change nothing here. */
interface ColumnReceiver

object ColumnScopeImpl : ColumnReceiver, RowContent, ContentScope, CardContentScope, FlowScope, InnerPadding, ScopeReceiver

/** The receiver of a row's content (RowScope). */
interface RowContent

/**
 * The content of a lazy list or grid: its items, in order, each a composable slot. The list
 * composes all of them, one after the other.
 */
class LazyScope {
    val items = ArrayList<Any?>()

    fun item(content: Any?) {
        items.add(content)
    }

    /** Where the lowered items(list) calls add their items (the progress list of DispatchingFunction2). */
    @JvmField val intervals = LazyListIntervalContent(this)

    companion object {
        /** item(key, content) with defaults, as the lowered code calls it. */
        @JvmStatic @JvmName("item\$default")
        fun itemDefault(scope: LazyScope, key: Any?, content: Any?, defaults: Int) = scope.item(content)
    }

    /** Composes the items in [node]; an item slot takes (item scope, composer, changed). */
    fun composeInto(node: UiNode, composer: ParserState) = composer.inNode(node) {
        @Suppress("UNCHECKED_CAST")
        for (item in items) when (item) {
            is Function3<*, *, *, *> -> (item as Function3<Any?, Any?, Any?, Any?>).invoke(ColumnScopeImpl, composer, 0)
            else -> invokeContent(item, composer)
        }
    }
}

/** A text field: its value, its label (the texts of [label], a content slot) and its change callback. */
fun textField(value: String, onValueChange: Any?, modifier: Any?, label: Any?, secret: Boolean, enabled: Boolean, composer: ParserState) {
    val node = UiNode("field")
    node.text = value
    node.modifier = modifierOf(modifier)
    node.enabled = enabled
    node.secret = secret
    @Suppress("UNCHECKED_CAST")
    node.onValueChange = (onValueChange as? Function1<Any?, Any?>)?.let { change -> { text: String -> change(text) } }
    composer.inNode(node) { invokeContent(label, composer) }
    node.label = node.children.flatMap { it.texts() }.joinToString(" ")
    node.children.clear()
}
