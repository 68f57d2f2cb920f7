/*
 * Starts MainActivity against a local server, or against its address once the server has been
 * stopped. The tests check the synced subjects on home, navigation through a bottom entry and
 * back, and the manifest's launcher entry.
 */
package fr.jaldevik.arkademy

import device.Screen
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

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = ArkademyServer()

    @After
    fun tearDown() = server.stop()

    private fun start(): Screen {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return Screen(activity).also { it.settle() }
    }

    @Test
    fun startShowsTheSyncedSubjectsAndTheBottomEntriesLeadAway() {
        // The setting is written before the activity is built, so the app starts against this
        // server.
        System.setProperty(AppServices.SERVER_SETTING, server.start(0).baseUrl)
        val screen = start()
        val home = screen.lines()
        assertTrue(home.toString(), home.any { "Français · Grammaire, conjugaison, vocabulaire et fiches de révision" in it })
        assertTrue(home.any { "Sciences" in it } && home.none { "Italien" in it })

        assertTrue(screen.tap("Progression"))
        assertEquals(listOf("[Retour]", "Progression"), screen.lines().take(2))
        // Tapping a home subject fails here, so the Progression screen does not show the home
        // list.
        assertFalse(screen.tap("Français"))
        screen.back()
        // Going back must restore home exactly, line for line.
        assertEquals(home, screen.lines())
    }

    @Test
    fun theManifestMakesMainActivityThePackagesLauncher() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // Package name and launcher class are compared as one pair, so a failure shows both
        // values.
        assertEquals("fr.jaldevik.arkademy" to MainActivity::class.java.name, context.packageName to launch?.component?.className)
    }

    @Test
    fun startWithoutServerShowsWhySubjectsAreMissing() {
        // Starting and then stopping the server leaves an address with nothing listening. The
        // first sync therefore fails, and no content has ever been downloaded.
        server.start(0)
        System.setProperty(AppServices.SERVER_SETTING, server.baseUrl)
        server.stop()
        val lines = start().lines()
        assertTrue(lines.toString(), lines.any { it.startsWith("Synchronisation impossible : ") })
        assertTrue(lines.toString(), "Contenu pas encore téléchargé : connecte-toi à Internet une première fois." in lines)
    }
}
