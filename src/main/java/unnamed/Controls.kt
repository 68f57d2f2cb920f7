package unnamed


/** The app's small controls: its buttons, option chips, question title and slot rows. */
object Controls {
    /** A filled button with [text], or [content] in its place (the login spinner) when given. */
    @JvmStatic
    fun primaryButton(text: String, onClick: Function0<*>, modifier: Any?, enabled: Boolean, content: SlotContent?, composer: ParserState, changed: Int, defaults: Int) =
        Buttons.button({ onClick.invoke() }, modifier, usesDefault(defaults, 3) || enabled, null, null, null, null, null, content ?: TextSlot(text), composer, 0, 0)

    /** One chip per choice (its index and label); a used choice is marked and does nothing. */
    @JvmStatic
    fun optionChips(choices: List<*>, used: Set<*>, onChoose: Function1<*, *>, composer: ParserState, changed: Int) {
        val entries = choices.mapIndexed { index, label -> Pair(index, label as String) }
        Layout.row(composer) { SwitchLambda(entries, used, onChoose, 6).invoke(ColumnScopeImpl, composer, 0) }
    }

    @JvmStatic
    fun questionTitle(prompt: String, composer: ParserState, changed: Int) = TextKit.text(prompt, fontWeight = Weights.bold, composer = composer)

    /** A slot of the sentence: its label and the function put in it; tapping selects it. */
    @JvmStatic
    fun slotRow(label: String, assigned: String?, selected: Boolean, onClick: Function0<*>, composer: ParserState, changed: Int) =
        Layout.row(composer, ModifierRoot.clickable { onClick.invoke() }) {
            TextKit.text(if (selected) "▶ $label" else label, composer = composer)
            TextKit.text(assigned ?: "…", composer = composer)
        }

    @JvmStatic
    fun bottomSpacer(height: Int, composer: ParserState) {}
}

/** A content slot that shows one text. */
class TextSlot(private val text: String) : Function2<ParserState, Int, Unit>, SlotContent {
    override fun invoke(composer: ParserState, changed: Int) = TextKit.text(text, composer = composer)
}

/** A content slot that shows a progress indicator. */
object SpinnerSlot : Function2<ParserState, Int, Unit>, SlotContent {
    override fun invoke(composer: ParserState, changed: Int) {
        Layout.progress(composer)
    }
}

/** The login screen's slots: the fields' labels, the button's spinner, the sign-up link's text. */
object LoginSlots {
    @JvmField val usernameLabel = TextSlot("Nom d'utilisateur")
    @JvmField val passwordLabel = TextSlot("Mot de passe")
    @JvmField val signUpLabel = TextSlot("Créer un compte")
    @JvmField val spinner: SlotContent = SpinnerSlot
}

/** The click of an option chip: chooses its value unless it is used already. */
class ChipClickLambda(private val used: Boolean, private val onChoose: Function1<Any?, *>, private val value: Int) : Function0<Unit> {
    override fun invoke() {
        if (!used) onChoose.invoke(value)
    }
}

/** The accessibility description of a chip (the body sets none). */
class ChipSemanticsLambda(private val label: String, private val selected: Boolean, @Suppress("UNUSED_PARAMETER") kind: Int) : Function1<Any?, Unit> {
    override fun invoke(semantics: Any?) {}
}

/** Marks a title as a heading (the body sets nothing). */
class TitleSemanticsLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : Function1<Any?, Unit> {
    override fun invoke(semantics: Any?) {}
}

/** The label of a difficulty level: its name with a capital first letter ("Facile"). */
class LabelLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : Function1<Any?, String> {
    override fun invoke(level: Any?) = level.toString().lowercase().replaceFirstChar { it.uppercase() }
}
