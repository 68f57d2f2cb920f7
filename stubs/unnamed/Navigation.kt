// Compose stand-in: navigation. A controller keeps a back stack of route objects; the host shows
// the screen of the route on top. A route's destination id is the hash of its class name.
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/** One entry of the back stack; it keeps its screen's view models until it is popped. */
class StackEntry(val route: Any) : ViewModelStoreOwner {
    @JvmField val destination = RouteHashing.idOf(route.javaClass)
    override val viewModelStore = ViewModelStore()
}

/** The destinations that the host knows, by id. */
class DestinationGraph(val ids: Set<Int>) {
    override fun toString() = "DestinationGraph$ids"
}

class RouteNavigator(start: Any) {
    @JvmField val backQueue = ArrayList<StackEntry>().apply { add(StackEntry(start)) }
    private var graph = DestinationGraph(emptySet())

    fun getGraph() = graph

    /** The routes whose screens the host shows. */
    fun setGraph(routes: Collection<Class<*>>) {
        graph = DestinationGraph(routes.map { RouteHashing.idOf(it) }.toSet())
    }

    fun navigate(route: Any, @Suppress("UNUSED_PARAMETER") options: Any?) {
        backQueue.add(StackEntry(route))
        dispatchChanged()
    }

    /** Pops the entries above the last one with destination [id] (and that one if [inclusive]). */
    fun popTo(id: Int, inclusive: Boolean, @Suppress("UNUSED_PARAMETER") saveState: Boolean): Boolean {
        val index = backQueue.indexOfLast { it.destination == id }
        if (index < 0) return false
        val keep = if (inclusive) index else index + 1
        if (keep >= backQueue.size || keep == 0) return false
        while (backQueue.size > keep) backQueue.removeAt(backQueue.size - 1).viewModelStore.clear()
        return true
    }

    fun dispatchChanged() = Recomposer.invalidate()

    companion object {
        @JvmStatic
        fun findDestination(id: Int, graph: DestinationGraph, @Suppress("UNUSED_PARAMETER") from: Any?, @Suppress("UNUSED_PARAMETER") searchChildren: Boolean): Int? =
            id.takeIf { it in graph.ids }
    }
}

/** The navigation controller under the other name the lowered files give it. */
interface NavController

class NavigationController(start: Any) : NavController {
    @JvmField val navigator = RouteNavigator(start)

    val currentRoute: Any get() = navigator.backQueue.last().route

    /** Pops the top entry; the start entry stays. */
    fun popBackStack(): Boolean {
        if (navigator.backQueue.size < 2) return false
        navigator.backQueue.removeAt(navigator.backQueue.size - 1).viewModelStore.clear()
        navigator.dispatchChanged()
        return true
    }

    /** viewModel() of the screen on top: the entry's view model of type [T], made by [create] the first time. */
    inline fun <reified T : ViewModel> viewModel(noinline create: () -> T): T =
        ViewModelProvider(navigator.backQueue.last(), viewModelFactory { initializer { create() } })[T::class.java]

    companion object {
        @JvmStatic fun navigateTo(controller: NavigationController, route: Any) = controller.navigator.navigate(route, null)
    }
}

/** A route type, as the navigation calls name it. */
class TypeHandle(val type: Class<*>) {
    fun name(): String = type.name
}

object TypeHandles {
    @JvmStatic fun of(type: Class<*>) = TypeHandle(type)
}

object SerializerLookup {
    @JvmStatic fun forType(handle: TypeHandle): Class<*> = handle.type
}

object RouteHashing {
    @JvmStatic fun idOf(type: Class<*>) = type.name.hashCode()
}

object ErrorsKt {
    @JvmStatic fun error(vararg parts: Any?): Nothing = throw IllegalArgumentException(parts.joinToString(""))
}

/** The options block of a navigate call; this host keeps none. */
class OptionsBlock(@Suppress("UNUSED_PARAMETER") kind: Int)

object ThermostatIcons {
    @JvmField var thermostat: ImageVector? = null

    @JvmStatic fun optionsOf(@Suppress("UNUSED_PARAMETER") block: OptionsBlock): Any? = null

    /** updateChangedFlags(flags) of a restart lambda: every pass recomposes, so kept as is. */
    @JvmStatic fun mergeFlags(flags: Int) = flags
    @JvmStatic fun changedFlags(flags: Int) = flags
}
