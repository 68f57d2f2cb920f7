package unnamed

/** The parts the game screens share: level selector, error line and the check / next buttons. */
object ScreenParts {
    /** [title], then one button per level labelled by [label]; the selected one is marked with ✓. */
    @JvmStatic
    fun levelSelector(
        title: String, levels: List<*>, selected: Any?, label: Function1<Any?, *>, alignment: Any?,
        onChange: Function1<Any?, *>, composer: ParserState, changed: Int, defaults: Int,
    ) = Layout.column(composer) {
        TextKit.text(title, composer = composer)
        Layout.row(composer) {
            for (level in levels) {
                val text = label.invoke(level).toString()
                Buttons.button({ onChange.invoke(level) }, null, true, null, null, null, null, null,
                    TextSlot(if (level == selected) "✓ $text" else text), composer, 0, 0)
            }
        }
    }

    @JvmStatic
    fun errorText(message: String, composer: ParserState, changed: Int) = TextKit.text(message, composer = composer)

    /**
     * Before the check ([checked] false): the check button, active once the answer is [complete]
     * (or earlier when [checkEarly]); after it, the button to [nextLabel]. A reset button follows.
     */
    @JvmStatic
    fun actionRow(
        checked: Boolean, complete: Boolean, nextLabel: String, onCheck: Function0<*>, onNext: Function0<*>,
        onReset: Function0<*>, checkLabel: String?, checkEarly: Boolean, composer: ParserState, changed: Int, defaults: Int,
    ) = Layout.row(composer) {
        if (checked) {
            Buttons.button({ onNext.invoke() }, null, true, null, null, null, null, null, TextSlot(nextLabel), composer, 0, 0)
        } else {
            val label = if (usesDefault(defaults, 6)) "Vérifier" else checkLabel ?: "Vérifier"
            val enabled = complete || (!usesDefault(defaults, 7) && checkEarly)
            Buttons.button({ onCheck.invoke() }, null, enabled, null, null, null, null, null, TextSlot(label), composer, 0, 0)
        }
        Buttons.button({ onReset.invoke() }, null, true, null, null, null, null, null, TextSlot("Recommencer"), composer, 0, 0)
    }
}
