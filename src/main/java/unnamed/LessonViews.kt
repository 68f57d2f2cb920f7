/*
 * Lays out the lesson screen as one column: a notice when there are no categories, otherwise each
 * category's title and its sheets, each with a done mark, its text and, for a logged-in pupil, a
 * read toggle.
 */
package unnamed

import android.text.Html
import fr.jaldevik.arkademy.data.api.LessonSheet

/** The lesson screen's tree: each category, its sheets with their content and done state. */
object LessonViews {
    @JvmStatic
    fun sheet(state: SheetUiState, content: LessonContent, onToggleDone: Function1<LessonSheet, *>, modifier: Any?, composer: ParserState, changed: Int) =
        Layout.column(composer, modifierOf(modifier)) {
            if (state.categories.isEmpty()) TextKit.text("Aucune fiche pour ce choix.", composer = composer)
            for (category in state.categories) {
                TextKit.text(category.title, fontWeight = Weights.bold, composer = composer)
                for (sheet in category.sheets) {
                    // An entry in the state's done map for this id overrides the sheet's own flag;
                    // without one, sheet.done is used.
                    val done = state.done[sheet.id] ?: sheet.done
                    // The ◀ marks the sheet whose id matches the opened content's sheetId.
                    val opened = content.sheetId == sheet.id
                    TextKit.text((if (done) "✓ " else "") + sheet.title + (if (opened) " ◀" else ""), composer = composer)
                    // The HTML is reduced to plain text and trimmed.
                    TextKit.text(Html.fromHtml(sheet.contentHtml, Html.FROM_HTML_MODE_COMPACT).toString().trim(), composer = composer)
                    if (state.loggedIn) {
                        // Disabled while state.updating is true; the label flips with done.
                        Controls.primaryButton(
                            if (done) "Marquer comme non lue" else "Marquer comme lue",
                            { onToggleDone.invoke(sheet) }, null, !state.updating, null, composer, 0, 0,
                        )
                    }
                }
            }
        }
}
