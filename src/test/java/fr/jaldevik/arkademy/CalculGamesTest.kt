/*
 * Checks the two arithmetic games in two ways. Through the screen, a product is read off the
 * question line and a right or wrong answer is tapped. QuestionViewModel and TableState are also
 * used directly: their random questions are drawn many times and each draw is checked against its
 * rules. The screen tests all start from the games list, which setUp opens.
 */
package fr.jaldevik.arkademy

import device.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ArkademyServer
import unnamed.Difficulty
import unnamed.QuestionViewModel
import unnamed.TableState
import unnamed.Topic

/** "Calcul mental" and "Table de multiplication", from the games list, and the rules of their questions. */
@RunWith(RobolectricTestRunner::class)
class CalculGamesTest {
    private val server = ArkademyServer()
    private lateinit var screen: Screen

    @Before
    fun setUp() {
        System.setProperty(AppServices.SERVER_SETTING, server.start(0).baseUrl)
        screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get()).also { it.settle() }
        screen.tap("Jeux")
    }

    @After
    fun tearDown() = server.stop()

    /** The product asked on screen ("a × b = ?") and the answers offered under it. */
    private fun asked(): Pair<Int, List<String>> {
        val lines = screen.lines()
        val at = lines.indexOfFirst { it.endsWith(" = ?") }
        // "7 × 6 = ?" loses its suffix, splits on " × " into 7 and 6, and gives the product 42. A
        // line with any other operator would fail toInt, so this helper only fits multiplication
        // questions.
        val (a, b) = lines[at].removeSuffix(" = ?").split(" × ").map { it.toInt() }
        // Answer buttons read "[label]", and removeSurrounding strips the brackets. take(4) relies
        // on the four answers coming directly after the question line.
        return a * b to lines.drop(at + 1).take(4).map { it.removeSurrounding("[", "]") }
    }

    @Test
    fun calculMentalCountsTheRightChoiceTellsTheWrongOneAndChangesMode() {
        screen.tap("Calcul mental")
        assertTrue(screen.lines().containsAll(listOf("Choisis un mode", "[Proportionnalité]")))
        // The level is tapped before the mode. After a mode change, "[✓ Moyen]" shows that the
        // level was kept.
        screen.tap("Moyen")
        screen.tap("Multiplication")
        val (product, choices) = asked()
        assertTrue(choices.toString(), "$product" in choices)
        screen.tap("$product")
        // After an answer, the right choice is shown ticked and marked inactive.
        assertTrue(screen.lines().containsAll(listOf("Score : 1 / 1", "Correct !", "[✓ $product] (inactif)")))
        screen.tap("Question suivante")
        val (next, others) = asked()
        assertTrue(screen.lines().none { it == "Correct !" })
        // Any offered answer other than the product is tapped. The score becomes 1 / 2, and the
        // message names the right product.
        screen.tap(others.first { it != "$next" })
        assertTrue(screen.lines().containsAll(listOf("Score : 1 / 2", "Faux. La bonne réponse était $next")))
        screen.tap("Changer de mode")
        assertTrue(screen.lines().containsAll(listOf("[✓ Moyen]", "Choisis un mode", "[Additions]")))
    }

    @Test
    fun tableAsksItsProductsTellsRightFromWrongAndChangesTable() {
        screen.tap("Table de multiplication")
        screen.tap("7")
        val (product, _) = asked()
        assertTrue(screen.lines().any { it.startsWith("7 × ") })
        screen.tap("$product")
        assertTrue(screen.lines().containsAll(listOf("Score : 1 / 1", "Correct !")))
        screen.tap("Question suivante")
        val (next, options) = asked()
        screen.tap(options.first { it != "$next" })
        val lines = screen.lines()
        // The wrong-answer message repeats the whole multiplication: it starts with the table 7
        // and ends with the product.
        assertTrue(lines.toString(), "Score : 1 / 2" in lines && lines.any { it.startsWith("Faux. 7 × ") && it.endsWith(" = $next") })
        screen.tap("Changer de table")
        assertTrue("Choisis une table" in screen.lines())
        screen.tap("3")
        assertTrue(screen.lines().any { it.startsWith("3 × ") })
    }

    @Test
    fun everyTopicAndDifficultyOffersTheRightAnswerAmongDistinctChoices() {
        val model = QuestionViewModel(null)
        // Each topic at each level is drawn 200 times, because questions are random and a rare bad
        // draw needs many tries to show up.
        for (topic in Topic.entries) for (level in Difficulty.ENTRIES) repeat(200) {
            model.currentTopic.setValue(topic)
            model.difficulty.setValue(level)
            model.generateQuestion()
            val question = model.generatedQuestion.getValue()!!
            val case = "$topic $level: ${question.text} ${question.choices}"
            assertTrue(case, question.answer in question.choices)
            // A set of size 4 and a list of size 4 together mean four distinct choices.
            assertEquals(case, 4, question.choices.toSet().size)
            assertEquals(case, 4, question.choices.size)
            // For these four topics, each choice must start with a positive integer.
            // substringBefore(' ') keeps the text up to the first space, or the whole choice when
            // it has no space.
            if (topic in setOf(Topic.MULTIPLICATION, Topic.DIVISION, Topic.SURFACES, Topic.VOLUMES)) assertTrue(case, question.choices.all { it.substringBefore(' ').toInt() > 0 })
            // Only questions of the plain form "a op b = ?" are recomputed here. Other questions
            // are checked by the rules above only.
            val sum = Regex("^(\\d+) ([+−×÷]) (\\d+) = \\?$").find(question.text)?.destructured
            if (sum != null) {
                val (a, op, b) = sum
                // "−" and "÷" are the typographic signs the questions use, not the ASCII ones.
                // Division is integer division, and the next line requires it to be exact: for
                // example, 12 ÷ 4 gives 3 with remainder 0.
                val exact = when (op) { "+" -> a.toInt() + b.toInt(); "−" -> a.toInt() - b.toInt(); "×" -> a.toInt() * b.toInt(); else -> a.toInt() / b.toInt() }
                assertEquals(case, "$exact", question.answer)
                if (op == "÷") assertEquals(case, 0, a.toInt() % b.toInt())
            }
        }
    }

    @Test
    fun aTableOffersItsProductAmongDistinctPositiveAnswers() {
        val state = TableState(null)
        // Each table from 1 to 10 is drawn 50 times.
        for (table in 1..10) repeat(50) {
            state.onSelected(table)
            val options = state.options.getValue()
            val case = "$table × ${state.multiplier.getValue()}: $options"
            assertEquals(case, table, state.multiplicand.getValue())
            assertTrue(case, state.multiplier.getValue() in 1..10)
            assertTrue(case, table * state.multiplier.getValue() in options)
            // Four distinct options, all above zero. With table 1 and factor 1, the product is 1
            // and the wrong candidates are 2, 0, 2, 0, 3 and 4. Dropping the values that are not
            // positive and the duplicates leaves 2, 3 and 4, so the options are 1 to 4.
            assertTrue(case, options.size == 4 && options.toSet().size == 4 && options.all { it > 0 })
        }
    }
}
