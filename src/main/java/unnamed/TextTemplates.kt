package unnamed

/** Fills a question template: [before] [first] [middle] [second] [after]. */
object TextTemplates {
    @JvmStatic
    fun format(first: Int, second: Int, before: String, middle: String, after: String) = "$before$first$middle$second$after"
}
