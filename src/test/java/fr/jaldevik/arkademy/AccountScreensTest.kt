/*
 * Drives the real app under Robolectric against a local ArkademyServer, tapping labels and reading
 * screen lines the way a pupil would. Each test starts a fresh server on a free port and writes
 * its address into the AppServices server setting before MainActivity is built; the server is
 * stopped after each test. A second, separate API client is used where the server's data must
 * change behind the app's back, and reopening a screen then shows whether the app picked the
 * change up.
 */
package fr.jaldevik.arkademy

import device.Screen
import fr.jaldevik.arkademy.data.api.KtorApiService
import fr.jaldevik.arkademy.data.api.LoginRequest
import fr.jaldevik.arkademy.data.api.SubmitScoreRequest
import fr.jaldevik.arkademy.data.api.arkademyHttpClient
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
import server.ArkademyServer

/** Login, progress and account, as a pupil reaches them from the root. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    private val server = ArkademyServer()
    private lateinit var screen: Screen

    @Before
    fun setUp() {
        // start(0) lets the server pick a free port. The setting is written before the activity is
        // built, so it is already in place when the app starts.
        System.setProperty(AppServices.SERVER_SETTING, server.start(0).baseUrl)
        screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get()).also { it.settle() }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * [from] is the label tapped to reach the form: "Connexion" from the home bar, or "Se
     * connecter" where a screen asks the pupil to log in. Fields are addressed by index: 1 is the
     * identifier and 2 is the password.
     */
    private fun login(password: String, from: String = "Connexion", user: String = "lea") {
        screen.tap(from)
        screen.type(1, user)
        screen.type(2, password)
        screen.tap("Se connecter")
    }

    @Test
    fun wrongPasswordStaysWithItsMessageAndTheRightOneLeadsOn() {
        // A wrong password keeps the form and its error. Retyping only the password field and
        // submitting again must then reach home, where the logout entry replaces the login one.
        login("faux")
        assertTrue(screen.lines().containsAll(listOf("Non connecté, ou identifiant et mot de passe incorrects.", "[Se connecter]")))
        screen.type(2, "lea2024")
        screen.tap("Se connecter")
        val home = screen.lines()
        assertTrue(home.toString(), home.any { "Français" in it } && "[Déconnexion]" in home && "[Connexion]" !in home)
    }

    @Test
    fun progressAsksToLogInThenShowsTheFiguresThatScoresChange() {
        screen.tap("Progression")
        assertTrue("Connecte-toi pour voir ta progression" in screen.lines())
        login("lea2024", from = "Se connecter")
        // The figure is the line right after the "🏆 XP" heading; a pupil with no score starts at
        // 0.
        assertEquals(listOf("🏆 XP", "0"), screen.lines().dropWhile { it != "🏆 XP" }.take(2))

        // This client is separate from the app's. It logs in as the same pupil and records a 4 out
        // of 4 score in maths, so the server's figures change without the app knowing.
        val api = KtorApiService(arkademyHttpClient(Json { ignoreUnknownKeys = true }), server.baseUrl)
        runBlocking {
            api.login(LoginRequest("lea", "lea2024"))
            api.submitScore(SubmitScoreRequest("maths", "6e", 4, 4, "c-1"))
        }
        // Going back and reopening Progression makes the screen read again; the 4/4 score shows as
        // 30 XP and as an obtained "Mathématiques" line.
        screen.back()
        screen.tap("Progression")
        val lines = screen.lines()
        assertEquals(listOf("🏆 XP", "30"), lines.dropWhile { it != "🏆 XP" }.take(2))
        assertTrue(lines.toString(), "Obtenu" in lines && lines.any { it.startsWith("Mathématiques") })
    }

    @Test
    fun accountShowsThePupilRunsTheSyncAndLogsOut() {
        login("lea2024")
        screen.tap("Menu")
        assertTrue("Connecté : lea" in screen.lines())
        screen.tap("Synchroniser")
        // Nothing was queued, so the sync reports zero changes sent.
        assertTrue(screen.lines().toString(), "Contenu à jour · 0 modification(s) envoyée(s)" in screen.lines())
        screen.tap("Déconnexion")
        val lines = screen.lines()
        assertTrue(lines.toString(), "Non connecté" in lines && "[Connexion]" in lines)
        assertFalse("Connecté : lea" in lines)
        // After logout, the menu's "Se connecter" entry logs in a second pupil, and the account
        // line then names that pupil instead of the first.
        login("hugo2024", from = "Se connecter", user = "hugo")
        assertTrue(screen.lines().toString(), "Connecté : hugo" in screen.lines())
    }
}
