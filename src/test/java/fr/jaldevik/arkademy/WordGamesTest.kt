/*
 * Plays the games grid, "Forge un mot" and the hangman game through the real activity against a
 * local ArkademyServer. `launch` can empty server tables and point the app at another address
 * before building the activity; each test calls it first, since it creates `screen`. Game cards
 * are the lines starting "[(Filled.". The last two tests check the built-in word sets with nothing
 * stored and the message shown before any content arrives.
 */
package fr.jaldevik.arkademy

import device.Screen
import kotlinx.serialization.json.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ArkademyServer
import unnamed.NoSynonymEntries
import unnamed.SynonymDifficulty
import unnamed.WordGameKt

/** The games grid, "Forge un mot" and "Le pendu & synonymes", as a pupil plays them from the root. */
@RunWith(RobolectricTestRunner::class)
class WordGamesTest {
    private val server = ArkademyServer().start(0)
    private lateinit var screen: Screen

    /** Starts the app against the server, whose [emptied] tables hold no rows. */
    private fun launch(vararg emptied: String, address: String = server.baseUrl) {
        // Each named table is replaced by an empty JSON array before the app starts.
        emptied.forEach { server.replaceTable(it, JsonArray(emptyList())) }
        System.setProperty(AppServices.SERVER_SETTING, address)
        screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get()).also { it.settle() }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun open(game: String) {
        screen.tap("Jeux")
        screen.tap(game)
    }

    private fun definition() = screen.lines().first { it.startsWith("Définition : ") }.removePrefix("Définition : ")

    private fun cards() = screen.lines().filter { it.startsWith("[(Filled.") }

    @Test
    fun gridListsTheStoredGamesOpensANativeOneAndLeavesForAWebOne() {
        launch()
        screen.tap("Jeux")
        // Eight games are stored on the server; a native one opens its own screen.
        assertEquals(8, cards().size)
        screen.tap("Forge un mot")
        assertTrue(screen.lines().contains("Assemble le préfixe, le radical et le suffixe :"))
        screen.back()
        screen.tap("Carte du monde")
        // A web game starts a VIEW intent for its address instead of opening a screen.
        assertEquals("android.intent.action.VIEW https://learning.example/histoire_geo/carte-du-monde", screen.nextStarted())
    }

    @Test
    fun forgeSolvesAStoredRootAndEachLevelDrawsItsOwnWords() {
        launch()
        open("Forge un mot")
        assertTrue("[Vérifier] (inactif)" in screen.lines())
        // The two easy definitions map to the root each one needs. The first is looked up, so
        // either order passes.
        val easy = mapOf("la vie" to "BIO", "l'eau" to "AQUA")
        val first = definition()
        screen.tap(easy.getValue(first))
        screen.tap("Vérifier")
        assertTrue("Bravo ! Le mot '${easy[first]}' est correctement formé !" in screen.lines())
        screen.tap("Mot suivant")
        // "Mot suivant" shows the other easy definition.
        assertEquals(easy.keys - first, setOf(definition()))
        screen.tap("Difficile")
        assertEquals("l'écriture", definition())
    }

    @Test
    fun hangmanFillsTheStoredWordWithoutItsAccentsShowsTheHelpsAndIsWon() {
        launch()
        open("Le pendu & synonymes")
        screen.tap("Indice")
        screen.tap("Synonyme")
        assertTrue(screen.lines().containsAll(listOf("Indice : Enfant qui apprend à l'école", "Synonyme : écolier")))
        // The second tap on Z returns false, so a used letter cannot be played again.
        screen.tap("Z")
        assertFalse(screen.tap("Z"))
        screen.tap("E")
        val lines = screen.lines()
        // The five cells after the "😐" face spell the stored word with E shown at three places. Z
        // gave the one error.
        assertEquals(listOf("E", "_", "E", "_", "E"), lines.drop(lines.indexOf("😐") + 1).take(5))
        assertTrue("Erreurs : 1 / 7" in lines)
        screen.tap("L")
        screen.tap("V")
        assertTrue(screen.lines().containsAll(listOf("Gagné ! 🏆", "[Mot suivant]")))
    }

    @Test
    fun sevenMissesLoseShowTheWordAndLockTheKeyboard() {
        launch()
        open("Le pendu & synonymes")
        "ZXWKQJB".forEach { screen.tap(it.toString()) }
        val lines = screen.lines()
        assertTrue(lines.containsAll(listOf("Erreurs : 7 / 7", "Perdu !\nLe mot était :\nELEVE", "[Mot suivant]")))
        // No single-letter key and no "Indice" button remain after a loss.
        assertTrue(lines.none { it.matches(Regex("\\[[A-Z]]")) || it == "[Indice]" })
    }

    @Test
    fun withNothingStoredTheBuiltInSetsPlayAndAWrongOrderIsSaidWrong() {
        launch("games", "etymology_roots", "synonym_entries")
        screen.tap("Jeux")
        // With the games table empty, seven built-in games are listed.
        assertEquals(7, cards().size)
        screen.tap("Forge un mot")
        // The parts are found from the built-in word whose definition is on screen, in their right
        // order.
        val parts = WordGameKt.nonEmptyParts(WordGameKt.words.first { it.definition == definition() }).map { it as String }
        parts.reversed().forEach { screen.tap(it) }
        screen.tap("Vérifier")
        assertTrue("Ce n'est pas le bon ordre. Réessaie !" in screen.lines())
        screen.tap("Recommencer")
        // Tapping a placed part again removes it; with nothing placed, the hint text comes back.
        screen.tap(parts[0])
        assertFalse("Touche les pièces pour assembler le mot..." in screen.lines())
        screen.tap(parts[0])
        assertTrue("Touche les pièces pour assembler le mot..." in screen.lines())
        parts.forEach { screen.tap(it) }
        screen.tap("Vérifier")
        assertTrue(screen.lines().any { it.startsWith("Bravo !") })
        screen.back()
        screen.tap("Le pendu & synonymes")
        screen.tap("Indice")
        val hints = NoSynonymEntries.words.filter { it.difficulty == SynonymDifficulty.FACILE }.map { "Indice : " + it.hint }
        assertTrue(screen.lines().any { it in hints })
    }

    @Test
    fun gridSaysWhyThereAreNoGamesBeforeAnyContentIsDownloaded() {
        // Port 1 gives no content, so the grid shows the "not downloaded" message and no card.
        launch(address = "http://127.0.0.1:1")
        screen.tap("Jeux")
        assertTrue("Contenu pas encore téléchargé : connecte-toi à Internet une première fois." in screen.lines())
        assertTrue(cards().isEmpty())
    }
}
