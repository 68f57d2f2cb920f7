/*
 * Tests the pathway screen end to end against a local server, then tests PathwayViewModel on its
 * own with SlowSessions. SlowSessions is a PathwayApi whose session call waits on a deferred
 * reply, so a second start can be tried while the first is still pending. Scores sent through a
 * separate client change what the pathway shows when it is reopened. idle runs what is queued on
 * the Robolectric main looper before the next check.
 */
package fr.jaldevik.arkademy

import android.os.Looper
import device.Screen
import fr.jaldevik.arkademy.data.api.ApiResponse
import fr.jaldevik.arkademy.data.api.KtorApiService
import fr.jaldevik.arkademy.data.api.LoginRequest
import fr.jaldevik.arkademy.data.api.PathwayApi
import fr.jaldevik.arkademy.data.api.PathwaySessionRequest
import fr.jaldevik.arkademy.data.api.PathwaySessionResponse
import fr.jaldevik.arkademy.data.api.PathwaySessionWeek
import fr.jaldevik.arkademy.data.api.PathwayView
import fr.jaldevik.arkademy.data.api.PathwayWeek
import fr.jaldevik.arkademy.data.api.QuestionAnswer
import fr.jaldevik.arkademy.data.api.SubmitScoreRequest
import fr.jaldevik.arkademy.data.api.arkademyHttpClient
import java.time.LocalDate
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ArkademyServer
import unnamed.DispatchLambda
import unnamed.LambdaDispatcher
import unnamed.PathwayViewModel
import unnamed.WeekBounds

/** The pathway ("Parcours") as a pupil reaches it from the root, then the rules behind it. */
@RunWith(RobolectricTestRunner::class)
class PathwayTest {
    private val server = ArkademyServer()
    private lateinit var screen: Screen

    @Before
    fun setUp() {
        System.setProperty(AppServices.SERVER_SETTING, server.start(0).baseUrl)
        screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get()).also { it.settle() }
    }

    @After
    fun tearDown() = server.stop()

    private fun login() {
        screen.tap("Connexion")
        screen.type(1, "lea")
        screen.type(2, "lea2024")
        screen.tap("Se connecter")
    }

    /**
     * Returns the line right after [heading], or null when the heading is missing or is the last
     * line.
     */
    private fun after(heading: String) = screen.lines().dropWhile { it != heading }.getOrNull(1)

    @Test
    fun showsTheDefaultSubjectFromRecordedWorkAndAnotherSubjectChangesIt() {
        login()
        screen.tap("Parcours")
        val lines = screen.lines()
        // With no score yet, the default subject is French at the 6e level, with zero of three
        // sessions this week.
        assertTrue(lines.toString(), lines.containsAll(listOf("Programme de révision", "Français · 6e", "[✓ Français]", "0/3 séances cette semaine", "Grammaire : 0/1 acquises")))
        assertEquals("La nature des mots", after("Notion du moment"))

        val api = KtorApiService(arkademyHttpClient(Json { ignoreUnknownKeys = true }), server.baseUrl)
        runBlocking {
            api.login(LoginRequest("lea", "lea2024"))
            // Right answers to questions 1001 and 1002 make the Grammaire notion count as
            // acquired, and the current notion moves on to the next one.
            api.submitScore(SubmitScoreRequest("francais", "6e", 2, 2, "c-1", listOf(QuestionAnswer(1001, true), QuestionAnswer(1002, true))))
        }
        screen.back()
        screen.tap("Parcours")
        assertTrue(screen.lines().toString(), "Grammaire : 1/1 acquises" in screen.lines())
        assertEquals("Le présent de l'indicatif", after("Notion du moment"))
        // Three wrong answers to question 1001 put "La nature des mots" under "À revoir".
        runBlocking { api.submitScore(SubmitScoreRequest("francais", "6e", 0, 3, "c-2", List(3) { QuestionAnswer(1001, false) })) }
        screen.back()
        screen.tap("Parcours")
        assertEquals("La nature des mots", after("À revoir"))

        // Tapping another subject switches the pathway to it: its chip is now ticked, and French
        // becomes a plain chip.
        screen.tap("Mathématiques")
        assertTrue(screen.lines().containsAll(listOf("Mathématiques · 6e", "[✓ Mathématiques]", "[Français]")))
        assertEquals("Les fractions", after("Notion du moment"))
    }

    @Test
    fun theSessionMovesTheWeekOnceAndTodayDoneStopsASecond() {
        login()
        screen.tap("Parcours")
        // tap returns true only when the label is found. After the session, the count is 1/3 and
        // today is marked done.
        assertTrue(screen.tap("Faire la séance du jour"))
        assertTrue(screen.lines().containsAll(listOf("1/3 séances cette semaine", "Séance du jour faite ✓")))
        screen.back()
        screen.tap("Parcours")
        val lines = screen.lines()
        assertTrue(lines.toString(), lines.containsAll(listOf("1/3 séances cette semaine", "Séance du jour faite ✓")))
        // Reopening keeps 1/3, and the session button can no longer be found.
        assertFalse(screen.tap("Faire la séance du jour"))
    }

    @Test
    fun loggedOutShowsWhyAndTheRetryLoadsOnceLoggedIn() {
        screen.tap("Parcours")
        assertTrue(screen.lines().containsAll(listOf("Non connecté, ou identifiant et mot de passe incorrects.", "[Réessayer]")))
        // The login goes through the app's content service rather than the screen, so the pathway
        // screen stays open for the retry.
        runBlocking { AppServices.of(RuntimeEnvironment.getApplication()).content.login("lea", "lea2024") }
        assertTrue(screen.tap("Réessayer"))
        val lines = screen.lines()
        assertTrue(lines.toString(), "0/3 séances cette semaine" in lines && "[Réessayer]" !in lines)
    }

    @Test
    fun theWeekRunsFromMondayToSunday() {
        val week = WeekBounds("lundi 3 mars", "dimanche 9 mars")
        // A Monday and the Sunday of the same week give the same bounds, and the following Monday
        // starts the next week.
        assertEquals(week, WeekBounds.of(LocalDate.of(2025, 3, 3)))
        assertEquals(week, WeekBounds.of(LocalDate.of(2025, 3, 9)))
        assertEquals(WeekBounds("lundi 10 mars", "dimanche 16 mars"), WeekBounds.of(LocalDate.of(2025, 3, 10)))
    }

    /** Answers the pathway at once and the session when [reply] is completed. */
    private class SlowSessions : PathwayApi {
        /**
         * loads and sends count the calls to pathway and to completeSession.
         */
        var loads = 0
        var sends = 0
        /**
         * This is a var so that a test can supply an already completed reply for the next session.
         */
        var reply = CompletableDeferred<ApiResponse<PathwaySessionResponse>>()

        override suspend fun pathway(subjectId: String?): ApiResponse<PathwayView> {
            loads++
            return ApiResponse.success(PathwayView(subject = subjectId ?: "francais", week = PathwayWeek(0, 3)))
        }

        override suspend fun completeSession(request: PathwaySessionRequest): ApiResponse<PathwaySessionResponse> {
            sends++
            return reply.await()
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun oneSessionAtATimeAndNoneOnceTodayIsDoneButAFailureMayBeRetried() {
        val api = SlowSessions()
        val model = PathwayViewModel(api)
        idle()
        // The dispatcher is given the name and JVM signature of PathwayViewModel.startSession.
        val start = DispatchLambda(0, model, PathwayViewModel::class.java, "startSession", "startSession()V", 0, 20)
        start.invoke()
        // Two starts before any reply: only one of them reaches completeSession.
        start.invoke()
        assertEquals(1, api.sends)
        // A 500 reply shows the server-unavailable message and leaves the session open to a retry.
        api.reply.complete(ApiResponse.error(500))
        idle()
        assertEquals("Le serveur est indisponible, réessaie plus tard.", model.state.sessionError)

        // The reply is completed ahead of time, so the next start finishes at the next idle.
        api.reply = CompletableDeferred(ApiResponse.success(PathwaySessionResponse(true, PathwaySessionWeek(1, 3))))
        start.invoke()
        idle()
        // The week now reads 1 of 3, with today done.
        assertEquals(PathwayWeek(1, 3, todayDone = true), model.state.pathway?.week)
        // With today done, a further start sends nothing, and sends stays at 2.
        start.invoke()
        assertEquals(2, api.sends)
    }

    @Test
    fun choosingTheSubjectShownReloadsNothing() {
        val api = SlowSessions()
        val model = PathwayViewModel(api)
        idle()
        // The dispatcher is given the name and JVM signature of PathwayViewModel.selectSubject.
        val choose = LambdaDispatcher(1, model, PathwayViewModel::class.java, "selectSubject", "selectSubject(Ljava/lang/String;)V", 0, 15)
        // "francais" is the subject already shown, so choosing it causes no second load; choosing
        // "maths" causes one.
        choose.invoke("francais")
        assertEquals(1, api.loads)
        choose.invoke("maths")
        idle()
        assertEquals(2, api.loads)
        // The loaded view echoes the new subject.
        assertEquals("maths", model.state.pathway?.subject)
    }
}
