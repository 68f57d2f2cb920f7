/*
 * Runs the lesson sheet screens against a local server that some tests stop and restart on the
 * same port, to lose and regain the connection. launch points the app at the server before
 * building the activity; with [offline], the server is down only while the app starts. queue reads
 * the pending lesson progress rows from the app's own database, and doneOnServer asks the server
 * through a separate client. Each test can therefore check the screen, the local queue and the
 * server one by one. The last test builds a SheetViewModel by hand to check that a toggle does
 * nothing while another one runs.
 */
package fr.jaldevik.arkademy

import androidx.lifecycle.SavedStateHandle
import device.Screen
import fr.jaldevik.arkademy.data.api.KtorApiService
import fr.jaldevik.arkademy.data.api.LoginRequest
import fr.jaldevik.arkademy.data.api.arkademyHttpClient
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ArkademyServer
import unnamed.LambdaDispatcher
import unnamed.SheetUseCase
import unnamed.SheetViewModel
import unnamed.unwrapOrThrow

/** A subject's lesson sheets, read and marked done, online or queued offline. */
@RunWith(RobolectricTestRunner::class)
class LessonsTest {
    /**
     * This is a var because one test swaps in a fresh server on the same port, which knows no
     * session.
     */
    private var server = ArkademyServer()
    private lateinit var screen: Screen

    /** Starts the app; with [offline], the server is down while the app starts, then comes back. */
    private fun launch(offline: Boolean = false) {
        System.setProperty(AppServices.SERVER_SETTING, server.start(0).baseUrl)
        // The port is read before stopping, so the server can come back on the address the app was
        // given.
        val port = server.port
        if (offline) server.stop()
        screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get()).also { it.settle() }
        // The server is restarted after the activity is built, so only the app's start runs
        // without a server.
        if (offline) server.start(port)
    }

    @After
    fun tearDown() = server.stop()

    private fun login() {
        screen.tap("Connexion")
        screen.type(1, "lea")
        screen.type(2, "lea2024")
        screen.tap("Se connecter")
    }

    private fun openSciences() {
        screen.tap("Sciences")
        screen.tap("Fiches")
    }

    /** The queued lesson progress, once no push is sending it (10 s at most). */
    private fun queue() = AppServices.of(RuntimeEnvironment.getApplication()).database.contentDao().let { dao ->
        val end = System.currentTimeMillis() + 10_000
        // The queue is polled every 100 ms while rows remain. An empty queue returns at once;
        // after 10 s, whatever is left is returned for the assertion to fail on.
        var rows = runBlocking { dao.pendingLessonProgress() }
        while (rows.isNotEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            rows = runBlocking { dao.pendingLessonProgress() }
        }
        rows
    }

    /** Sheet 117 ("Solide, liquide, gaz") as the server's api/lessons/sciences tells it. */
    private fun doneOnServer(): Boolean = runBlocking {
        val api = KtorApiService(arkademyHttpClient(Json { ignoreUnknownKeys = true }), server.baseUrl)
        api.login(LoginRequest("lea", "lea2024"))
        // The lessons are asked for with a null level, and the done flag is read from the sheets
        // of all categories flattened together. first throws if the server lists no sheet 117.
        api.lessons("sciences", null).unwrapOrThrow().flatMap { it.sheets }.first { it.id == 117L }.done
    }

    @Test
    fun aSubjectWithLevelsAndOneWithoutEachOpenTheirOwnSheets() {
        launch()
        openSciences()
        val sciences = screen.lines()
        assertTrue(sciences.toString(), sciences.containsAll(listOf("Les états de la matière", "Solide, liquide, gaz", "L'eau gèle à 0 °C et bout à 100 °C.", "La cellule")))
        // Logged out, the sheet offers no button to mark it read.
        assertFalse("[Marquer comme lue]" in sciences)
        screen.back()
        screen.back()
        screen.tap("Français")
        screen.tap("Fiches")
        val francais = screen.lines()
        assertTrue(francais.toString(), francais.containsAll(listOf("La nature des mots", "Le verbe", "Les synonymes", "Deux synonymes ont un sens proche : rapide et vif.")))
        // Each subject shows only its own categories: no science category appears under French,
        // and neither does "Les compléments du verbe".
        assertFalse(francais.toString(), "Les états de la matière" in francais || "Les compléments du verbe" in francais)
    }

    @Test
    fun markingASheetDoneStaysDoneAndUndoes() {
        launch()
        login()
        openSciences()
        screen.tap("Marquer comme lue")
        assertTrue("✓ Solide, liquide, gaz" in screen.lines())
        screen.back()
        // Going back and opening the sheets again reloads the list, so the tick must still be
        // there, and the server must agree.
        screen.tap("Fiches")
        assertTrue(screen.lines().toString(), "✓ Solide, liquide, gaz" in screen.lines() && doneOnServer())
        screen.tap("Marquer comme non lue")
        assertTrue("Solide, liquide, gaz" in screen.lines() && "[Marquer comme non lue]" !in screen.lines())
        assertFalse(doneOnServer())
    }

    @Test
    fun offlineTheMarkIsQueuedAndTheNextSyncSendsIt() {
        launch()
        login()
        openSciences()
        val port = server.port
        // SheetUseCase.setDone queues the change when the server call throws IOException and
        // returns the requested flag, so the tick shows even though the server is down.
        server.stop()
        screen.tap("Marquer comme lue")
        assertTrue("✓ Solide, liquide, gaz" in screen.lines())
        screen.tap("Menu")
        assertTrue(screen.lines().toString(), "1 modification(s) en attente d'envoi" in screen.lines())
        // The server comes back on the same port before the sync, which then sends the single
        // queued change.
        server.start(port)
        screen.tap("Synchroniser")
        assertTrue(screen.lines().toString(), "Contenu à jour · 1 modification(s) envoyée(s)" in screen.lines())
        assertTrue(queue().isEmpty())
        assertTrue(doneOnServer())
    }

    @Test
    fun beforeAnyContentSyncTheScreenTellsWhyAndRetryReloads() {
        launch(offline = true)
        login()
        screen.tap("Parcours")
        screen.tap("Fiche : Le nom et l'adjectif")
        val lines = screen.lines()
        assertTrue(lines.toString(), lines.containsAll(listOf("Contenu pas encore téléchargé : connecte-toi à Internet une première fois.", "[Réessayer]")))
        runBlocking { AppServices.of(RuntimeEnvironment.getApplication()).sync.sync() }
        screen.tap("Réessayer")
        assertTrue(screen.lines().toString(), "Le nom et l'adjectif" in screen.lines() && "[Réessayer]" !in screen.lines())
    }

    @Test
    fun aQueuedUndoIsSentByTheNextStartAndARefusalIsNotQueued() {
        launch()
        login()
        openSciences()
        screen.tap("Marquer comme lue")
        val port = server.port
        server.stop()
        // The undo is queued while offline. Once the server is back, building a new activity is
        // what must send it, without any tap on Synchroniser.
        screen.tap("Marquer comme non lue")
        assertTrue("[Marquer comme non lue]" !in screen.lines())
        server.start(port)
        Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get()).settle()
        assertTrue(queue().isEmpty())
        assertFalse(doneOnServer())

        // A server that has forgotten the session refuses: the screen says so, nothing is queued, retry reloads.
        server.stop()
        // A new server on the same port has forgotten the session, so the mark is refused rather
        // than failing to connect. Unlike a lost connection, the refusal leaves the queue empty
        // and the screen offers a retry.
        server = ArkademyServer().start(port)
        screen.tap("Marquer comme lue")
        assertTrue(screen.lines().toString(), "[Réessayer]" in screen.lines())
        assertTrue(queue().isEmpty())
        screen.tap("Réessayer")
        assertTrue(screen.lines().toString(), "Solide, liquide, gaz" in screen.lines() && "[Réessayer]" !in screen.lines())
    }

    @Test
    fun aToggleWhileAnotherRunsLaunchesNothing() {
        launch()
        val services = AppServices.of(RuntimeEnvironment.getApplication())
        // The model is built for sciences with level "-", the route's value for no level.
        val model = SheetViewModel(services.content, SheetUseCase(services.api, services.database.contentDao()), SavedStateHandle(mapOf("subject" to "sciences", "level" to "-")))
        screen.settle()
        val sheet = model.uiState.categories.first().sheets.first()
        // updating is forced to true so that the toggle finds another one running. The state must
        // then stay equal to the copy taken just below.
        model.uiState = model.uiState.copy(updating = true)
        val before = model.uiState
        // The dispatcher is given the name and JVM signature of SheetViewModel.toggleDone and is
        // invoked with the first sheet.
        LambdaDispatcher(1, model, SheetViewModel::class.java, "toggleDone", "toggleDone(Lfr/jaldevik/arkademy/data/api/LessonSheet;)V", 0, 10).invoke(sheet)
        screen.settle()
        assertEquals(before, model.uiState)
    }
}
