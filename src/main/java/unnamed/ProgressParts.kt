package unnamed

import fr.jaldevik.arkademy.data.api.ProgressBadge
import fr.jaldevik.arkademy.data.api.SubjectProgress

/** The accent colours of the progress screen's stat cards. */
object Stat {
    @JvmField val xp = 0xFFF59E0B
    @JvmField val level = 0xFF6366F1
    @JvmField val streak = 0xFFEF4444
}

/** The progress screen's stat card: its label ("🏆 XP") over its value. */
object Stepper {
    @JvmStatic
    fun statCard(label: String, value: String, accent: Long, composer: ParserState, changed: Int) =
        Layout.column(composer) {
            TextKit.text(label, color = accent, composer = composer)
            TextKit.text(value, fontWeight = Weights.bold, composer = composer)
        }
}

/** The headers of the progress list's sections (the app's part of FunctionsIcons). */
object ProgressSections {
    @JvmField val SECTION_HEADER_BADGES = header("Badges")
    @JvmField val SECTION_HEADER_SUBJECTS = header("Par matière")

    private fun header(title: String) = ComposableLambda(0, true, { _: Any?, composer: ParserState, _: Int ->
        TextKit.text(title, fontWeight = Weights.bold, composer = composer)
    })
}

/** The items of the progress list: a badge (kind 0) or a subject's results (kind 1) of [list] at an index. */
class ContentFactory(private val kind: Int, private val list: List<*>) : Function4<Any?, Int, ParserState, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: ParserState, changed: Int) {
        if (kind == 0) {
            val badge = list[index] as ProgressBadge
            Layout.row(composer) {
                TextKit.text("${badge.icon} ${badge.label}", fontWeight = Weights.bold, composer = composer)
                TextKit.text(badge.description, composer = composer)
                TextKit.text(if (badge.earned) "Obtenu" else "Pas encore obtenu", composer = composer)
            }
        } else {
            val subject = list[index] as SubjectProgress
            Layout.column(composer) {
                TextKit.text(subject.label, fontWeight = Weights.bold, composer = composer)
                TextKit.text("${subject.attempts} quiz · moyenne ${subject.avgScorePct} % · meilleur ${subject.bestScorePct} %", composer = composer)
                TextKit.text("Note : ${subject.grade20}/20", composer = composer)
            }
        }
    }
}

/** The keys (kinds 6 and 8: badge code, subject code) and content types (7 and 9: none) of the progress list's items. */
class KeyProvider(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = when (kind) {
        6 -> (item as ProgressBadge).code
        8 -> (item as SubjectProgress).subjectCode
        else -> null
    }
}
