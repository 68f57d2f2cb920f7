package unnamed

import fr.jaldevik.arkademy.data.api.QuizQuestion

/** The quiz screen's views (QuizComposableLambda case 4): a message, a question, the result. */
object QuizViews {
    /** A message (no question, or an error) and the button to try again. */
    @JvmStatic
    fun messageView(message: String, color: Long, onRetry: Function0<*>, composer: ParserState, changed: Int) =
        Layout.column(composer) {
            TextKit.text(message, color = color, composer = composer)
            button("Réessayer", true, composer) { onRetry.invoke() }
        }

    /**
     * Question [state].index + 1 of [count]: its choices, or a field for a typed answer and its
     * "Valider" button; once answered, the verdict, the explanation and the button to go on.
     */
    @JvmStatic
    fun questionView(
        state: QuestionState, question: QuizQuestion, count: Int, onSelect: Function1<Any?, *>, onInput: Function1<Any?, *>,
        onSubmit: Function0<*>, onNext: Function0<*>, composer: ParserState, changed: Int,
    ) = Layout.column(composer) {
        TextKit.text("Question ${state.index + 1} / $count", composer = composer)
        TextKit.text(question.question, fontWeight = Weights.bold, composer = composer)
        val right: Boolean
        if (question.isInput) {
            textField(state.input, onInput, null, TextSlot("Ta réponse"), false, !state.answered, composer)
            if (!state.answered) button("Valider", state.input.isNotBlank(), composer) { onSubmit.invoke() }
            right = state.correct == true
        } else {
            question.choices.forEachIndexed { index, choice ->
                val mark = when {
                    !state.answered -> ""
                    index == question.answerIndex -> "✓ "
                    index == state.selected -> "✗ "
                    else -> ""
                }
                button(mark + choice, !state.answered, composer) { onSelect.invoke(index) }
            }
            right = state.selected == question.answerIndex
        }
        if (state.answered) {
            TextKit.text(if (right) "Bonne réponse !" else "Mauvaise réponse.", composer = composer)
            question.explanation?.let { TextKit.text(it, composer = composer) }
            button(if (state.index + 1 < count) "Question suivante" else "Voir le résultat", true, composer) { onNext.invoke() }
        }
    }

    /** The score, the badges newly earned, and the button to play again. */
    @JvmStatic
    fun resultView(result: ResultUi, onRetry: Function0<*>, composer: ParserState, changed: Int) =
        Layout.column(composer) {
            TextKit.text("Score : ${result.score} / ${result.total}", fontWeight = Weights.bold, composer = composer)
            for (badge in result.badges) TextKit.text(badge, composer = composer)
            if (!result.syncedOnline) {
                TextKit.text(if (result.queued) "Score enregistré, il sera envoyé plus tard." else "Le score n'a pas pu être envoyé.", composer = composer)
            }
            button("Recommencer", true, composer) { onRetry.invoke() }
        }

    private fun button(text: String, enabled: Boolean, composer: ParserState, onClick: () -> Unit) =
        Buttons.button(onClick, null, enabled, null, null, null, null, null, TextSlot(text), composer, 0, 0)
}
