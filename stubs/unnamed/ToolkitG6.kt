// Compose stand-in: the toolkit calls of QuizComposableLambda (the word forge, crossword, sentence,
// hangman and quiz screen bodies and the word-tile flow row) under the names that file gives them.
// Layout and drawing arguments are accepted and change nothing; boxes, progress and clicks count.
package unnamed

/** Arrangements, alignments and scopes: kept only as values. */
interface VerticalArrangement
interface ScopeReceiver
interface FlowScope

private class LayoutAlignment(val name: String) : HorizontalAlignment, VerticalArrangement {
    override fun toString() = name
}

/** A horizontal alignment handed to a composable as its own parameter. */
class HorizontalBias(@JvmField val alignment: HorizontalAlignment)

/** A composition local key under the name QuizComposableLambda gives it. */
open class CompositionLocalKey(defaultValue: () -> Any?) : LocalKey(defaultValue)

object StringRules {
    @JvmField val TOP: VerticalArrangement = LayoutAlignment("top")
}

object LazyMode {
    @JvmField val START: HorizontalAlignment = LayoutAlignment("start")
    @JvmField val CENTER_HORIZONTALLY: HorizontalAlignment = LayoutAlignment("centerHorizontally")
    @JvmField val TOP_START: Any = LayoutAlignment("topStart")
    @JvmField val CENTER: Any = LayoutAlignment("center")

    // Alignments under the names ComposeLambda gives them.
    @JvmField val start: Any = LayoutAlignment("start")
    @JvmField val centerHorizontally: Any = LayoutAlignment("centerHorizontally")
    @JvmField val top: Any = LayoutAlignment("top")
    @JvmField val center: Any = LayoutAlignment("center")
    @JvmField val centerVertically: MlType = AlignmentLine("centerVertically")
}

private class AlignmentLine(val name: String) : MlType {
    override fun toString() = name
}

object Layouts {
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier()

    @JvmStatic fun height(modifier: Any?, height: Float) = modifierOf(modifier)
    @JvmStatic fun defaultMinSize(modifier: Any?, width: Float, height: Float) = modifierOf(modifier)
}

object DefaultSpacer {
    @JvmStatic fun verticalScroll(modifier: Any?, state: Any?, enabled: Boolean) = modifierOf(modifier)
    @JvmStatic fun rememberScroll(composer: ParserState): Any = "scroll"
    @JvmStatic fun materialize(composer: ParserState, modifier: Any?) = modifierOf(modifier)
}

object BitTextHolder {
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: ParserState, changed: Int) = ColumnPolicy()
}

object Alignments {
    @JvmStatic fun boxPolicy(alignment: Any?, propagateMinSize: Boolean): LayoutPolicy = MeasurePolicy("box")
}

object NodeHelpers {
    @JvmStatic fun setKeyHash(hash: Int, composer: ParserState, key: NodeSetter, target: ParserState) {}
}

object Backgrounds {
    @JvmStatic fun background(modifier: Any?, color: Long, shape: Any?) = modifierOf(modifier)

    /** A column's measure policy (ComposeLambda). */
    @JvmStatic fun column(arrangement: Any?, alignment: Any?, composer: ParserState, changed: Int) = ColumnPolicy()
}

object Clicks {
    /** Modifier.clickable(enabled, onClickLabel, role, onClick). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clickable(modifier: Any?, enabled: Boolean, label: String?, role: Any?, onClick: Any?, defaults: Int) =
        clickableOf(modifier) { (onClick as Function0<Any?>).invoke() }
}

object ColorUtils {
    @JvmStatic fun copyAlpha(alpha: Float, color: Long): Long = color
}

object Indicators {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, cap, gap). */
    @JvmStatic
    fun circularIndicator(modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, cap: Int, gap: Float, composer: ParserState, changed: Int, defaults: Int) {
        composer.emit(UiNode("progress"))
    }
}

/** FlowRow: its items in one row node. */
object FlowRows : FlowScope {
    /** [content] is the row's content lambda: (scope, composer, changed). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun flowRow(composer: ParserState, content: Any?) {
        composer.inNode(UiNode("row")) { (content as Function3<Any?, Any?, Any?, Any?>).invoke(this, composer, 0) }
    }
}
