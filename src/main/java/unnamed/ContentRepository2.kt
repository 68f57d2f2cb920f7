/*
 * Builds game content from rows read through ContentDao for crosswords, etymology roots, syntax
 * cards, syntax exercises and synonyms. Each loader falls back to bundled content when the DAO
 * returns no rows. The crossword, syntax card and syntax exercise loaders also fall back when no
 * row converts. Stored JSON is read with the injected Json parser through parseObjects, parseClues
 * and parseGroups. The card and exercise loaders read the same syntaxSentences rows but filter
 * groups and map levels differently.
 */
package unnamed

import fr.jaldevik.arkademy.data.local.ContentDao
import java.text.Normalizer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ContentRepository2(
    private val contentDao: ContentDao,
    private val jsonParser: Json,
) {
    suspend fun loadCrosswordGrids(): List<CrosswordPuzzle> {
        val rows = contentDao.crosswordGrids(null)
        if (rows.isEmpty()) return CrosswordLevels.puzzles
        val dynamicPuzzles = rows.mapNotNull { row ->
            runCatching {
                // Matching ignores case, so "Niveau 1" and "6E" give FACILE, and any level not
                // listed gives DIFFICILE.
                val difficulty = when (row.level.lowercase()) {
                    "1", "6e", "facile", "niveau 1" -> Difficulty.FACILE
                    "2", "5e", "4e", "moyen", "niveau 2" -> Difficulty.MOYEN
                    else -> Difficulty.DIFFICILE
                }
                // The grid, its numbers and its clues come from the stored row; '#' is a black cell.
                // The game plays a square, so a grid of 4 rows and 5 columns is played on a square of 5.
                val grid = jsonParser.decodeFromString(ListSerializer(String.serializer()), row.gridJson)
                // A missing key or a non-integer value throws inside runCatching and drops the
                // whole row; a repeated (row, col) keeps the last number.
                val numbers = parseObjects(row.cellNumbersJson).associate { (it.int("row") to it.int("col")) to it.int("number") }
                // Cells take their row and column from their position in the grid strings, and an
                // unnumbered cell gets a null number.
                CrosswordPuzzle(
                    difficulty = difficulty,
                    rows = maxOf(row.rows, row.cols),
                    cells = grid.flatMapIndexed { r, line ->
                        line.mapIndexedNotNull { c, letter -> if (letter == '#') null else CrosswordCell(r, c, letter, numbers[r to c]) }
                    },
                    clues = parseClues(row.acrossJson, "H") + parseClues(row.downJson, "V"),
                    title = row.title,
                )
            }.getOrNull()
        }
        // Rows that throw become null in mapNotNull, so bundled puzzles return only when every
        // stored row fails.
        return dynamicPuzzles.ifEmpty { CrosswordLevels.puzzles }
    }

    suspend fun loadEtymologyRoots(): List<WordEntry> {
        val rows = contentDao.etymologyRoots()
        if (rows.isEmpty()) return WordGameKt.words
        val dynamicWords = rows.map { row ->
            val difficulty = when {
                row.root.length <= 4 -> Difficulty.FACILE
                row.root.length <= 6 -> Difficulty.MOYEN
                else -> Difficulty.DIFFICILE
            }
            WordEntry(
                difficulty = difficulty,
                word = row.root.uppercase(),
                prefix = "",
                root = row.root.uppercase(),
                suffix = "",
                definition = row.meaning,
            )
        }
        return dynamicWords.ifEmpty { WordGameKt.words }
    }

    suspend fun loadSyntaxSentenceCards(): List<SyntaxCard> {
        val rows = contentDao.syntaxSentences(null)
        if (rows.isEmpty()) return ExampleSentences.EXAMPLES
        val dynamicCards = rows.mapNotNull { row ->
            val groups = parseGroups(row.groupsJson)
            // A group with a blank word or label is dropped whole, so words and labels stay aligned.
            val kept = groups.filter { it.word.isNotBlank() && it.label.isNotBlank() }
            val words = kept.map { it.word }
            val labels = kept.map { it.label }
            // Words and labels both come from kept, so they have the same size and this test only
            // rejects rows where no group survives.
            if (words.isEmpty() || labels.isEmpty()) return@mapNotNull null
            // The level must match exactly, so "6E" and "4e" fall to DIFFICILE here.
            val difficulty = when (row.level) {
                "6e" -> Difficulty2.FACILE
                "5e" -> Difficulty2.MOYEN
                else -> Difficulty2.DIFFICILE
            }
            // Options keep first-appearance order: labels [GN, GV, GN] give options [GN, GV] and
            // answers [0, 1, 0].
            val labelOptions = labels.distinct()
            SyntaxCard(
                difficulty = difficulty,
                prompt = words.joinToString(" "),
                slots = words,
                options = labelOptions,
                answers = labels.map { label -> labelOptions.indexOf(label).coerceAtLeast(0) },
            )
        }
        return dynamicCards.ifEmpty { ExampleSentences.EXAMPLES }
    }

    suspend fun loadSynonymEntries(): List<SynonymCard> {
        val rows = contentDao.synonymEntries()
        if (rows.isEmpty()) return NoSynonymEntries.words
        return rows.map { row ->
            val difficulty = when {
                // Lengths are measured after trimming: " maison " has length 6, so it is MOYEN.
                row.word.trim().length <= 5 -> SynonymDifficulty.FACILE
                row.word.trim().length <= 7 -> SynonymDifficulty.MOYEN
                else -> SynonymDifficulty.DIFFICILE
            }
            SynonymCard(
                difficulty = difficulty,
                // Accents dropped, as in the bundled cards: the keyboard has only A to Z.
                word = Normalizer.normalize(row.word.trim().uppercase(), Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), ""),
                hint = row.definition ?: "Mot de vocabulaire",
                synonym = row.synonym.trim(),
            )
        }
    }

    suspend fun loadSyntaxExercises(): List<SyntaxExercise> {
        val rows = contentDao.syntaxSentences(null)
        if (rows.isEmpty()) return SentenceExercises.exercises
        val dynamicExercises = rows.mapNotNull { row ->
            val groups = parseGroups(row.groupsJson)
            // Groups come unfiltered here, so object groups with a blank label still count toward
            // the two needed.
            if (groups.size < 2) return@mapNotNull null
            val difficulty = when (row.level) {
                "6e" -> ExerciseDifficulty.FACILE
                "5e", "4e" -> ExerciseDifficulty.MOYEN
                else -> ExerciseDifficulty.DIFFICILE
            }
            SyntaxExercise(
                difficulty = difficulty,
                words = groups,
                hint = "Reconstitue la phrase grammaticalement correcte.",
            )
        }
        return dynamicExercises.ifEmpty { SentenceExercises.exercises }
    }

    // A JSON array of objects, such as a stored grid's numbers or clues.
    private fun parseObjects(rawJson: String): List<JsonObject> =
        jsonParser.decodeFromString(JsonArray.serializer(), rawJson).map { it.jsonObject }

    /**
     * getValue throws on a missing key and .int throws when the value is not an integer, so
     * callers must catch these errors.
     */
    private fun JsonObject.int(key: String): Int = getValue(key).jsonPrimitive.int

    // Each stored clue is {"number", "clue", "answer", "row", "col"}.
    private fun parseClues(rawJson: String, direction: String): List<CrosswordClue> =
        parseObjects(rawJson).map {
            // Every clue in one call gets the same direction tag, "H" for the across list and "V"
            // for the down list.
            CrosswordClue(it.int("number"), direction, it.getValue("clue").jsonPrimitive.content,
                it.getValue("answer").jsonPrimitive.content, it.int("row"), it.int("col"))
        }

    // Accepts an array whose items are either {"text", "label"} objects or [text, label] pairs.
    private fun parseGroups(rawJson: String): List<WordLabel> {
        // Malformed JSON gives null here, and any root that is not an array yields an empty list
        // instead of an error.
        val root = runCatching { jsonParser.decodeFromString(JsonElement.serializer(), rawJson) }.getOrNull()
        return when (root) {
            is JsonArray -> root.mapNotNull { item ->
                when (item) {
                    is JsonObject -> {
                        // A missing or non-primitive "text" or "label" becomes an empty string
                        // rather than an error.
                        val word = (item["text"] as? JsonPrimitive)?.content ?: ""
                        val label = (item["label"] as? JsonPrimitive)?.content ?: ""
                        // Only a blank word drops the item, so an object with text but no label is
                        // kept with an empty label.
                        if (!word.isBlank()) WordLabel(word = word, label = label) else null
                    }
                    is JsonArray -> WordLabel(
                        word = (item.getOrNull(0) as? JsonPrimitive)?.content ?: "",
                        label = (item.getOrNull(1) as? JsonPrimitive)?.content ?: "",
                    ).takeIf { !it.word.isBlank() }
                    else -> null
                }
            }
            else -> emptyList()
        }
    }
}
