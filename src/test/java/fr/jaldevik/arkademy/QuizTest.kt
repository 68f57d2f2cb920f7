/*
 * Plays the quiz through the real activity against a local ArkademyServer, and checks QuizState on
 * its own with a content DAO built as a JDK dynamic proxy. The screen tests read and tap the
 * screen's text lines, and the `sciences` map gives the right answer for each question text. The
 * state tests build a QuizState for maths 6e and set its questions with `ask`. They then drive it
 * through `submit` or a dispatcher and read back the QuestionState or ResultUi it publishes. The
 * score tests use ArkademyFixture's in-memory database to see which scores are queued when sending
 * fails.
 */
package fr.jaldevik.arkademy

import androidx.lifecycle.SavedStateHandle
import device.Screen
import fr.jaldevik.arkademy.data.api.KtorApiService
import fr.jaldevik.arkademy.data.api.QuestionAnswer
import fr.jaldevik.arkademy.data.api.QuizQuestion
import fr.jaldevik.arkademy.data.api.arkademyHttpClient
import fr.jaldevik.arkademy.data.local.ContentDao
import fr.jaldevik.arkademy.data.sync.ArkademyFixture
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ArkademyServer
import unnamed.ContentRepository
import unnamed.DispatchLambda
import unnamed.EmptyUi
import unnamed.ErrorUi
import unnamed.LambdaDispatcher
import unnamed.LocalStore
import unnamed.QuestionState
import unnamed.QuizState
import unnamed.ResultUi
import unnamed.ScoreRepository
import unnamed.SessionHolder
import unnamed.submitScoreOf

/** The quiz: from a subject to its result, the score sent or queued, and the rules it rests on. */
@RunWith(RobolectricTestRunner::class)
class QuizTest {
    /**
     * Port 0 lets the server take a free port, which `server.port` reports later when the queueing
     * test restarts it.
     */
    private val server = ArkademyServer().start(0)
    /**
     * Lazy, so the server address is in the system property before the activity is built; a test
     * that reads the property later would never see it.
     */
    private val screen by lazy {
        System.setProperty(AppServices.SERVER_SETTING, server.baseUrl)
        Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get()).also { it.settle() }
    }
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Every call made through this service goes to port 1 on the loopback address, and the tests
     * expect those calls to fail at the network level; the queueing cases depend on that failure.
     */
    private val offline = KtorApiService(arkademyHttpClient(json), "http://127.0.0.1:1", json)

    /** The right answers of the data file's sciences quiz, by question. */
    private val sciences = mapOf("L'eau bout à (°C) :" to "100", "La glace est de l'eau à l'état :" to "solide", "L'unité de base du vivant est :" to "la cellule")

    @After
    fun tearDown() = server.stop()

    /**
     * Signs in as lea by typing into the first and second fields on the login screen.
     */
    private fun login() {
        screen.tap("Connexion"); screen.type(1, "lea"); screen.type(2, "lea2024"); screen.tap("Se connecter")
    }

    /** Answers each question rightly, up to the last one, answered but not left. */
    private fun answerSciences() {
        screen.tap("Sciences"); screen.tap("Quiz")
        while (true) {
            val lines = screen.lines()
            // The question text is the line right after the one starting "Question ". `getValue`
            // throws for a text missing from `sciences`, so an unexpected question fails the test.
            val answer = sciences.getValue(lines[lines.indexOfFirst { it.startsWith("Question ") } + 1])
            // A "field 1" line marks a typed-answer question, which needs typing and "Valider". A
            // choice question is answered by tapping the button labelled with the answer.
            if (lines.any { it.startsWith("field 1") }) { screen.type(1, answer); screen.tap("Valider") } else screen.tap(answer)
            assertTrue(screen.lines().toString(), "Bonne réponse !" in screen.lines())
            // `tap` returns false when there is no "Question suivante" button, which happens on
            // the last question, so the loop ends with the result still to open.
            if (!screen.tap("Question suivante")) return
        }
    }

    @Test
    fun quizMixesBothKindsJudgesTheAnswersAndShowsTheScore() {
        screen.tap("Espagnol"); screen.tap("Quiz")
        // The two Spanish questions may come in either order, so each round checks which one is
        // showing.
        repeat(2) {
            if ("Traduis « bonjour » (le matin)." in screen.lines()) {
                assertTrue("[Valider] (inactif)" in screen.lines())
                // The padded, doubled-spaced, upper-case input is still judged right; "Valider"
                // stays inactive until something is typed.
                screen.type(1, "  Buenos   DÍAS ")
                screen.tap("Valider")
                assertTrue(screen.lines().toString(), "Bonne réponse !" in screen.lines())
            } else {
                screen.tap("hola")
                // After a wrong pick, the chosen button shows ✗, the right one shows ✓, and both
                // become inactive.
                assertTrue(screen.lines().containsAll(listOf("[✗ hola] (inactif)", "[✓ adiós] (inactif)", "Mauvaise réponse.")))
            }
            screen.tap("Question suivante")
        }
        screen.tap("Voir le résultat")
        // This test never logs in, so the score cannot be sent, and no "will be sent later" line
        // appears.
        assertTrue(screen.lines().containsAll(listOf("Score : 1 / 2", "Le score n'a pas pu être envoyé.")))
    }

    @Test
    fun onlineTheScoreReachesTheServerWithAFirstBadge() {
        login()
        answerSciences()
        screen.tap("Voir le résultat")
        val result = screen.lines()
        // No "Score enregistré" line means the score went straight to the server and was not
        // queued.
        assertTrue(result.toString(), result.containsAll(listOf("Score : 3 / 3", "🎯 Premier quiz")) && result.none { it.startsWith("Score enregistré") })
        screen.tap("Progression")
        val progress = screen.lines()
        // The line after the "🏆 XP" header holds the XP value, which must no longer be "0".
        assertTrue(progress.toString(), "Sciences" in progress && progress.dropWhile { it != "🏆 XP" }[1] != "0")
    }

    @Test
    fun withTheServerStoppedTheScoreIsQueuedAndTheNextPushSendsIt() {
        login()
        answerSciences()
        // The port is kept so the server comes back on the same address the app already uses.
        val port = server.port
        // The server is stopped before the result is opened, so the send fails and the score goes
        // into the queue.
        server.stop()
        screen.tap("Voir le résultat")
        assertTrue(screen.lines().containsAll(listOf("Score : 3 / 3", "Score enregistré, il sera envoyé plus tard.")))
        server.start(port)
        screen.tap("Menu")
        assertTrue("1 modification(s) en attente d'envoi" in screen.lines())
        screen.tap("Synchroniser")
        assertTrue(screen.lines().toString(), "Contenu à jour · 1 modification(s) envoyée(s)" in screen.lines())
    }

    @Test
    fun aLevelWithoutQuestionsShowsTheEmptyMessage() {
        screen.tap("Histoire-géographie"); screen.tap("Quiz 5e")
        assertTrue(screen.lines().containsAll(listOf("Aucune question disponible pour ce choix.", "[Réessayer]")))
    }

    /** A quiz at maths 6e whose cache answers the loading with [count] subjects and no question. */
    private fun quiz(scores: ScoreRepository? = null, count: () -> Int = { 1 }): QuizState {
        // The proxy answers only `subjectCount`, with `count()` read on each call, and
        // `questions`, with an empty list. Any other DAO method throws
        // UnsupportedOperationException with its name.
        val cache = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContentDao::class.java)) { _, method, _ ->
            when (method.name) { "subjectCount" -> count(); "questions" -> emptyList<Any>(); else -> throw UnsupportedOperationException(method.name) }
        } as ContentDao
        val content = ContentRepository(offline, SessionHolder(), cache, json, LocalStore())
        // The "subject" and "level" entries are the maths/6e values that later show up in the
        // queued score.
        return QuizState(content, scores ?: ScoreRepository(offline, cache), SavedStateHandle(mapOf("subject" to "maths", "level" to "6e")))
    }

    /**
     * Replaces whatever was loaded (nothing, given the empty cache) and shows question 0.
     */
    private fun QuizState.ask(vararg questions: QuizQuestion) = apply { this.questions = questions.toList(); setState(QuestionState(0)) }

    private val QuizState.step get() = uiState.getValue() as QuestionState

    private fun QuizState.submit(typed: String): Boolean? {
        // Updates the input text and then submits it, in that order. `correct` stays null when the
        // answer is not judged, as with blank input.
        LambdaDispatcher(1, this, QuizState::class.java, "updateInput", "updateInput(Ljava/lang/String;)V", 0, 18).invoke(typed)
        DispatchLambda(0, this, QuizState::class.java, "submitInputAnswer", "submitInputAnswer()V", 0, 22).invoke()
        return step.correct
    }

    private fun judge(accepted: String, typed: String) = quiz().ask(QuizQuestion(1, "?", questionType = "input", acceptedAnswers = listOf(accepted))).submit(typed)

    @Test
    fun typedAnswersAreJudgedAsTheCodeNormalisesThemAndEachQuestionScoresOnce() {
        // A space inside a number is ignored both ways ("1 000" = "1000"), and "0,5" matches
        // "0.5". "90°" and "12 km" accept the bare number, but "12km" and "5 m2" do not, and
        // "Pâris" differs from "Paris".
        val cases = listOf(
            Triple("Paris", "  PARIS ", true), Triple("Paris", "Pâris", false), Triple("1 000", "1000", true), Triple("1000", "1 000", true),
            Triple("0,5", "0.5", true), Triple("90°", "90", true), Triple("12 km", "12", true), Triple("12km", "12", false), Triple("5 m2", "5", false),
        )
        for ((accepted, typed, right) in cases) assertEquals("$accepted / $typed", right, judge(accepted, typed))

        // A typed-answer question with choices a and b and answer index 1 accepts "B", so the
        // input is compared to the choice text without regard to case.
        val byChoice = quiz().ask(QuizQuestion(2, "?", listOf("a", "b"), 1, questionType = "input"))
        // Blank input is not judged and records no answer.
        assertEquals(null, byChoice.submit("   "))
        assertEquals(0, byChoice.answers.size)
        assertEquals(true, byChoice.submit("B"))
        // Once judged, a question keeps its result: a second, wrong input still reads true, and
        // score and answers hold one entry.
        assertEquals(true, byChoice.submit("a"))
        assertEquals(1 to listOf(QuestionAnswer(2, true)), byChoice.score to byChoice.answers)

        val picked = quiz().ask(QuizQuestion(3, "?", listOf("x", "y"), 0))
        val pick = LambdaDispatcher(1, picked, QuizState::class.java, "selectAnswer", "selectAnswer(I)V", 0, 17)
        // The first pick (index 1, wrong) counts; the later pick of 0 changes neither the
        // selection nor the score.
        pick.invoke(1)
        pick.invoke(0)
        assertEquals(1, picked.step.selected)
        assertEquals(0 to listOf(QuestionAnswer(3, false)), picked.score to picked.answers)
    }

    @Test
    fun aFailedLoadShowsItsErrorAndTheRetryLoadsAgain() {
        var subjects = 0
        // The quiz loads when it is built. With zero subjects in the cache, that first load shows
        // the "not downloaded" error.
        val quiz = quiz { subjects }
        assertEquals("Contenu pas encore téléchargé : connecte-toi à Internet une première fois.", (quiz.uiState.getValue() as ErrorUi).message)
        subjects = 1
        // With one subject but no questions, a reload gives EmptyUi.
        quiz.load()
        assertEquals(EmptyUi, quiz.uiState.getValue())
    }

    @Test
    fun theScoreIsQueuedWhenTheNetworkFailsAndOnlyThen() = ArkademyFixture().use { fixture ->
        fun submit(scores: ScoreRepository) = quiz(scores).ask(QuizQuestion(1, "?"), QuizQuestion(2, "?")).run {
            score = 1
            answers += listOf(QuestionAnswer(1, true), QuestionAnswer(2, false))
            runBlocking { submitScoreOf() }
            uiState.getValue() as ResultUi
        }
        // A network failure gives `queued = true` and `syncedOnline = false`.
        assertEquals(ResultUi(1, 2, emptyList(), syncedOnline = false, queued = true), submit(ScoreRepository(offline, fixture.dao)))
        // `single()` also checks that exactly one row was queued.
        val queued = runBlocking { fixture.dao.pendingScores() }.single()
        assertEquals(listOf("maths", "6e", 1, 2), listOf(queued.subjectCode, queued.level, queued.score, queued.total))
        assertEquals(listOf(QuestionAnswer(1, true), QuestionAnswer(2, false)), json.decodeFromString<List<QuestionAnswer>>(queued.answersJson))

        // Logged out, the server refuses the score: it is neither sent nor queued, and the result says so.
        assertEquals(ResultUi(1, 2, emptyList(), syncedOnline = false, queued = false), submit(ScoreRepository(fixture.api, fixture.dao)))
        // The count is still the 1 from the offline case, so the refused score added no row.
        assertEquals(1, runBlocking { fixture.dao.pendingScoreCount() })
    }
}
