/*
 * Hosts the app in one activity: it gets the shared AppServices, renders ArkademyRoot into a
 * vertical layout inside a scroll view, and sends back presses to the in-app back stack.
 */
package fr.jaldevik.arkademy

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import unnamed.Composition
import unnamed.HomeRoute
import unnamed.NavigationController
import unnamed.ViewRenderer

/** The start: creates the app's classes once, sets the sync going and shows the app's root. */
class MainActivity : Activity() {
    private var composition: Composition? = null
    /**
     * Made with each activity instance, so a recreated activity starts again at home.
     */
    private val nav = NavigationController(HomeRoute.INSTANCE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val services = AppServices.of(this)
        val screen = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(screen) })
        composition = Composition({ composer -> ArkademyRoot.show(services, nav, composer) }) { tree ->
            ViewRenderer.render(tree, screen)
        }.also { it.compose() }
        // Only a first creation starts the sync; a recreation with saved state reuses the
        // AppServices that was already started.
        if (savedInstanceState == null) services.start()
    }

    @Deprecated("The platform's back press, which this activity still takes")
    override fun onBackPressed() {
        // When nav has nothing left to pop, the platform handles the back press.
        if (!nav.popBackStack()) super.onBackPressed()
    }

    override fun onDestroy() {
        composition?.dispose()
        super.onDestroy()
    }
}
