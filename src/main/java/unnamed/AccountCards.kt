/*
 * Builds the account screen's three cards, each a column drawn through the composer passed in. The
 * first card switches between a logout and a sign-in button on loggedIn. The second shows progress
 * while a sync runs. The third reads the offline counts and the pending changes from the holders
 * in AppComponents.
 */
package unnamed


/** The account screen's cards: who is logged in, the content sync, the content held. */
object AccountCards {
    @JvmStatic
    fun accountCard(loggedIn: Boolean, username: String?, onLogout: Function0<*>, onSignIn: Function0<*>, composer: ParserState, changed: Int) =
        Layout.column(composer) {
            TextKit.text("Compte", fontWeight = Weights.bold, composer = composer)
            if (loggedIn) {
                // A null username shows as an empty name after the colon.
                TextKit.text("Connecté : ${username.orEmpty()}", composer = composer)
                Controls.primaryButton("Déconnexion", onLogout, null, true, null, composer, 0, 0)
            } else {
                TextKit.text("Non connecté", composer = composer)
                Controls.primaryButton("Se connecter", onSignIn, null, true, null, composer, 0, 0)
            }
        }

    @JvmStatic
    fun syncCard(active: Boolean, onRefresh: Function0<*>, composer: ParserState, changed: Int) =
        Layout.column(composer) {
            TextKit.text("Synchronisation", fontWeight = Weights.bold, composer = composer)
            if (active) Layout.progress(composer)
            // The button is disabled while the sync runs, so it cannot start a second run until
            // active turns false.
            Controls.primaryButton("Synchroniser", onRefresh, null, !active, null, composer, 0, 0)
        }

    @JvmStatic
    fun componentsCard(components: AppComponents, composer: ParserState, changed: Int) =
        Layout.column(composer) {
            TextKit.text("Contenu hors ligne", fontWeight = Weights.bold, composer = composer)
            // The counts stay null until the view model's refresh sets them, so this line is left
            // out before the first read.
            components.counts.getValue()?.let { counts ->
                TextKit.text(
                    "${counts.subjects} matières · ${counts.categories} chapitres · ${counts.sheets} fiches · " +
                        "${counts.questions} questions · ${counts.games} jeux",
                    composer = composer,
                )
            }
            TextKit.text("${components.pending.getValue()} modification(s) en attente d'envoi", composer = composer)
        }
}
