// Backend stand-in: a small working replacement for the app's server, for tests and the device console.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Serves every path the app's KtorApiService and KtorSyncApiService call, from [dataFile].
 * Sessions, scores, sheets read and pathway sessions live in memory for the life of the server.
 */
class ArkademyServer(dataFile: File = File("stubs/server/content.json")) {
    private val lock = Any()
    private val content = Content(dataFile)
    private val tracker = Tracker(content, { LocalDate.now(clock) }, { Instant.now(clock).truncatedTo(ChronoUnit.SECONDS) })
    private val sessions = mutableMapOf<String, String>()   // token -> username
    private var http: HttpServer? = null
    private var pool: ExecutorService? = null

    /** Time source for records, streaks and weeks; tests may replace it (e.g. Clock.offset). */
    @Volatile var clock: Clock = Clock.systemDefaultZone()

    val port: Int get() = http?.address?.port ?: error("server not started")
    val baseUrl: String get() = "http://127.0.0.1:$port"

    fun start(port: Int = 0): ArkademyServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        pool = Executors.newCachedThreadPool().also { server.executor = it }
        server.start()
        http = server
        return this
    }

    fun stop() {
        http?.stop(0)
        pool?.shutdownNow()
        http = null
    }

    // ---- test hooks: alter served content in memory ----

    /** Manifest and bundle schema_version (the app accepts up to 1). */
    var schemaVersion: Int
        get() = synchronized(lock) { content.schemaVersion }
        set(v) = synchronized(lock) { content.schemaVersion = v }

    /** Adds a row lacking every required key to the group's first table; its version changes. */
    fun corruptBundle(group: String) = synchronized(lock) {
        require(group in GROUP_TABLES) { "unknown group $group" }
        content.corrupted += group
    }

    /** Undoes [corruptBundle]. */
    fun repairBundle(group: String) = synchronized(lock) { content.corrupted -= group }

    /** Replaces a table's rows (data-file keys); its group's version follows the new content. */
    fun replaceTable(table: String, rows: JsonArray) = synchronized(lock) {
        require(table in TABLE_KEYS) { "unknown table $table" }
        content.tables[table] = rows
    }

    // ---- HTTP ----

    private class HttpError(val status: Int, message: String) : Exception(message)

    private class Call(val ex: HttpExchange, val method: String, val parts: List<String>, val query: Map<String, String>) {
        var cookie: String? = null
        val body: JsonObject by lazy {
            val text = ex.requestBody.readBytes().decodeToString()
            runCatching { Json.parseToJsonElement(text) as JsonObject }.getOrNull() ?: throw HttpError(400, "JSON attendu")
        }
    }

    private fun handle(ex: HttpExchange) {
        val parts = ex.requestURI.path.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, Charsets.UTF_8) }
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            val (k, v) = it.split('=', limit = 2)
            URLDecoder.decode(k, Charsets.UTF_8) to URLDecoder.decode(v, Charsets.UTF_8)
        }
        val call = Call(ex, ex.requestMethod.uppercase(), parts, query)
        val (status, answer) = try {
            if (parts.firstOrNull() != "api") throw HttpError(404, "introuvable")
            val result = synchronized(lock) { route(call, parts.drop(1)) }
            200 to result
        } catch (e: HttpError) {
            e.status to obj("ok" to false, "error" to e.message)
        } catch (e: Exception) {
            500 to obj("ok" to false, "error" to (e.message ?: e.toString()))
        }
        call.cookie?.let { ex.responseHeaders.add("Set-Cookie", it) }
        val bytes = answer.toString().toByteArray()
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun Call.expect(vararg methods: String) {
        if (method !in methods) throw HttpError(405, "méthode non permise")
    }

    private fun Call.user(): JsonObject {
        val token = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }.map { it.trim() }
            .firstOrNull { it.startsWith("$COOKIE=") }?.substringAfter('=')
        val name = sessions[token] ?: throw HttpError(401, "non connecté")
        return content.users.first { it.str("username") == name }
    }

    private fun Call.pupil() = tracker.pupil(user())

    private fun Call.int(k: String): Int = body.int(k) ?: throw HttpError(400, "$k manquant")

    private fun checkScore(score: Int, total: Int) {
        if (total <= 0 || score < 0 || score > total) throw HttpError(400, "score invalide")
    }

    private fun subjectOrThrow(code: String?) = content.subject(code) ?: throw HttpError(404, "matière inconnue")

    private fun route(c: Call, p: List<String>): JsonElement = when (p.firstOrNull()) {
        "sync" -> when {
            p == listOf("sync", "manifest") -> { c.expect("GET"); content.manifest() }
            p.size == 3 && p[1] == "bundle" -> { c.expect("GET"); content.bundle(p[2]) ?: throw HttpError(404, "groupe inconnu") }
            else -> throw HttpError(404, "introuvable")
        }
        "auth" -> auth(c, p.getOrNull(1))
        "subjects" -> {
            c.expect("GET"); c.user()
            j(content.activeSubjects().map {
                obj("code" to it.str("code"), "label" to it.str("label"), "kind" to it.str("kind"),
                    "parent_code" to it.str("parent_code"), "has_levels" to (it.bool("has_levels") == true))
            })
        }
        "levels" -> { c.expect("GET"); j(content.levels) }
        "lessons" -> {
            c.expect("GET")
            val pupil = c.pupil()
            val subject = subjectOrThrow(p.getOrNull(1))
            j(content.categories(subject, c.query["level"]?.ifBlank { null }).map { cat ->
                obj("id" to cat.long("id"), "title" to cat.str("title"), "sheets" to content.sheetsOf(cat.long("id")).map {
                    obj("id" to it.long("id"), "title" to it.str("title"), "content_html" to it.str("content_html"),
                        "done" to (it.long("id") in pupil.sheetsDone))
                })
            })
        }
        "quiz" -> if (p.getOrNull(1) == "score" && p.size == 2) quizScore(c) else {
            c.expect("GET"); c.user()
            val subject = subjectOrThrow(p.getOrNull(1))
            val level = c.query["level"]?.ifBlank { null }.takeIf { subject.bool("has_levels") == true }
            j(content.rows("quiz_questions").filter {
                it.str("subject_code") == subject.str("code") && (level == null || it.str("level") == level)
            }.map {
                obj("id" to it.long("id"), "question" to it.str("question"), "choices" to it.arr("choices"),
                    "answer_index" to (it.int("answer_index") ?: 0), "explanation" to it.str("explanation"),
                    "question_type" to (it.str("question_type") ?: "qcm"), "accepted_answers" to it.arr("accepted_answers"))
            })
        }
        "game" -> {
            if (p != listOf("game", "score")) throw HttpError(404, "introuvable")
            c.expect("POST")
            val pupil = c.pupil()
            val code = c.body.str("game_code")
            if (content.game(code) == null) throw HttpError(404, "jeu inconnu")
            val score = c.int("score"); val total = c.int("total")
            checkScore(score, total)
            tracker.gameScore(pupil, code!!, score, total, c.body.str("client_id"))
        }
        "progress" -> { c.expect("GET"); tracker.progress(c.pupil()) }
        "lesson-progress" -> {
            c.expect("POST", "DELETE")
            val pupil = c.pupil()
            val id = p.getOrNull(1)?.toLongOrNull()?.takeIf { p.size == 2 && content.sheet(it) != null }
                ?: throw HttpError(404, "fiche inconnue")
            tracker.setSheet(pupil, id, c.method == "POST")
        }
        "pathway" -> when (p.getOrNull(1)) {
            null -> {
                c.expect("GET")
                val pupil = c.pupil()
                tracker.pathway(pupil, c.query["subject"]?.ifBlank { null }?.let { subjectOrThrow(it) })
            }
            "session" -> {
                c.expect("POST")
                val pupil = c.pupil()
                subjectOrThrow(c.body.str("subject") ?: throw HttpError(400, "subject manquant"))
                tracker.session(pupil)
            }
            "reminders" -> { c.expect("GET"); tracker.reminders(c.pupil()) }
            else -> throw HttpError(404, "introuvable")
        }
        else -> throw HttpError(404, "introuvable")
    }

    private fun auth(c: Call, what: String?): JsonElement = when (what) {
        "login" -> {
            c.expect("POST")
            val name = c.body.str("username")?.trim().orEmpty()
            val user = content.users.find { it.str("username") == name && name.isNotEmpty() && it.str("password") == c.body.str("password") }
                ?: throw HttpError(401, "identifiants invalides")
            val token = UUID.randomUUID().toString()
            sessions[token] = name
            c.cookie = "$COOKIE=$token; Path=/; HttpOnly"
            obj("ok" to true, "role" to (user.str("role") ?: "child"))
        }
        "logout" -> {
            c.expect("POST")
            c.ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }.map { it.trim() }
                .filter { it.startsWith("$COOKIE=") }.forEach { sessions -= it.substringAfter('=') }
            c.cookie = "$COOKIE=; Path=/; Max-Age=0"
            obj("ok" to true)
        }
        "me" -> {
            c.expect("GET")
            val u = c.user()
            obj("username" to u.str("username"), "role" to (u.str("role") ?: "child"), "grade_level" to u.str("grade_level"),
                "grade_level_source" to if (u.str("grade_level") != null) "profile" else null,
                "must_change_password" to (u.bool("must_change_password") == true))
        }
        else -> throw HttpError(404, "introuvable")
    }

    private fun quizScore(c: Call): JsonElement {
        c.expect("POST")
        val pupil = c.pupil()
        val subject = subjectOrThrow(c.body.str("subject_code"))
        val score = c.int("score"); val total = c.int("total")
        checkScore(score, total)
        val answers = c.body.arr("answers").mapNotNull { a ->
            (a as? JsonObject)?.let { o -> o.long("question_id")?.let { it to (o.bool("correct") == true) } }
        }
        return tracker.quizScore(pupil, subject.str("code")!!, c.body.str("level"), score, total, c.body.str("client_id"), answers)
    }

    companion object {
        const val COOKIE = "arkademy_session"
    }
}

fun main(args: Array<String>) {
    val server = ArkademyServer().start(args.getOrNull(0)?.toIntOrNull() ?: 8080)
    println(server.baseUrl)
    Thread.currentThread().join()
}
