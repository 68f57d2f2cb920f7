// Device console: the host's part of a device and no more. It starts the backend stand-in,
// launches MainActivity under Robolectric with the server setting pointed at it, prints the screen
// as text, then reads `tap TEXT`, `type N TEXT`, `back` and `quit` from standard input.
package device

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import fr.jaldevik.arkademy.AppServices
import fr.jaldevik.arkademy.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ArkademyServer

/** Reads and works the screen of an activity, as a pupil would. */
class Screen(private val activity: Activity) {
    private val root: View get() = activity.findViewById<View>(android.R.id.content)!!

    /** Lets the app's work run until the screen stops changing and shows no progress indicator (30 s at most). */
    fun settle() {
        var last = emptyList<String>()
        var quiet = 0
        val end = System.currentTimeMillis() + 30_000
        while (quiet < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val now = lines()
            quiet = if (now == last && LOADING !in now) quiet + 1 else 0
            last = now
            Thread.sleep(100)
        }
    }

    fun lines(): List<String> {
        val out = ArrayList<String>()
        var field = 0
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            when {
                view is EditText -> {
                    val secret = view.inputType and android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD != 0
                    out += "field ${++field}: ${if (secret) "•".repeat(view.text.length) else view.text} (${view.hint ?: ""})"
                }
                view is Button -> out += "[${view.text}]" + if (view.isEnabled) "" else " (inactif)"
                view is TextView -> if (view.text.isNotEmpty()) out += view.text.toString()
                view is ProgressBar -> out += LOADING
                view.hasOnClickListeners() -> out += "[${texts(view).joinToString(" · ")}]"
                view is ViewGroup -> for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
        }
        walk(root)
        return out
    }

    private companion object {
        /** How a progress indicator shows in [lines]. */
        const val LOADING = "(chargement…)"
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun views(view: View = root): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Clicks the control showing [text]; false when none is on screen. */
    fun tap(text: String): Boolean {
        val target = views().firstOrNull { it is Button && it.text.toString() == text && it.isEnabled }
            ?: views().firstOrNull { it !is Button && it.hasOnClickListeners() && (texts(it).joinToString(" · ") == text || text in texts(it)) }
            ?: return false
        target.performClick()
        settle()
        return true
    }

    /** Types [text] into the [n]th field (from 1); false when there is no such field. */
    fun type(n: Int, text: String): Boolean {
        val field = views().filterIsInstance<EditText>().getOrNull(n - 1) ?: return false
        field.setText(text)
        settle()
        return true
    }

    /** The intent of the next activity the app started (it left the app, e.g. for a browser); null if none. */
    fun nextStarted(): String? = shadowOf(activity).nextStartedActivity?.let { "${it.action} ${it.dataString}" }

    @Suppress("DEPRECATION")
    fun back() {
        activity.onBackPressed()
        settle()
    }
}

@RunWith(RobolectricTestRunner::class)
class DeviceConsole {
    @Test
    fun session() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Screen(activity)
        screen.settle()
        show(screen)
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            val command = line.substringBefore(' ')
            val argument = line.substringAfter(' ', "")
            when (command) {
                "quit" -> break
                "tap" -> if (!screen.tap(argument)) println("Pas à l'écran : $argument") else show(screen)
                "type" -> {
                    val n = argument.substringBefore(' ').toIntOrNull()
                    if (n == null || !screen.type(n, argument.substringAfter(' ', ""))) println("Pas de champ $n") else show(screen)
                }
                "back" -> if (activity.isFinishing) println("L'application est fermée.") else {
                    screen.back()
                    if (activity.isFinishing) println("L'application est fermée.") else show(screen)
                }
                "" -> show(screen.also { it.settle() })
                else -> println("Commandes : tap TEXTE, type N TEXTE, back, quit")
            }
        }
    }

    private fun show(screen: Screen) {
        println("----------------------------------------")
        screen.lines().forEach(::println)
        println("----------------------------------------")
        screen.nextStarted()?.let { println("L'application en sort : $it") }
    }

    companion object {
        /**
         * Starts the backend stand-in (port from the first argument, or any free one) and the app;
         * when the server setting is given already, the app talks to that server instead.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = if (System.getProperty(AppServices.SERVER_SETTING) == null) ArkademyServer().start(args.firstOrNull()?.toIntOrNull() ?: 0) else null
            server?.let { System.setProperty(AppServices.SERVER_SETTING, it.baseUrl) }
            val result = JUnitCore.runClasses(DeviceConsole::class.java)
            result.failures.forEach { println(it.trace) }
            server?.stop()
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
