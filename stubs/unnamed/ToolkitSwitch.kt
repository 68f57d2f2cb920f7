// Compose stand-in: the toolkit calls of SwitchLambda (login, progress, account, lessons, games
// grid, "Trouve la fonction" screens) under the names that file gives them. Layout and drawing
// arguments are accepted and change nothing; text fields, progress, lazy lists and clicks make nodes.
package unnamed

/** Arrangements, alignments, shapes, colours and text styles: kept only as values. */
interface HorizontalAlignment
interface BoxAlignment
interface IconGraphic
interface SlotContent

class AlignmentLambda(@Suppress("UNUSED_PARAMETER") kind: Int)
class BorderStroke(@JvmField val space: Float, @Suppress("UNUSED_PARAMETER") relative: Boolean, @Suppress("UNUSED_PARAMETER") alignment: AlignmentLambda?)
class PaddingValues(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)
class CornerShape(@JvmField val radius: Float)
class TextLook
class FieldColors
class KeyboardConfig(@Suppress("UNUSED_PARAMETER") flags: Int)
class PasswordMask
class ContentBuilder

private class Alignment(val name: String) : HorizontalAlignment, BoxAlignment {
    override fun toString() = name
}

class TypographyHolder {
    @JvmField val title = TextLook()
    @JvmField val bodyLarge = TextLook()
    @JvmField val bodyMedium = TextLook()
    @JvmField val bodySmall = TextLook()
}

class ThemeColors {
    @JvmField val accent = 0xFF059669
    @JvmField val subtitle = 0xFF64748B
    @JvmField val error = 0xFFDC2626
    @JvmField val errorContainer = 0xFFFEE2E2
    @JvmField val onErrorContainer = 0xFF7F1D1D
    @JvmField val chipBackground = 0xFFF1F5F9
    @JvmField val chipText = 0xFF0F172A
    @JvmField val primary = 0xFF059669
    @JvmField val secondary = 0xFF64748B
    @JvmField val surface = 0xFFFFFFFF
    @JvmField val outline = 0xFFCBD5E1
    @JvmField val onSurface = 0xFF0F172A
    @JvmField val text = 0xFF0F172A
}

class ColorsHolder {
    @JvmField val fieldShape = CornerShape(12f)
    @JvmField val boxShape = CornerShape(8f)
}

object TextStyles {
    @JvmField val typography = LocalKey { TypographyHolder() }
}

object ThemeLocals {
    @JvmField val colors = LocalKey { ThemeColors() }
    @JvmField val COLORS = CompositionLocalKey { ThemeColors() }
}

object ShapeLocals {
    @JvmField val shapes = LocalKey { ColorsHolder() }
}

object Shapes {
    @JvmStatic fun rounded(radius: Float) = CornerShape(radius)
}

object Arrangements {
    @JvmField val top: Any = "top"
    @JvmField val center: Any = "center"
}

object UiDefaults {
    @JvmField val start: HorizontalAlignment = Alignment("start")
    @JvmField val centerHorizontally: HorizontalAlignment = Alignment("centerHorizontally")
    @JvmField val center: BoxAlignment = Alignment("center")
    @JvmField val centerStart: BoxAlignment = Alignment("centerStart")
    @JvmField val centerVertically: Any = "centerVertically"

    /**
     * The colours given are ignored here and an empty FieldColors comes back, whereas Compose's
     * text field colour defaults carry them.
     */
    @JvmStatic fun textFieldColors(focused: Long, border: Long, label: Long, composer: ParserState) = FieldColors()
}

/**
 * Each padding passes its modifier on to modifierOf and ignores the amounts and the padding
 * values, whereas Compose adds a padding element to the modifier chain.
 */
object Paddings {
    @JvmStatic fun all(modifier: Any?, padding: Float) = modifierOf(modifier)
    @JvmStatic fun scoped(modifier: Any?, scope: Any?) = modifierOf(modifier)
    @JvmStatic fun symmetric(modifier: Any?, horizontal: Float, vertical: Float) = modifierOf(modifier)
    @JvmStatic fun sides(modifier: Any?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = modifierOf(modifier)
}

object Sizes {
    @JvmField val fillSize: Modifier = Modifier()
    @JvmField val fillWidth: Modifier = Modifier()

    @JvmStatic fun height(modifier: Any?, height: Float) = modifierOf(modifier)
    @JvmStatic fun size(modifier: Any?, size: Float) = modifierOf(modifier)
    @JvmStatic fun minSize(modifier: Any?, width: Float, height: Float) = modifierOf(modifier)
}

object Columns {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: ParserState, changed: Int) = ColumnPolicy()
}

object BoxLayout {
    /** A row's measure policy. */
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: ParserState, changed: Int) = RowPolicy()
}

object Boxes {
    @JvmStatic fun measurePolicy(alignment: Any?, propagateMinSize: Boolean) = MeasurePolicy("box")
    @JvmStatic fun box(alignment: Any?, propagateMinSize: Boolean) = MeasurePolicy("box")
}

object LayoutUtils {
    @JvmStatic fun materialize(composer: ParserState, modifier: Any?) = modifierOf(modifier)
    @JvmStatic fun scrollable(modifier: Any?, state: Any?, vertical: Boolean) = modifierOf(modifier)
    @JvmStatic fun rememberScroll(composer: ParserState): Any = "scroll"
    @JvmStatic fun indexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

object CompositeKeys {
    @JvmStatic fun update(hash: Int, composer: ParserState, key: SlotKey, target: ParserState) {}
}

object Semantics {
    @JvmStatic fun semantics(modifier: Any?, mergeDescendants: Boolean, properties: Any?) = modifierOf(modifier)
}

object Clips {
    /**
     * The shape is ignored here, whereas Compose's clip clips the drawn content to it.
     */
    @JvmStatic fun clip(modifier: Any?, shape: Any?) = modifierOf(modifier)
}

object Spacers {
    /**
     * Adds no node here, unlike Compose's Spacer, which lays out an empty node sized by its
     * modifier.
     */
    @JvmStatic fun spacer(composer: ParserState, modifier: Any?) {}
}

object Units {
    @JvmStatic fun sp(value: Int): Long = value.toLong()
}

object Visuals {
    /**
     * The ARGB number comes back unchanged here, whereas Compose's Color(Long) packs it into the
     * high 32 bits of its value.
     */
    @JvmStatic fun fromArgb(argb: Long): Long = argb
}

object Progress {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, cap, gap). */
    @JvmStatic
    fun indicator(modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, cap: Int, gap: Float, composer: ParserState, changed: Int, defaults: Int) {
        composer.emit(UiNode("progress"))
    }
}

/** The toolkit part of UiKit: a background modifier and the card shape. */
object UiKit {
    @JvmField val cardShape = CornerShape(16f)

    @JvmStatic fun background(modifier: Any?, color: Long, shape: Any?) = modifierOf(modifier)
}

/** The toolkit part of Widgets: the clickable modifier. */
object Widgets {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clickable(modifier: Any?, enabled: Boolean, label: String?, role: Any?, onClick: Any?, defaults: Int) =
        clickableOf(modifier) { (onClick as Function0<Any?>).invoke() }
}
