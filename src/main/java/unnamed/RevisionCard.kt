package unnamed

/**
 * The "Programme de révision" card: [icon] is the card's background brush and [progress] its
 * icon (the names are the code's own), [title] the programme's title.
 */
class RevisionCard(@JvmField val icon: Brush, @JvmField val progress: ImageVector, @JvmField val title: String)
