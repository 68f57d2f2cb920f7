package unnamed

import fr.jaldevik.arkademy.LessonsRoute
import fr.jaldevik.arkademy.data.api.PathwayDomain
import fr.jaldevik.arkademy.data.api.PathwayItem
import fr.jaldevik.arkademy.data.api.PathwaySubject
import fr.jaldevik.arkademy.data.api.PathwayWeek
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale

/** The first and last day of the pathway's week, as the week header shows them. */
data class WeekBounds(@JvmField val first: String, @JvmField val last: String) {
    companion object {
        private val dayFormat = DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.FRENCH)

        /** The week (Monday to Sunday) that holds [day], the week whose sessions the server counts. */
        fun of(day: LocalDate): WeekBounds {
            val monday = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            return WeekBounds(monday.format(dayFormat), monday.plusDays(6).format(dayFormat))
        }
    }
}

/** The pathway ("Parcours") screen's parts: subject selector, week header, domains and the notions to come. */
object ListEncoder {
    /** One button per subject; the selected one ([selected] is its code) is marked with ✓. */
    @JvmStatic
    fun subjects(changed: Int, onSubject: Function1<String, *>, composer: ParserState, selected: String?, subjects: List<PathwaySubject>) =
        Layout.row(composer) {
            for (subject in subjects) {
                val label = if (subject.code == selected) "✓ ${subject.label}" else subject.label
                Buttons.button({ onSubject.invoke(subject.code) }, null, true, null, null, null, null, null, TextSlot(label), composer, 0, 0)
            }
        }

    /** The week: its days, the sessions done of the goal, and today's session unless it is done. */
    @JvmStatic
    fun weekHeader(week: PathwayWeek?, first: String, last: String, onWeek: Function0<*>, composer: ParserState, changed: Int) =
        Layout.column(composer) {
            TextKit.text("Semaine du $first au $last", fontWeight = Weights.bold, composer = composer)
            if (week != null) TextKit.text("${week.done}/${week.goal} séances cette semaine", composer = composer)
            if (week?.todayDone == true) {
                TextKit.text("Séance du jour faite ✓", composer = composer)
            } else {
                Buttons.button({ onWeek.invoke() }, null, true, null, null, null, null, null, TextSlot("Faire la séance du jour"), composer, 0, 0)
            }
        }

    /** The notions acquired in each domain, then the notions to come. */
    @JvmStatic
    fun pathway(domains: List<PathwayDomain>, upcoming: List<PathwayItem>, composer: ParserState, changed: Int) =
        Layout.column(composer) {
            TextKit.text("Domaines", fontWeight = Weights.bold, composer = composer)
            for (domain in domains) TextKit.text("${domain.domain} : ${domain.acquired}/${domain.total} acquises", composer = composer)
            show(upcoming, composer, 0)
        }

    /** The notions to come, each with its sheet and games; its restart lambda is CompositeTransform(2, list). */
    @JvmStatic
    fun show(list: List<PathwayItem>, composer: ParserState, changed: Int) {
        composer.startRestartGroup(SHOW_KEY)
        if (list.isNotEmpty()) {
            Layout.column(composer) {
                TextKit.text("À venir", fontWeight = Weights.bold, composer = composer)
                for (item in list) item(item, composer)
            }
        }
        composer.endRestartGroup()?.d = CompositeTransform(2, list)
    }

    /** A notion: its label, then its sheet and its built-in games, each opening its screen. */
    @JvmStatic
    fun item(item: PathwayItem, composer: ParserState) =
        Layout.column(composer) {
            val nav = composer.consume(NavLocals.navigator) as NavigationController
            TextKit.text(item.label, composer = composer)
            item.sheet?.let { sheet ->
                val open = { NavigationController.navigateTo(nav, LessonsRoute(sheet.subjectCode, sheet.level ?: "-", null, sheet.title)) }
                Controls.primaryButton("Fiche : ${sheet.title}", open, null, true, null, composer, 0, 0)
            }
            for (game in item.games) {
                val code = game.path.substringAfterLast('/')
                if (GameCatalog.games.none { it.code == code }) TextKit.text("Jeu : ${game.title}", composer = composer)
                else Controls.primaryButton("Jeu : ${game.title}", { NavigationController.navigateTo(nav, GameRoute(code)) }, null, true, null, composer, 0, 0)
            }
        }

    private const val SHOW_KEY = 1520381402
}
