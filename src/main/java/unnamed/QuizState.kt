package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.jaldevik.arkademy.data.api.QuestionAnswer
import fr.jaldevik.arkademy.data.api.QuizQuestion
import kotlinx.coroutines.launch

/**
 * The quiz view model: the questions of a subject and level, the score and the answers so far,
 * and the screen's [uiState].
 */
class QuizState(
    private val repository: ContentRepository,
    @JvmField val scoreRepository: ScoreRepository,
    handle: SavedStateHandle,
) : ViewModel() {
    @JvmField val subject: String = checkNotNull(handle.get<String>("subject"))
    @JvmField val level: String = handle.get<String>("level").orEmpty()

    @JvmField val uiState = LazyCache<QuizUiState>(LoadingUi)
    @JvmField var questions: List<QuizQuestion> = emptyList()
    @JvmField var score = 0
    @JvmField val answers = mutableListOf<QuestionAnswer>()

    init {
        load()
    }

    fun setState(state: QuizUiState) = uiState.setValue(state)

    fun showResult(result: ResultUi) = setState(result)

    /** Starts the quiz again from freshly drawn questions. */
    fun load() {
        setState(LoadingUi)
        score = 0
        answers.clear()
        viewModelScope.launch {
            when (val result = repository.loadQuizQuestions(subject, level)) {
                is Result.Success -> {
                    questions = result.data
                    setState(if (questions.isEmpty()) EmptyUi else QuestionState(0))
                }
                is Result.Error -> setState(ErrorUi(result.message))
            }
        }
    }
}

/** What the quiz screen shows. */
sealed class QuizUiState

data object LoadingUi : QuizUiState()

/** No question for this subject and level. */
data object EmptyUi : QuizUiState()

data class ErrorUi(@JvmField val message: String) : QuizUiState()

/**
 * The question at [index]: the choice picked, the judgement of a typed answer, and the text typed
 * so far.
 */
data class QuestionState @JvmOverloads constructor(
    @JvmField val index: Int,
    @JvmField val selected: Int? = null,
    @JvmField val correct: Boolean? = null,
    @JvmField val input: String = "",
) : QuizUiState() {
    /** A question is answered once, by a pick or by a judged typed answer. */
    @JvmField val answered: Boolean = selected != null || correct != null

    companion object {
        /** The compiled `copy`: a set bit of [mask] keeps that field (in declaration order) from [state]. */
        @JvmStatic
        fun copy(state: QuestionState, selected: Int?, input: String?, correct: Boolean?, mask: Int): QuestionState =
            QuestionState(
                state.index,
                if (mask and 2 != 0) state.selected else selected,
                if (mask and 4 != 0) state.correct else correct,
                if (mask and 8 != 0) state.input else input!!,
            )
    }
}

/**
 * The end of the quiz: the score, the badges newly earned, whether the score reached the server,
 * and, when it did not, whether it was queued for the next push.
 */
data class ResultUi(
    @JvmField val score: Int,
    @JvmField val total: Int,
    @JvmField val badges: List<String>,
    @JvmField val syncedOnline: Boolean,
    @JvmField val queued: Boolean = false,
) : QuizUiState()

/** How a typed answer and an accepted answer are compared. */
object AnswerNormalizer {
    private val spaces = Regex("[\\s\\u00A0\\u202F]+")

    /** Trimmed, lower-cased, with each run of spaces (non-breaking ones too) made one space. */
    @JvmStatic
    fun normalize(text: String): String = text.replace(spaces, " ").trim().lowercase()

    /** The number the text writes, with a decimal comma or point and spaces between thousands; null if none. */
    @JvmStatic
    fun parseNumber(text: String): Double? = text.replace(" ", "").replace(',', '.').toDoubleOrNull()
}
