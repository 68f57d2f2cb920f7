package unnamed

/** How a subject looks: its icon, its gradient and that gradient's two colours, its tagline. */
data class SubjectStyle(
    val icon: ImageVector,
    val brush: Brush,
    val startColor: Long,
    val endColor: Long,
    val tagline: String,
)
