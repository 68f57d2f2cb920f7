// Backend stand-in, content part: the data file, the JSON helpers, and the sync manifest and bundles.
package server

import java.io.File
import java.security.MessageDigest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

// ---- small JSON helpers ----

/** Turns plain Kotlin values (String, Number, Boolean, null, List, Map, JsonElement) into JSON. */
internal fun j(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to j(it.value) })
    is Iterable<*> -> JsonArray(v.map { j(it) })
    else -> error("not JSON: $v")
}

internal fun obj(vararg pairs: Pair<String, Any?>) = JsonObject(linkedMapOf(*pairs).mapValues { j(it.value) })

private fun JsonObject.prim(k: String) = (this[k] as? JsonPrimitive)?.takeIf { it !is JsonNull }
internal fun JsonObject.str(k: String): String? = prim(k)?.content
internal fun JsonObject.long(k: String): Long? = prim(k)?.longOrNull
internal fun JsonObject.int(k: String): Int? = prim(k)?.intOrNull
internal fun JsonObject.bool(k: String): Boolean? = prim(k)?.booleanOrNull
internal fun JsonObject.arr(k: String): JsonArray = this[k] as? JsonArray ?: JsonArray(emptyList())
internal fun JsonObject.strings(k: String): List<String> = arr(k).mapNotNull { (it as? JsonPrimitive)?.content }

// ---- sync layout, as SyncRepository reads it ----

/** Sync group -> the tables its bundle carries. */
internal val GROUP_TABLES = linkedMapOf(
    "subjects" to listOf("subjects"),
    "lessons" to listOf("lesson_categories", "lesson_sheets"),
    "quiz" to listOf("quiz_questions"),
    "games" to listOf("games", "syntax_sentences", "crossword_grids"),
    "reference" to listOf("synonym_entries"),
    "francais" to listOf("etymology_roots"),
)

/** Table -> the keys of its *Row class; bundles carry only these (extra data-file keys stay here). */
internal val TABLE_KEYS = mapOf(
    "subjects" to listOf("code", "label", "kind", "parent_code", "has_levels", "active", "sort_order"),
    "lesson_categories" to listOf("id", "subject_code", "level", "slug", "title", "sort_order"),
    "lesson_sheets" to listOf("id", "category_id", "title", "content_html", "sort_order"),
    "quiz_questions" to listOf(
        "id", "subject_code", "level", "category_id", "question", "choices", "answer_index",
        "explanation", "sort_order", "question_type", "accepted_answers",
    ),
    "games" to listOf("code", "title", "description", "path", "icon", "type", "active", "sort_order"),
    "syntax_sentences" to listOf("id", "subject_code", "level", "groups"),
    "crossword_grids" to listOf("id", "level", "title", "rows", "cols", "grid", "cell_numbers", "across", "down", "sort_order"),
    "synonym_entries" to listOf("id", "subject_code", "word", "definition", "synonym", "distractors"),
    "etymology_roots" to listOf("id", "subject_code", "root", "origin", "meaning", "examples"),
)

/** The data file in memory. Not thread-safe by itself: the server calls it under its lock. */
internal class Content(file: File) {
    private val data = Json.parseToJsonElement(file.readText()).jsonObject
    val tables: MutableMap<String, JsonArray> =
        TABLE_KEYS.keys.associateWith { data.arr(it) }.toMutableMap()
    val users: List<JsonObject> = data.arr("users").map { it.jsonObject }
    val levels: List<String> = data.strings("levels")
    val badges: List<JsonObject> = data.arr("badges").map { it.jsonObject }
    val weekGoal: Int = data.int("week_goal") ?: 3
    var schemaVersion = 1
    val corrupted = mutableSetOf<String>()

    fun rows(table: String): List<JsonObject> =
        tables.getValue(table).mapNotNull { it as? JsonObject }.sortedBy { it.int("sort_order") ?: 0 }

    fun activeSubjects() = rows("subjects").filter { it.bool("active") != false }
    fun subject(code: String?) = activeSubjects().find { it.str("code") == code }

    /** Categories of a subject: at [level] for a subject with levels, the level-less ones otherwise. */
    fun categories(subject: JsonObject, level: String?): List<JsonObject> {
        val lvl = if (subject.bool("has_levels") == true) level else null
        return rows("lesson_categories").filter { it.str("subject_code") == subject.str("code") && it.str("level") == lvl }
    }

    fun sheetsOf(categoryId: Long?) = rows("lesson_sheets").filter { it.long("category_id") == categoryId }
    fun sheet(id: Long) = rows("lesson_sheets").find { it.long("id") == id }
    fun questionsOf(categoryId: Long?) = rows("quiz_questions").filter { it.long("category_id") == categoryId }
    fun game(code: String?) = rows("games").find { it.str("code") == code }

    // ---- sync ----

    /** The tables a group's bundle serves: rows cut to their Row keys, plus a broken row when corrupted. */
    private fun served(group: String): JsonObject = JsonObject(
        GROUP_TABLES.getValue(group).mapIndexed { i, table ->
            val keys = TABLE_KEYS.getValue(table)
            var rows = tables.getValue(table).map { r -> (r as? JsonObject)?.let { o -> JsonObject(o.filterKeys { it in keys }) } ?: r }
            if (i == 0 && group in corrupted) rows = rows + obj("corrupt" to true)
            table to JsonArray(rows)
        }.toMap(LinkedHashMap()),
    )

    private fun hash(text: String) =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }.take(12)

    fun version(group: String) = hash(served(group).toString())

    fun manifest(): JsonObject {
        val versions = GROUP_TABLES.keys.associateWith { version(it) }
        fun count(t: String) = tables.getValue(t).size
        return obj(
            "schema_version" to schemaVersion,
            "content_version" to hash(versions.values.joinToString(":")),
            "totals" to obj(
                "games" to count("games"), "subjects" to count("subjects"),
                "lesson_categories" to count("lesson_categories"), "lesson_sheets" to count("lesson_sheets"),
                "quiz_questions" to count("quiz_questions"),
            ),
            "groups" to GROUP_TABLES.map { (g, ts) -> obj("name" to g, "version" to versions[g], "count" to ts.sumOf { count(it) }) },
        )
    }

    fun bundle(group: String): JsonObject? {
        if (group !in GROUP_TABLES) return null
        return obj("schema_version" to schemaVersion, "group" to group, "version" to version(group), "tables" to served(group))
    }
}
