// Compose stand-in: the toolkit calls of ComposeLambda (Calcul mental and Table de multiplication
// bodies, progress stats row, revision card, pathway content, table picker tiles) and of the
// progress list in DispatchingFunction2 (lazy items), under the names those files give them.
// Layout and drawing arguments are accepted and change nothing; texts, icons, buttons and lazy
// items make nodes.
package unnamed

/** Arrangements, alignments, scopes and styles: kept only as values. */
interface ArrangementSpec
interface MlType
interface DimensionsBase
interface InnerPadding
interface ContentScope
interface CardContentScope

private class Placement(val name: String) : ArrangementSpec, MlType {
    override fun toString() = name
}

class TypeStyle
class StyleDefaults

class StyleHolder {
    @JvmField val titleStyle = TypeStyle()
    @JvmField val bodyStyle = TypeStyle()
}

class ColorHolder {
    @JvmField val primary = 0xFF4F46E5
}

/** Arrangement.spacedBy(space, relative, alignment). */
class Gradient(@JvmField val space: Float, @Suppress("UNUSED_PARAMETER") relative: Boolean, @Suppress("UNUSED_PARAMETER") alignment: Any?)

/** Modifier.weight(weight, fill). */
class LayoutWeightElement(@JvmField val weight: Float, @JvmField val fill: Boolean) : Modifier()

private class LayoutModifier(val name: String) : Modifier(), DimensionsBase

object Palette {
    @JvmField val colorScheme: ArrangementSpec = Placement("top")
    @JvmField val rowArrangement: ArrangementSpec = Placement("start")
}

object Spacings {
    @JvmField val fillSize: Modifier = LayoutModifier("fillMaxSize")
    @JvmField val fillWidth: DimensionsBase = LayoutModifier("fillMaxWidth")

    @JvmStatic fun height(modifier: Any?, height: Float) = modifierOf(modifier)
    @JvmStatic fun size(modifier: Any?, size: Float) = modifierOf(modifier)
    @JvmStatic fun minSize(modifier: Any?, width: Float, height: Float) = modifierOf(modifier)
}

object CollectionsUtil {
    @JvmStatic fun verticalScroll(modifier: Any?, state: Any?, enabled: Boolean) = modifierOf(modifier)
    @JvmStatic fun rememberScroll(composer: ParserState): Any = "scroll"
    @JvmStatic fun materialize(composer: ParserState, modifier: Any?) = modifierOf(modifier)
}

object Painters {
    /** A row's measure policy. */
    @JvmStatic fun row(arrangement: Any?, alignment: Any?, composer: ParserState, changed: Int) = RowPolicy()
}

object MetricsHolder {
    @JvmField val companion = Any()
}

object ConfigHolder {
    @JvmField val policySetter = NodeSetters.measurePolicy
    @JvmField val localsSetter = NodeSetters.locals
    @JvmField val hashSetter = NodeSetters.compositeKey
    @JvmField val modifierSetter = NodeSetters.modifier
}

object ScanRunner {
    @JvmStatic fun set(key: Setter, composer: ParserState, value: Any?) = NodeUpdater.set(key as SlotKey, composer, value)
    @JvmStatic fun applyHash(composer: ParserState) {}
}

object Strings {
    @JvmStatic fun setHash(hash: Int, composer: ParserState, key: Setter, target: ParserState) {}
}

object Composables {
    @JvmStatic fun background(modifier: Any?, brush: Any?, shape: Any?, defaults: Int) = modifierOf(modifier)
    @JvmStatic fun backgroundShaped(modifier: Any?, color: Long, shape: Any?) = modifierOf(modifier)

    /** rememberComposableLambda(key, block): the block as a content slot. */
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: ParserState) = ComposableLambda(key, true, block)
}

object ColorUtil {
    @JvmField val DEFAULT = 0xFFFFFFFF

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = color
}

object RoundedShapes {
    @JvmStatic fun rounded(radius: Float) = CornerShape(radius)
}

object IconView {
    @JvmStatic
    fun icon(image: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: ParserState, changed: Int, defaults: Int) =
        Icons.icon(image, contentDescription, modifier, tint, composer, changed, defaults)
}

object TextViews {
    @JvmStatic
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, decoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: ParserState,
        changed: Int, defaults: Int,
    ) = TextKit.text(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, defaults)
}

object FontSizes {
    @JvmStatic fun sp(value: Int): Long = value.toLong()
}

object TypographyKeys {
    @JvmField val localTypography = LocalKey { StyleHolder() }
}

object Colors {
    @JvmField val localColors = LocalKey { ColorHolder() }
}

object Ripples {
    @JvmField val defaults = StyleDefaults()

    /** ButtonDefaults.buttonColors(container, content, disabledContainer, disabledContent). */
    @JvmStatic fun colors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: ParserState, changed: Int): Any = "colors"
}

/**
 * A composable lambda: [block] called as a content slot (composer, changed), with a receiver
 * scope (scope, composer, changed), or as a lazy item (scope, index, composer, changed).
 */
@Suppress("UNCHECKED_CAST")
class ComposableLambda(@Suppress("UNUSED_PARAMETER") key: Int, @Suppress("UNUSED_PARAMETER") tracked: Boolean, private val block: Any) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        if (block is Function2<*, *, *>) (block as Function2<Any?, Any?, Any?>).invoke(composer, changed)
        else (block as Function3<Any?, Any?, Any?, Any?>).invoke(ColumnScopeImpl, composer, changed)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (block as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, changed)

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(scope, index, composer, changed)
}

/** The key or content type of item [index] of a list: [select] applied to that item. */
class IndexedLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val select: Function1<Any?, Any?>, private val list: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int) = select.invoke(list[index])
}

/** The items(...) of a lazy list: keys, content types and the content of each index. */
class LazyItemsEntry(@JvmField val key: Any?, @JvmField val type: Any?, @JvmField val content: Function4<Any?, Any?, Any?, Any?, Any?>)

/** The intervals of a lazy list: each adds its items, in order, to [scope]. */
class LazyListIntervalContent(private val scope: LazyScope) {
    fun addInterval(count: Int, entry: LazyItemsEntry) {
        for (index in 0 until count) {
            scope.item { itemScope: Any?, composer: Any?, changed: Any? -> entry.content.invoke(itemScope, index, composer, changed) }
        }
    }
}
