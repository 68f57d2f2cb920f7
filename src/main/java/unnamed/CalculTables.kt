package unnamed

/** A proportionality item of "Calcul mental": its names, its price unit, the quantities asked and the unit prices. */
data class UnitDefinition(
    @JvmField val singular: String,
    @JvmField val plural: String,
    @JvmField val material: String,
    @JvmField val quantities: List<Int>,
    @JvmField val counts: List<Int>,
)

/** A percentage family of "Calcul mental": the answer's unit, the bases to take a percentage of, and the question text. */
data class ResultGroup(
    @JvmField val name: String,
    @JvmField val multiples: List<Int>,
    @JvmField val formatter: (Int, Int) -> String,
)

/** Writes a count with its unit, "12 pages", or the bare count when the unit is "". */
class IndexMapper(private val unit: String, @Suppress("UNUSED_PARAMETER") kind: Int) : (Int) -> String {
    override fun invoke(count: Int): String = if (unit.isEmpty()) "$count" else "$count $unit"
}
