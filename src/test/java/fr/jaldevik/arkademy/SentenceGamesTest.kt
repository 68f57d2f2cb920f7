/*
 * Plays "Mots croisés", the sentence-ordering game and "Trouve la fonction" through the real
 * activity against a local ArkademyServer. Before launch, a test can replace server tables, which
 * decides the rows the app gets. `open` creates `screen`, so it must run before any other helper.
 * The helpers read the screen's text lines: `fields` gives the text field contents, `sentence`
 * tells which of the two known sentences is showing, and `placed` lists the groups put in order so
 * far. The last two tests feed an empty or odd table to reach the bundled sets and a blank
 * function label.
 */
package fr.jaldevik.arkademy

import device.Screen
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ArkademyServer
import unnamed.CrosswordLevels
import unnamed.Difficulty
import unnamed.ExampleSentences
import unnamed.SentenceExercises

/** "Mots croisés", "Remets la phrase en ordre" and "Trouve la fonction", as a pupil plays them from the root. */
@RunWith(RobolectricTestRunner::class)
class SentenceGamesTest {
    private val server = ArkademyServer().start(0)
    private lateinit var screen: Screen

    /** The data file's two "6e" sentences, their groups in order. */
    private val easy = listOf(listOf("Le chat", "dort", "sur le lit"), listOf("Les oiseaux", "chantent", "le matin"))

    /** Starts the app against the server, whose [tables] get the given rows (JSON arrays), and opens [game]. */
    private fun open(game: String, vararg tables: Pair<String, String>) {
        // Each table's rows are parsed as a JSON array and replace the server's table before the
        // activity is built.
        tables.forEach { (table, rows) -> server.replaceTable(table, Json.decodeFromString(JsonArray.serializer(), rows)) }
        System.setProperty(AppServices.SERVER_SETTING, server.baseUrl)
        screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get()).also { it.settle() }
        screen.tap("Jeux")
        screen.tap(game)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * A field line has the form "field N: text (…)", so the part between ": " and " (" is the
     * field's contents, empty when nothing is typed.
     */
    private fun fields() = screen.lines().filter { it.startsWith("field ") }.map { it.substringAfter(": ").substringBefore(" (") }

    /**
     * Fields are numbered from 1, so letter i goes into field i + 1, lower-cased.
     */
    private fun fill(letters: String) = letters.forEachIndexed { i, letter -> screen.type(i + 1, letter.lowercase()) }

    /** The sentence on screen, among [easy]. */
    private fun sentence() = easy.first { groups -> screen.lines().any { it.startsWith("[${groups[0]} ·") } }

    /**
     * The placed groups are the lines between the two headers. A missing header makes `indexOf`
     * return -1, and the sublist call then fails.
     */
    private fun placed() = screen.lines().let { it.subList(it.indexOf("Ta phrase :") + 1, it.indexOf("Groupes à placer :")) }

    @Test
    fun crosswordPlaysTheStoredGridFlagsAWrongLetterAndIsSolved() {
        open("Mots croisés")
        // The one stored "6e" row, with its own title, cells and clues, again after "Grille suivante".
        val clues = listOf("Les animaux", "1. Le meilleur ami de l'homme", "3. Insecte qui pique les chevaux", "1. Il miaule", "2. Maison de l'oiseau")
        // One letter per field, in field order, so the letter count must equal the field count.
        val letters = "CHIENHIADTAON"
        assertTrue(screen.lines().toString(), screen.lines().containsAll(clues) && fields().size == letters.length)
        // Only the first letter is wrong, and that is enough for the error message; "Grille
        // suivante" is offered either way.
        fill("X" + letters.drop(1))
        screen.tap("Vérifier")
        assertTrue(screen.lines().containsAll(listOf("Il y a des erreurs. Vérifie tes réponses.", "[Grille suivante]")))
        screen.tap("Effacer")
        assertTrue(fields().all { it.isEmpty() } && "[Vérifier]" in screen.lines())
        fill(letters)
        screen.tap("Vérifier")
        assertTrue("Bravo ! Grille complète !" in screen.lines())
        // With one stored 6e grid, the next grid is the same one, with its fields cleared.
        screen.tap("Grille suivante")
        assertTrue(fields().all { it.isEmpty() } && screen.lines().containsAll(clues))
    }

    @Test
    fun sentenceInOrderIsSolvedAndNextDrawsTheOtherOne() {
        open("Remets la phrase en ordre")
        val groups = sentence()
        groups.forEach { screen.tap(it) }
        screen.tap("Valider l'ordre")
        assertTrue(screen.lines().containsAll(listOf("✅ Bravo, ordre grammatical correct !", "[Phrase suivante →]")))
        screen.tap("Phrase suivante →")
        // Removing the solved sentence from `easy` leaves exactly the sentence now shown, so
        // "next" does not repeat it.
        assertEquals(easy - listOf(groups), listOf(sentence()))
    }

    @Test
    fun functionsRightAreSaidRightAWrongOneIsShownWrongAndResetClears() {
        open("Trouve la fonction")
        screen.tap("Moyen")
        val right = listOf("Marie" to "Sujet", "offre" to "Verbe", "un livre" to "COD", "à son frère" to "COI")
        right.dropLast(1).forEach { (group, function) -> screen.tap(group); screen.tap(function) }
        // "Vérifier" stays inactive while one group has no function.
        assertTrue("[Vérifier] (inactif)" in screen.lines())
        screen.tap("à son frère")
        screen.tap("COI")
        screen.tap("Vérifier")
        assertTrue(screen.lines().containsAll(listOf("[à son frère · COI]", "Bravo ! Toutes les fonctions grammaticales sont correctes !")))
        screen.tap("Question suivante")
        assertTrue(right.all { (group, _) -> "[$group · …]" in screen.lines() })
        // Each group gets the next pair's function, wrapping around: Marie→Verbe, offre→COD, un
        // livre→COI, à son frère→Sujet. That makes all four wrong.
        right.forEachIndexed { i, (group, _) -> screen.tap(group); screen.tap(right[(i + 1) % right.size].second) }
        screen.tap("Vérifier")
        assertTrue("Il y a des erreurs. Vérifie les correspondances !" in screen.lines())
        screen.tap("Recommencer")
        assertTrue(right.all { (group, _) -> "[$group · …]" in screen.lines() } && "[Vérifier] (inactif)" in screen.lines())
    }

    @Test
    fun sentenceUndoesResetsAndAWrongOrderOrGroupsLeftAreSaidWrong() {
        open("Remets la phrase en ordre")
        var groups = sentence()
        screen.tap(groups[2])
        screen.tap(groups[0])
        // After two groups are placed, "Annuler" takes back only the last one.
        screen.tap("Annuler")
        assertEquals(1, placed().size)
        screen.tap("Recommencer")
        assertTrue(placed().isEmpty() && "[Valider l'ordre] (inactif)" in screen.lines())
        // The full sentence in reverse order is judged wrong, and the expected sentence is shown
        // joined by single spaces.
        groups.reversed().forEach { screen.tap(it) }
        screen.tap("Valider l'ordre")
        assertTrue("❌ Pas tout à fait. Phrase attendue : « ${groups.joinToString(" ")} »" in screen.lines())
        screen.tap("Phrase suivante →")
        groups = sentence()
        // A sentence with only its first group placed is judged wrong, with the same message, and
        // "next" is offered.
        screen.tap(groups[0])
        screen.tap("Valider l'ordre")
        val lines = screen.lines()
        assertTrue(lines.toString(), "❌ Pas tout à fait. Phrase attendue : « ${groups.joinToString(" ")} »" in lines && "[Phrase suivante →]" in lines)
    }

    @Test
    fun withNoStoredSentencesAndOnlyABrokenGridTheBundledSetsPlay() {
        // The one grid row keeps `across` as an object and `down` as a list. With it and an empty
        // sentence table, each game plays a bundled set.
        val broken = """[{"id": "x", "level": "6e", "title": "Cassée", "rows": 1, "cols": 2, "grid": ["AB"], "cell_numbers": [], "across": {}, "down": [], "sort_order": 1}]"""
        open("Mots croisés", "syntax_sentences" to "[]", "crossword_grids" to broken)
        val lines = screen.lines()
        // Some easy bundled puzzle must have all of its clues shown as "number. clue".
        assertTrue(lines.toString(), CrosswordLevels.puzzles.any { p -> p.difficulty == Difficulty.FACILE && p.clues.all { "${it.number}. ${it.clue}" in lines } })
        screen.back()
        screen.tap("Remets la phrase en ordre")
        assertTrue(SentenceExercises.exercises.any { "💡 ${it.hint}" in screen.lines() })
        screen.back()
        screen.tap("Trouve la fonction")
        assertTrue(ExampleSentences.EXAMPLES.any { it.prompt in screen.lines() })
    }

    @Test
    fun aStoredCardWithABlankLabelKeepsEachWordWithItsFunction() {
        // The middle group has an empty label, yet labelling the other two is judged fully right.
        val rows = """[{"id": 9, "subject_code": "francais", "level": "6e", "groups": [["Le chien", "Sujet"], ["aboie", ""], ["fort", "Complément"]]}]"""
        open("Trouve la fonction", "syntax_sentences" to rows)
        screen.tap("Le chien")
        screen.tap("Sujet")
        screen.tap("fort")
        screen.tap("Complément")
        screen.tap("Vérifier")
        assertTrue("Bravo ! Toutes les fonctions grammaticales sont correctes !" in screen.lines())
    }
}
