// Compose stand-in: shows a composed node tree as plain Android views (LinearLayout, TextView,
// Button, EditText, ProgressBar), rebuilt after each pass, so that a button can be found by its
// text and clicked.
package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

object ViewRenderer {
    fun render(root: UiNode, container: ViewGroup) {
        // Each render drops every view and builds new ones, so an EditText loses its focus and
        // cursor on each pass, unlike Compose, which keeps existing nodes across recomposition.
        container.removeAllViews()
        container.addView(view(root, container.context))
    }

    private fun view(node: UiNode, context: Context): View {
        val view = when (node.kind) {
            "text" -> TextView(context).apply { text = node.text }
            "icon" -> TextView(context).apply { text = node.label?.let { "($it)" } ?: "" }
            "progress" -> ProgressBar(context)
            "button" -> Button(context).apply {
                text = node.texts().joinToString(" ")
                isEnabled = node.enabled
                node.onClick?.let { click -> setOnClickListener { click() } }
            }
            "field" -> EditText(context).apply {
                hint = node.label
                setText(node.text)
                isEnabled = node.enabled
                if (node.secret) inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                node.onValueChange?.let { change ->
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) = change(s.toString())
                    })
                }
            }
            else -> LinearLayout(context).apply {
                orientation = if (node.kind == "row") LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
                node.children.forEach { addView(view(it, context)) }
            }
        }
        node.modifier.onClick?.let { click -> view.setOnClickListener { click() } }
        return view
    }
}
