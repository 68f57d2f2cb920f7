// Compose stand-in: the vector-icon types (ImageVector and its builders, colours, the Material
// icon holders) as plain data. An icon is only its name; the renderer shows it as text.
package unnamed

/**
 * Imitates the Compose vector and icon types as plain data: path builders record each command as a
 * named entry, ImageVectorBuilder gathers those lists into an ImageVector identified by its name,
 * and the icon holders hand out named vectors or keep ones built elsewhere, while the list, grid,
 * button and field helpers here compose through ParserState.
 */
class Color(@JvmField val argb: Long) {
    companion object {
        @JvmField val black = Color(0xFF000000)
    }
}

class SolidColor(@JvmField val color: Color)

object VectorKt {
    @JvmField val defaultFillType = 0
}

/** A path command kept as written: its name and arguments. */
data class PathNode(val command: String, val args: List<Any>)

class ArcTo(
    horizontalRadius: Float, verticalRadius: Float, theta: Float,
    isMoreThanHalf: Boolean, isPositiveArc: Boolean, x: Float, y: Float,
) {
    val node = PathNode("arcTo", listOf(horizontalRadius, verticalRadius, theta, isMoreThanHalf, isPositiveArc, x, y))
}

class PathBuilder(@Suppress("UNUSED_PARAMETER") fillType: Int, @Suppress("UNUSED_PARAMETER") strokeSet: Boolean) {
    @JvmField val nodes = ArrayList<Any>()

    private fun add(command: String, vararg args: Any) = apply { nodes.add(PathNode(command, args.toList())) }

    fun moveTo(x: Float, y: Float) = add("moveTo", x, y)
    fun lineTo(x: Float, y: Float) = add("lineTo", x, y)
    fun lineToRelative(dx: Float, dy: Float) = add("lineToRelative", dx, dy)
    fun horizontalLineTo(x: Float) = add("horizontalLineTo", x)
    fun horizontalLineToRelative(dx: Float) = add("horizontalLineToRelative", dx)
    fun verticalLineTo(y: Float) = add("verticalLineTo", y)
    fun verticalLineToRelative(dy: Float) = add("verticalLineToRelative", dy)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add("curveTo", x1, y1, x2, y2, x3, y3)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        add("curveToRelative", dx1, dy1, dx2, dy2, dx3, dy3)
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = add("reflectiveCurveTo", x1, y1, x2, y2)
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) =
        add("reflectiveCurveToRelative", dx1, dy1, dx2, dy2)
    /** A relative arc with equal flags: radii, end offset, positive sweep. */
    fun b(rx: Float, ry: Float, dx: Float, dy: Float, isPositiveArc: Boolean) = add("arcToRelative", rx, ry, dx, dy, isPositiveArc)
    fun close() = add("close")
}

class ImageVector(@JvmField val name: String, @JvmField val paths: List<List<Any>> = emptyList()) : IconGraphic {
    override fun toString() = name
}

class ImageVectorBuilder(
    private val name: String,
    @Suppress("UNUSED_PARAMETER") defaultWidth: Float, @Suppress("UNUSED_PARAMETER") defaultHeight: Float,
    @Suppress("UNUSED_PARAMETER") viewportWidth: Float, @Suppress("UNUSED_PARAMETER") viewportHeight: Float,
    @Suppress("UNUSED_PARAMETER") tintColor: Long, @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    @Suppress("UNUSED_PARAMETER") autoMirror: Boolean, @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
) {
    private val paths = ArrayList<List<Any>>()

    /**
     * Sizes, viewport, tint and auto-mirror are dropped, unlike Compose, whose built ImageVector
     * keeps them.
     */
    fun build() = ImageVector(name, paths.toList())

    companion object {
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<Any>, @Suppress("UNUSED_PARAMETER") fill: SolidColor) {
            // The fill is ignored here, unlike Compose, whose addPath keeps it on the path.
            builder.paths.add(nodes.map { (it as? ArcTo)?.node ?: it })
        }
    }
}

private fun icon(name: String) = ImageVector("Filled.$name")

// The Material icon holders: getters of ready icons, and fields where callers keep the icons they
// build themselves.
object MultiplicationIcons { @JvmStatic val numbers = icon("Numbers") }
object CalculIcons {
    @JvmStatic val calculate = icon("Calculate")

    /** TextButton(onClick, modifier, enabled, shape, colors, border, content). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textButton(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, content: Any?, composer: ParserState, changed: Int, defaults: Int) =
        Buttons.button({ (onClick as Function0<Any?>).invoke() }, modifier, enabled, shape, colors, null, border, null, content, composer, 0, if (usesDefault(defaults, 2)) 4 else 0)
}
object WordIcons {
    @JvmStatic val menuBook = icon("MenuBook")
    @JvmField var login: ImageVector? = null
}
object SentenceIcons {
    @JvmStatic val extension = icon("Extension")
    @JvmField var electricBolt: ImageVector? = null
}
object FunctionIcons {
    @JvmStatic val gpsFixed = icon("GpsFixed")

    /** The theme's colours. */
    @JvmStatic fun colors(composer: ParserState) = composer.consume(ThemeLocals.colors) as ThemeColors

    /** LazyVerticalGrid(columns, modifier, state, padding, arrangements, ..., content): its items in order. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun grid(columns: Any?, modifier: Any?, state: Any?, padding: Any?, vertical: Any?, horizontal: Any?, fling: Any?, reverse: Boolean, other: Any?, content: Any?, composer: ParserState, changed: Int) {
        val scope = LazyScope()
        (content as Function1<Any?, Any?>).invoke(scope)
        // Every item is composed at once into one column, and the grid's column count is ignored,
        // unlike Compose, which composes only the visible items and places them in columns.
        scope.composeInto(UiNode("column").also { it.modifier = modifierOf(modifier) }, composer)
    }
    @JvmField var stairs: ImageVector? = null
    @JvmField var swapHoriz: ImageVector? = null
    @JvmField var toggleOn: ImageVector? = null
}
object PuzzleIcons {
    @JvmStatic val barChart = icon("BarChart")
    @JvmStatic val casino = icon("Casino")
    @JvmStatic val edit = icon("Edit")
    @JvmField var analytics: ImageVector? = null
    @JvmStatic val progressIcon = icon("Insights")
}
object RouteIcons {
    @JvmStatic val altRoute = icon("AltRoute")
    @JvmField var balance: ImageVector? = null
}
object MapIcons {
    @JvmStatic fun warning() = icon("Warning")

    @JvmField var map: ImageVector? = null
    @JvmField var speed: ImageVector? = null
}
object PaletteIcons {
    @JvmField var palette: ImageVector? = null
    @JvmField var menu: ImageVector? = null
}
object FunctionsIcons {
    @JvmField var functions: ImageVector? = null

    // Padding and border modifiers (QuizComposableLambda).
    @JvmStatic fun paddingAll(modifier: Any?, padding: Float) = modifierOf(modifier)
    /**
     * These return the modifier unchanged, so padding and borders have no effect, unlike Compose,
     * where each call adds an element to the chain.
     */
    @JvmStatic fun paddingHV(modifier: Any?, horizontal: Float, vertical: Float) = modifierOf(modifier)
    @JvmStatic fun withPadding(modifier: Any?, padding: Any?) = modifierOf(modifier)
    @JvmStatic fun border(modifier: Any?, width: Float, color: Long, shape: Any?) = modifierOf(modifier)

    // Padding modifiers (ComposeLambda).
    @JvmStatic fun padding(modifier: Any?, padding: Float) = modifierOf(modifier)
    @JvmStatic fun paddedBy(modifier: Any?, padding: Any?) = modifierOf(modifier)
}

/** A fill made of colours; only its colours are kept. */
class Brush(@JvmField val colors: List<Color>) {
    companion object {
        @JvmStatic fun verticalGradient(colors: List<*>) = Brush(colors.map { it as Color })
    }
}

object PhysicsKt { @JvmStatic fun u() = icon("MenuBook") }
object TypographyKt { @JvmStatic fun g0() = icon("Calculate") }
object StyleResolver {
    @JvmStatic fun C() = icon("Science")

    /** Spacer(modifier): takes room only. */
    @JvmStatic fun spacer(composer: ParserState, modifier: Any?) {}
}
object LazyFactory {
    @JvmField var b: ImageVector? = null
    @JvmStatic fun s() = icon("Translate")

    // Layout-node setters (QuizComposableLambda).
    @JvmStatic fun set(key: NodeSetter, composer: ParserState, value: Any?) = NodeUpdater.set(key as SlotKey, composer, value)
    @JvmStatic fun applyKeyHash(composer: ParserState) {}
}
object kw0 { @JvmField var d: ImageVector? = null }
object LogoutIcons { @JvmField var logout: ImageVector? = null }
object xv0 { @JvmField var d: ImageVector? = null }
object m81 { @JvmField var o: ImageVector? = null }
object AnimateKt {
    @JvmStatic val gamesIcon = icon("SportsEsports")

    /** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, label, visualTransformation, keyboardOptions, ...). */
    @JvmStatic
    fun textField(
        value: String, onValueChange: Any?, modifier: Any?, enabled: Boolean, readOnly: Any?, label: Any?, mask: Any?, keyboard: Any?,
        actions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Any?, colors: Any?, composer: ParserState,
        changed: Int, changed1: Int, defaults: Int,
    ) = textField(value, onValueChange, modifier, label, mask is PasswordMask, usesDefault(defaults, 3) || enabled, composer)

    /** LazyColumn(modifier, state, contentPadding, arrangement, ..., content): its items in order. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun lazyColumn(modifier: Any?, state: Any?, padding: Any?, arrangement: Any?, alignment: Any?, fling: Any?, reverse: Boolean, other: Any?, content: Any?, composer: ParserState, changed: Int) {
        val scope = LazyScope()
        (content as Function1<Any?, Any?>).invoke(scope)
        scope.composeInto(UiNode("column").also { it.modifier = modifierOf(modifier) }, composer)
    }
}
object ListFactory { @JvmStatic fun back() = icon("ArrowBack") }

/** Font weights; only their names are kept. */
class Weights private constructor(val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val bold = Weights("bold")
        @JvmField val medium = Weights("medium")
        @JvmField val strong = bold
    }
}
