// Backend stand-in, bookkeeping part: each pupil's recorded work, and what follows from it
// (XP, level, streak, badges, progress by subject, pathway, week sessions, reminders).
package server

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import kotlin.math.roundToInt
import kotlinx.serialization.json.JsonObject

internal class QuizRecord(
    val subject: String, val level: String?, val score: Int, val total: Int, val at: Instant,
    val answers: List<Pair<Long, Boolean>>, val xp: Int,
) { val pct get() = pct(score, total) }

internal class GameRecord(val game: String, val score: Int, val total: Int, val pct: Int, val stars: Int, val xp: Int)

internal class Pupil(val user: JsonObject) {
    val quizzes = mutableListOf<QuizRecord>()
    val games = mutableListOf<GameRecord>()
    val quizIds = mutableSetOf<String>()                 // client_ids already recorded
    val gameIds = mutableMapOf<String, GameRecord>()
    val sheetsDone = linkedSetOf<Long>()
    val sessions = mutableListOf<LocalDate>()            // pathway sessions, one per day at most
    val activeDays = sortedSetOf<LocalDate>()
    val earned = linkedSetOf<String>()                   // badge codes, kept once earned
    val level get() = user.str("grade_level")
}

internal fun pct(score: Int, total: Int) = if (total > 0) (100.0 * score / total).roundToInt() else 0

/** Rules, all derived from the records. Called under the server's lock. */
internal class Tracker(private val content: Content, private val today: () -> LocalDate, private val now: () -> Instant) {
    private val pupils = mutableMapOf<String, Pupil>()

    fun pupil(user: JsonObject) = pupils.getOrPut(user.str("username")!!) { Pupil(user) }

    // ---- XP, level, streak, badges ----

    fun xp(p: Pupil): Long = p.quizzes.sumOf { it.xp.toLong() } + p.games.sumOf { it.xp.toLong() } + SHEET_XP * p.sheetsDone.size
    fun level(p: Pupil) = 1 + (xp(p) / 100).toInt()

    /** Consecutive active days ending today (or yesterday, when today has no activity yet). */
    fun streak(p: Pupil): Int {
        var day = today()
        if (day !in p.activeDays) day = day.minusDays(1)
        var n = 0
        while (day in p.activeDays) { n++; day = day.minusDays(1) }
        return n
    }

    private fun ruleHolds(rule: String?, p: Pupil): Boolean = when (rule) {
        null, "" -> true
        "first_quiz" -> p.quizzes.isNotEmpty()
        "first_game" -> p.games.isNotEmpty()
        "perfect" -> p.quizzes.any { it.score == it.total } || p.games.any { it.score == it.total }
        "sheets_5" -> p.sheetsDone.size >= 5
        "streak_3" -> streak(p) >= 3
        else -> false
    }

    /** Records the badges now deserved and returns those earned for the first time. */
    private fun award(p: Pupil): List<JsonObject> {
        val lvl = level(p)
        val fresh = content.badges.filter {
            it.str("code") !in p.earned && lvl >= (it.int("min_level") ?: 1) && ruleHolds(it.str("rule"), p)
        }
        fresh.forEach { p.earned += it.str("code")!! }
        return fresh.map { obj("code" to it.str("code"), "label" to it.str("label"), "icon" to it.str("icon")) }
    }

    private fun touch(p: Pupil) { p.activeDays += today() }

    // ---- writes ----

    fun quizScore(p: Pupil, subject: String, level: String?, score: Int, total: Int, clientId: String?, answers: List<Pair<Long, Boolean>>): JsonObject {
        if (clientId != null && clientId in p.quizIds) return obj("ok" to true, "newly_earned_badges" to emptyList<Any>())
        val xp = QUIZ_XP_PER_POINT * score + if (score == total) PERFECT_BONUS else 0
        p.quizzes += QuizRecord(subject, level, score, total, now(), answers, xp)
        clientId?.let { p.quizIds += it }
        touch(p)
        return obj("ok" to true, "newly_earned_badges" to award(p))
    }

    fun gameScore(p: Pupil, game: String, score: Int, total: Int, clientId: String?): JsonObject {
        val known = clientId?.let { p.gameIds[it] }
        val r = known ?: pct(score, total).let { pc ->
            val stars = when { pc >= 90 -> 3; pc >= 60 -> 2; pc >= 30 -> 1; else -> 0 }
            GameRecord(game, score, total, pc, stars, GAME_XP + GAME_XP * stars)
        }
        val badges = if (known != null) emptyList() else {
            p.games += r
            clientId?.let { p.gameIds[it] = r }
            touch(p)
            award(p)
        }
        return obj(
            "ok" to true, "score" to r.score, "total" to r.total, "pct" to r.pct, "stars" to r.stars,
            "earned_xp" to if (known != null) 0 else r.xp, "newly_earned_badges" to badges,
        )
    }

    fun setSheet(p: Pupil, id: Long, done: Boolean): JsonObject {
        if (done) { if (p.sheetsDone.add(id)) touch(p) } else p.sheetsDone -= id
        award(p)
        return obj("ok" to true, "done" to (id in p.sheetsDone))
    }

    private fun week(p: Pupil): Pair<Int, Boolean> {
        val monday = today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        return p.sessions.count { !it.isBefore(monday) && !it.isAfter(today()) } to (today() in p.sessions)
    }

    /** One pathway session per day: a second one the same day answers ok=false (status 200). */
    fun session(p: Pupil): JsonObject {
        val ok = today() !in p.sessions
        if (ok) { p.sessions += today(); touch(p); award(p) }
        return obj("ok" to ok, "week" to obj("done" to week(p).first, "goal" to content.weekGoal))
    }

    // ---- reads ----

    fun progress(p: Pupil): JsonObject {
        val bySubject = content.rows("subjects").mapNotNull { s ->
            val qs = p.quizzes.filter { it.subject == s.str("code") }
            if (qs.isEmpty()) return@mapNotNull null
            val avg = qs.map { 100.0 * it.score / it.total }.average()
            obj(
                "subject_code" to s.str("code"), "label" to s.str("label"), "attempts" to qs.size,
                "best_score_pct" to qs.maxOf { it.pct }, "avg_score_pct" to avg.roundToInt(),
                "grade_20" to (avg / 5 * 10).roundToInt() / 10.0, "last_taken_at" to qs.maxOf { it.at }.toString(),
            )
        }
        val badges = content.badges.map {
            obj(
                "code" to it.str("code"), "label" to it.str("label"), "description" to (it.str("description") ?: ""),
                "icon" to it.str("icon"), "min_level" to (it.int("min_level") ?: 1), "earned" to (it.str("code") in p.earned),
            )
        }
        return obj("xp" to xp(p), "level" to level(p), "streak_days" to streak(p), "by_subject" to bySubject, "badges" to badges)
    }

    /** One pathway item (a notion = a lesson category) with its state from quiz answers and sheets read. */
    private class Notion(val cat: JsonObject, val state: String, val rate: Double?)

    private fun notions(p: Pupil, subject: JsonObject): List<Notion> = content.categories(subject, p.level).map { c ->
        val qids = content.questionsOf(c.long("id")).mapNotNull { it.long("id") }.toSet()
        val log = p.quizzes.flatMap { q -> q.answers.filter { it.first in qids }.map { it.second } }
        val sheets = content.sheetsOf(c.long("id")).mapNotNull { it.long("id") }
        val read = sheets.count { it in p.sheetsDone }
        fun rateAt(end: Int) = log.subList(maxOf(0, end - WINDOW), end).let { w -> if (w.isEmpty()) null else w.count { it } / w.size.toDouble() }
        fun masteredAt(end: Int) = end - maxOf(0, end - WINDOW) >= MIN_ANSWERS && rateAt(end)!! >= MASTERY
        val rate = rateAt(log.size)
        val state = when {
            masteredAt(log.size) || (qids.isEmpty() && sheets.isNotEmpty() && read == sheets.size) -> "acquired"
            (1..log.size).any { masteredAt(it) } -> "review"
            log.isNotEmpty() || read > 0 -> "in_progress"
            else -> "new"
        }
        Notion(c, state, rate?.let { (it * 100).roundToInt() / 100.0 })
    }

    private fun item(p: Pupil, n: Notion, why: String, of: String?): JsonObject {
        val c = n.cat
        val first = content.sheetsOf(c.long("id")).firstOrNull()
        return obj(
            "code" to c.str("slug"), "label" to c.str("title"), "domain" to (c.str("domain") ?: "Général"),
            "level" to (c.str("level") ?: p.level ?: ""), "state" to n.state, "recent_rate" to n.rate,
            "why" to obj("kind" to why, "of_label" to of),
            "sheet" to first?.let { obj("title" to it.str("title"), "subject_code" to c.str("subject_code"), "level" to c.str("level")) },
            "games" to c.strings("games").mapNotNull { content.game(it) }.filter { it.bool("active") != false }
                .map { obj("path" to it.str("path"), "title" to it.str("title")) },
            "quiz_questions" to content.questionsOf(c.long("id")).size, "quiz_category_id" to c.long("id"),
        )
    }

    /** Subjects with notions at the pupil's level. */
    fun pathwaySubjects(p: Pupil) = content.activeSubjects().filter { content.categories(it, p.level).isNotEmpty() }

    fun pathway(p: Pupil, subject: JsonObject?): JsonObject {
        val subjects = pathwaySubjects(p)
        val s = subject ?: subjects.firstOrNull()
        val ns = s?.let { notions(p, it) }.orEmpty()
        val label = { i: Int -> ns.getOrNull(i - 1)?.cat?.str("title") }
        val at = ns.indexOfFirst { it.state == "new" || it.state == "in_progress" }.takeIf { it >= 0 }
            ?: ns.indexOfFirst { it.state == "review" }.takeIf { it >= 0 }
        val notion = at?.let { i ->
            val n = ns[i]
            val why = when (n.state) { "in_progress" -> "continue"; "review" -> "review"; else -> if (i == 0) "start" else "next" }
            item(p, n, why, label(i))
        }
        val reviews = ns.withIndex().filter { it.value.state == "review" && it.index != at }.map { item(p, it.value, "review", null) }
        val upcoming = ns.withIndex().filter { at != null && it.index > at && it.value.state in setOf("new", "in_progress") }
            .take(UPCOMING).map { item(p, it.value, "after", label(it.index)) }
        val domains = ns.groupBy { it.cat.str("domain") ?: "Général" }
            .map { (d, l) -> obj("domain" to d, "acquired" to l.count { it.state == "acquired" }, "total" to l.size) }
        val (done, todayDone) = week(p)
        return obj(
            "level" to p.level, "subjects" to subjects.map { obj("code" to it.str("code"), "label" to it.str("label")) },
            "subject" to s?.str("code"), "notion" to notion, "reviews" to reviews, "domains" to domains,
            "week" to obj("done" to done, "goal" to content.weekGoal, "today_done" to todayDone), "upcoming" to upcoming,
        )
    }

    fun reminders(p: Pupil): JsonObject {
        val items = mutableListOf<JsonObject>()
        val last = p.activeDays.lastOrNull()
        val inactive = last?.let { ChronoUnit.DAYS.between(it, today()).toInt() }
        val (done, todayDone) = week(p)
        if (!todayDone) items += obj("kind" to "session", "text" to "Ta séance du jour t'attend ($done/${content.weekGoal} cette semaine).", "path" to "/parcours")
        if (inactive == null) items += obj("kind" to "start", "text" to "Commence ton parcours : lis une première fiche.", "path" to "/parcours")
        else if (inactive >= 2) items += obj("kind" to "inactive", "text" to "Tu n'as pas travaillé depuis $inactive jours.", "path" to "/parcours")
        var reviews = 0
        for (s in pathwaySubjects(p)) {
            val code = s.str("code")
            val ns = notions(p, s)
            ns.filter { it.state == "review" }.forEach {
                reviews++
                items += obj("kind" to "review", "text" to "À revoir : ${it.cat.str("title")}", "path" to "/parcours?subject=$code")
            }
            val pending = ns.filter { it.state == "in_progress" }
                .sumOf { n -> content.sheetsOf(n.cat.long("id")).count { it.long("id") !in p.sheetsDone } }
            if (pending > 0) items += obj("kind" to "sheets", "text" to "$pending fiche(s) à terminer en ${s.str("label")}", "path" to "/cours/$code")
        }
        return obj("count" to items.size, "items" to items, "pressing" to ((inactive ?: 0) >= 3 || reviews > 0), "inactive_days" to inactive)
    }

    companion object {
        const val SHEET_XP = 5L
        const val QUIZ_XP_PER_POINT = 5
        const val PERFECT_BONUS = 10
        const val GAME_XP = 5
        const val WINDOW = 5          // last answers considered for recent_rate
        const val MIN_ANSWERS = 2     // answers needed in the window to call a notion acquired
        const val MASTERY = 0.8
        const val UPCOMING = 3
    }
}
