// Compose stand-in: the toolkit calls of WordGameKt and NoSynonymEntries under their raw R8 names
// (Text, Button, FlowRow, Box/Row policies, node setters, modifiers, theme locals, R8's outlined
// string concatenation). Each forwards to the named stand-in; layout and drawing arguments are
// accepted and change nothing.
package unnamed

// Modifiers

/** The empty modifier (Modifier companion, st1.a). */
class st1 private constructor() : Modifier() {
    companion object {
        @JvmField val a = st1()
    }
}

/** A fill modifier (qy2.a). */
class dl0 : Modifier()

/** Sizes: qy2.a fillMaxWidth, a(sizeIn), b(height), e(size). */
object qy2 {
    @JvmField val a = dl0()

    @JvmStatic fun a(modifier: Any?, width: Float, height: Float) = modifierOf(modifier)
    @JvmStatic fun b(modifier: Any?, height: Float) = modifierOf(modifier)
    @JvmStatic fun e(modifier: Any?, size: Float) = modifierOf(modifier)
}

/** Paddings: G(start, top, end, bottom, defaults), D(all), F(horizontal, vertical, defaults). */
object fh3 {
    @JvmStatic fun G(modifier: Any?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = modifierOf(modifier)
    @JvmStatic fun D(modifier: Any?, all: Float) = modifierOf(modifier)
    @JvmStatic fun F(modifier: Any?, horizontal: Float, vertical: Float, defaults: Int) = modifierOf(modifier)
}

/** Modifier.semantics(mergeDescendants, properties): not kept. */
object xu2 {
    @JvmStatic fun a(modifier: Any?, mergeDescendants: Boolean, properties: Function1<*, *>) = modifierOf(modifier)
}

/** pm.M rememberComposableLambda (gives the lambda back), pm.v background. */
object pm {
    @JvmStatic fun <T> M(key: Int, block: T, composer: pt0): T = block
    @JvmStatic fun v(modifier: Any?, color: Long, shape: Any?) = modifierOf(modifier)
}

/** RoundedCornerShape(radius). */
object wo2 {
    @JvmStatic fun a(radius: Float): Any = "rounded $radius"
}

// Layout

/** Alignment.Center (m) and Alignment.CenterVertically (r). */
object zp2 {
    @JvmField val m: Any = "center"
    @JvmField val r: Any = "centerVertically"
}

/** Arrangement.Center. */
object ii {
    @JvmField val d: Any = "center"
}

/** Arrangement.spacedBy: its space, and the alignment lambda m3. */
class gi(@JvmField val space: Float, @Suppress("UNUSED_PARAMETER") rtlMirrored: Boolean, @Suppress("UNUSED_PARAMETER") alignment: m3)

class m3(@Suppress("UNUSED_PARAMETER") kind: Int)

/** A Row's measure policy. */
class hp2 : MeasurePolicy("row")

/** rowMeasurePolicy(arrangement, alignment). */
object gp2 {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: pt0, changed: Int) = hp2()
}

/** The Box measure policy (maybeCachedBoxMeasurePolicy). */
object ym {
    @JvmStatic fun d(alignment: Any?, propagateMinConstraints: Boolean): ms1 = MeasurePolicy("box")
}

/** materializeModifier (N). */
object fs1 {
    @JvmStatic fun N(composer: pt0, modifier: Any?) = modifierOf(modifier)
}

/** ComposeUiNode.Companion. */
object p00 {
    @JvmField val c: Any = "ComposeUiNode"
}

/** The layout node's constructor. */
object pg1 {
    @JvmField val Y = NodeFactories.layoutNode
}

/** The node setters: r measure policy, q locals, s composite key hash, p modifier. */
object f21 {
    @JvmField val r = NodeSetters.measurePolicy
    @JvmField val q = NodeSetters.locals
    @JvmField val s = NodeSetters.compositeKey
    @JvmField val p = NodeSetters.modifier
}

/** Updater.set (K) and the composite key hash's apply (J). */
object aw0 {
    @JvmStatic fun K(key: SlotKey, composer: pt0, value: Any?) = NodeUpdater.set(key, composer as ParserState, value)
    @JvmStatic fun J(composer: pt0) = NodeUpdater.syncHash(composer as ParserState)
}

/** FlowRow(modifier, horizontal, vertical, alignment, maxItems, maxLines, content): its items in one row node. */
object y8 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(
        modifier: Any?, horizontal: Any?, vertical: Any?, alignment: Any?, maxItems: Int, maxLines: Int,
        content: Any?, composer: pt0, changed: Int, defaults: Int,
    ) {
        val c = composer as ParserState
        c.inNode(UiNode("row").also { it.modifier = modifierOf(modifier) }) {
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(ColumnScopeImpl, c, 0)
        }
    }
}

/** The padding a Scaffold hands its content (PaddingValues, the ScopeReceiver of QuizComposableLambda). */
object ScaffoldPadding : ScopeReceiver

// Text and buttons

/** Text, with the same arguments as TextKit.text. */
object x93 {
    @JvmStatic
    fun b(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, decoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: pt0, changed: Int, defaults: Int,
    ) = TextKit.text(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer as ParserState, changed, defaults)
}

/** Button, with the same arguments as Buttons.button. */
object x70 {
    @JvmStatic
    fun G(
        onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any?, composer: pt0, changed: Int, defaults: Int,
    ) = Buttons.button({ onClick.invoke() }, modifier, enabled, shape, colors, elevation, border, contentPadding, content,
        composer as ParserState, changed, defaults)
}

/** ButtonDefaults (a) and its buttonColors (d). */
class b82

object ro {
    @JvmField val a = b82()

    @JvmStatic fun d(colors: vx): Any = colors
}

/** TextAlign. */
class y63(@JvmField val value: Int)

/** FontWeight: l medium, n bold. */
class cq0(@JvmField val weight: Int) {
    companion object {
        @JvmField val l = cq0(500)
        @JvmField val n = cq0(700)
    }
}

/** The .sp unit: a text size kept as a Long. */
object ft0 {
    @JvmStatic fun B(value: Int): Long = value.toLong()
}

/** Color(argb). */
object k12 {
    @JvmStatic fun f(argb: Long): Long = argb
}

// Theme

/** A composition local under its raw name. */
class s13(defaultValue: () -> Any?) : LocalKey(defaultValue)

class oa3

/** Typography: the text styles the screens read. */
class ke3 {
    @JvmField val h = oa3()
    @JvmField val j = oa3()
    @JvmField val k = oa3()
    @JvmField val l = oa3()
    @JvmField val m = oa3()
}

/** ColorScheme: the colours the screens read. */
class vx {
    @JvmField val a = 0L
    @JvmField val j = 0L
    @JvmField val q = 0L
    @JvmField val r = 0L
    @JvmField val s = 0L
}

/** LocalTypography. */
object me3 {
    @JvmField val a = s13 { ke3() }
}

/** LocalColorScheme. */
object xx {
    @JvmField val a = s13 { vx() }
}

// R8's outlined string concatenation

object xs1 {
    /** prefix + value. */
    @JvmStatic fun l(prefix: String, value: Any?) = prefix + value

    /** prefix + number + suffix. */
    @JvmStatic fun j(number: Int, prefix: String, suffix: String) = prefix + number + suffix
}
