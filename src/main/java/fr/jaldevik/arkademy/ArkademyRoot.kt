package fr.jaldevik.arkademy

import unnamed.DispatchingLambda
import unnamed.HomeRoute
import unnamed.Layout
import unnamed.NavigateAction
import unnamed.NavigationController
import unnamed.ParserState
import unnamed.Result
import unnamed.SubjectCatalog
import unnamed.TextKit
import unnamed.clickable
import fr.jaldevik.arkademy.data.sync.SyncOutcome

object GamesRoute
object ProgressRoute
object LoginRoute
object AccountRoute

/** The app's root: a top bar with the screen's title and a back action, the screen, the bottom entries. */
object ArkademyRoot {
    private val titles = mapOf(ProgressRoute to "Progression", LoginRoute to "Connexion", AccountRoute to "Compte")

    fun show(services: AppServices, nav: NavigationController, composer: ParserState) {
        val route = nav.currentRoute
        Layout.column(composer) {
            Layout.row(composer) {
                if (route != HomeRoute.INSTANCE) Layout.iconButton(composer, { NavigateAction(nav, 2).invoke() }, DispatchingLambda(18, 0))
                when (route) {
                    HomeRoute.INSTANCE -> TextKit.text("Arkademy", composer = composer)
                    GamesRoute -> DispatchingLambda(19, 0).invoke(composer, 0)
                    else -> TextKit.text(titles.getValue(route), composer = composer)
                }
            }
            if (route == HomeRoute.INSTANCE) home(services, composer)
            Layout.row(composer) {
                Layout.iconButton(composer, { NavigationController.navigateTo(nav, GamesRoute) }, DispatchingLambda(22, 0))
                Layout.iconButton(composer, { NavigationController.navigateTo(nav, ProgressRoute) }, DispatchingLambda(23, 0))
                if (services.loggedIn.getValue()) {
                    Layout.iconButton(composer, { NavigationController.navigateTo(nav, AccountRoute) }, DispatchingLambda(21, 0))
                    Layout.iconButton(composer, { services.logout() }, DispatchingLambda(24, 0))
                } else {
                    Layout.iconButton(composer, { NavigationController.navigateTo(nav, LoginRoute) }, DispatchingLambda(25, 0))
                }
            }
        }
    }

    /** Home: the active subjects with their tagline, or why there are none. */
    private fun home(services: AppServices, composer: ParserState) {
        val failure = services.syncOutcome.getValue() as? SyncOutcome.Failure
        if (failure != null) TextKit.text(failure.message, composer = composer)
        when (val subjects = services.subjects.getValue()) {
            null -> Layout.progress(composer)
            is Result.Error -> TextKit.text(subjects.message, composer = composer)
            is Result.Success -> for (subject in subjects.data) {
                Layout.column(composer) {
                    Layout.icon(composer, SubjectCatalog.find(subject.code).icon)
                    TextKit.text(subject.label, composer = composer)
                    TextKit.text(SubjectCatalog.find(subject.code).tagline, composer = composer)
                }
            }
        }
    }
}
