/*
 * Draws the whole app on each composition pass: a top bar, the current route's screen and a bottom
 * row of navigation entries, all from the NavigationController's current route. show picks the
 * bar's title from the home text, a lambda for the games list, the titles map, then Screens.title.
 * It wraps the screen in a group keyed by the top back-stack entry, and screen handles its own
 * routes and passes the rest to Screens.show. View models come from nav.viewModel, so they live
 * with their entry; one-off loads run on AppServices.scope and fill LazyCache values that a later
 * pass reads.
 */
package fr.jaldevik.arkademy

import fr.jaldevik.arkademy.data.sync.SyncOutcome
import kotlinx.coroutines.launch
import unnamed.AccountViewModel
import unnamed.ColumnScopeImpl
import unnamed.Controls
import unnamed.ModifierRoot
import unnamed.clickable
import unnamed.DispatchLambda
import unnamed.DispatchingLambda
import unnamed.GameRoute
import unnamed.GameState
import unnamed.HomeRoute
import unnamed.LazyCache
import unnamed.Layout
import unnamed.LoginViewModel
import unnamed.NavLocals
import unnamed.NavigateAction
import unnamed.NavigationController
import unnamed.ParserState
import unnamed.ProgressViewModel
import unnamed.Result
import unnamed.SubjectCatalog
import unnamed.SwitchLambda
import unnamed.TextKit
import unnamed.remember

/**
 * Marker routes for the root's own screens; as objects, each is matched by identity in the when
 * branches and used as a key of titles.
 */
object GamesRoute
object ProgressRoute
object LoginRoute
object AccountRoute

/** The app's root: a top bar with the screen's title and a back action, the screen, the bottom entries. */
object ArkademyRoot {
    /**
     * Titles for the routes whose bar text is fixed; a route missing here falls to Screens.title
     * and then to an empty string.
     */
    private val titles = mapOf(ProgressRoute to "Progression", LoginRoute to "Connexion", AccountRoute to "Compte")

    fun show(services: AppServices, nav: NavigationController, composer: ParserState) {
        val route = nav.currentRoute
        // The games drawn in the code's own game screen (GameScreen) bring their title and back action.
        val ownBar = route is GameRoute && route.code in setOf("jeu-forge-un-mot", "jeu-pendu-synonymes", "jeu-mots-croises", "jeu-ordre-phrase")
        Layout.column(composer) {
            if (!ownBar) Layout.row(composer) {
                // Every screen but home gets a back button, which pops nav's back stack instead of
                // relying on the platform back press.
                if (route != HomeRoute.INSTANCE) Layout.iconButton(composer, { NavigateAction(nav, 2).invoke() }, DispatchingLambda(18, 0))
                when (route) {
                    HomeRoute.INSTANCE -> TextKit.text("Arkademy", composer = composer)
                    GamesRoute -> DispatchingLambda(19, 0).invoke(composer, 0)
                    else -> TextKit.text(titles[route] ?: Screens.title(route).orEmpty(), composer = composer)
                }
            }
            // Each visit of a screen is a new back-stack entry, with its own group; its view models stay with the entry.
            composer.startReplaceGroup(System.identityHashCode(nav.navigator.backQueue.last()))
            // The navigator is provided under NavLocals.navigator only to the screen's content,
            // not to the top or bottom bars.
            composer.provide(mapOf(NavLocals.navigator to nav)) { screen(services, nav, route, composer) }
            composer.endGroup(false)
            Layout.row(composer) {
                Layout.iconButton(composer, { NavigationController.navigateTo(nav, GamesRoute) }, DispatchingLambda(22, 0))
                Layout.iconButton(composer, { NavigationController.navigateTo(nav, ProgressRoute) }, DispatchingLambda(23, 0))
                Controls.primaryButton("Parcours", { NavigationController.navigateTo(nav, PathwayRoute) }, null, true, null, composer, 0, 0)
                Layout.iconButton(composer, { NavigationController.navigateTo(nav, AccountRoute) }, DispatchingLambda(21, 0))
                // Read on every pass, so after logout and the Recomposer invalidation the entry
                // switches from log out to log in.
                if (services.content.isLoggedIn()) {
                    Layout.iconButton(composer, { services.logout() }, DispatchingLambda(24, 0))
                } else {
                    Layout.iconButton(composer, { NavigationController.navigateTo(nav, LoginRoute) }, DispatchingLambda(25, 0))
                }
            }
        }
    }

    private fun screen(services: AppServices, nav: NavigationController, route: Any, composer: ParserState) {
        val toLogin = { NavigationController.navigateTo(nav, LoginRoute) }
        when (route) {
            HomeRoute.INSTANCE -> home(services, nav, composer)
            LoginRoute -> {
                val model = nav.viewModel { LoginViewModel(services.content) }
                SwitchLambda(model.state, model, { nav.popBackStack() }, 3).invoke(ColumnScopeImpl, composer, 0)
            }
            ProgressRoute -> {
                val model = nav.viewModel { ProgressViewModel(services.content) }
                // Progression and Compte read the session again each time they come back on top (a new group).
                composer.remember { model.retry() }
                SwitchLambda(model.state, toLogin, model, 4).invoke(ColumnScopeImpl, composer, 0)
            }
            AccountRoute -> {
                val model = nav.viewModel { AccountViewModel(services.content, services.sync, services.push, services.database.contentDao()) }
                // Calls the model's refresh once per entry group, as Progression does with retry.
                composer.remember { DispatchLambda(0, model, AccountViewModel::class.java, "refresh", "refresh()V", 0, 24).invoke() }
                SwitchLambda(model.state, model, toLogin, 5).invoke(ColumnScopeImpl, composer, 0)
                model.content.message.getValue()?.let { TextKit.text(it, composer = composer) }
            }
            GamesRoute -> {
                // The games list is loaded once per visit: the remembered LazyCache starts as null
                // and the launched load fills it later on the IO scope.
                val games = composer.remember {
                    LazyCache<GameState?>(null).also { state ->
                        services.scope.launch {
                            // A failed load still yields a state, with no games and the error's
                            // message, so the screen leaves the progress indicator.
                            state.setValue(
                                when (val result = services.content.loadActiveGames()) {
                                    is Result.Success -> GameState(result.data, null)
                                    is Result.Error -> GameState(emptyList(), result.message)
                                },
                            )
                        }
                    }
                }
                val state = games.getValue()
                // A null state means the load hasn't ended yet.
                if (state == null) Layout.progress(composer) else SwitchLambda(state, nav, services.gameLauncher(nav), 1).invoke(ColumnScopeImpl, composer, 0)
            }
            else -> Screens.show(services, nav, route, composer)
        }
    }

    /** Home: the active subjects with their tagline, or why there are none. */
    private fun home(services: AppServices, nav: NavigationController, composer: ParserState) {
        // A sync failure is shown above the subjects, which are still listed below it.
        val failure = services.syncOutcome.getValue() as? SyncOutcome.Failure
        if (failure != null) TextKit.text(failure.message, composer = composer)
        // subjects is null only until the first load in AppServices.start ends.
        when (val subjects = services.subjects.getValue()) {
            null -> Layout.progress(composer)
            is Result.Error -> TextKit.text(subjects.message, composer = composer)
            is Result.Success -> for (subject in subjects.data) {
                // A subject opens its own route carrying its code, label and whether it has
                // levels, which Screens uses to list levels or a single unlevelled row.
                val open = { NavigationController.navigateTo(nav, SubjectRoute(subject.code, subject.label, subject.hasLevels)) }
                Layout.column(composer, ModifierRoot.clickable(open)) {
                    Layout.icon(composer, SubjectCatalog.find(subject.code).icon)
                    TextKit.text(subject.label, composer = composer)
                    TextKit.text(SubjectCatalog.find(subject.code).tagline, composer = composer)
                }
            }
        }
    }
}
