package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** What a game or course entry opens (DispatchingFunction case 5): a CourseEvent, a NativeGame or a WebEvent. */
interface GameKey

/** A course: its sheet's [id] and [name], and its subject's [code]. */
data class CourseEvent(@JvmField val id: Long, @JvmField val name: String, @JvmField val code: String) : GameKey

/** A web game: its address [url] below the web games' base address. */
data class WebEvent(@JvmField val url: String) : GameKey

/** The route of a course screen. */
data class CourseRoute(val id: Long, val name: String, val section: String, val code: String)

/** The route of a native game's screen. */
data class GameRoute(val code: String)

/** Opens a web address in the browser. */
class Navigator(private val context: Context) {
    fun navigateTo(address: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(address)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
