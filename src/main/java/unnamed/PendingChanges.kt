/*
 * Turns one offline queue of SyncRepository2 into PendingChange pairs: a suspend call that sends
 * one queued row through the API, and a suspend cleanup that deletes that same row from the DAO.
 * FetchStep's kind picks the queue, and each row becomes one change. Because onSent removes the
 * row, it belongs after a successful request.
 */
package unnamed

import fr.jaldevik.arkademy.data.api.ApiResponse
import fr.jaldevik.arkademy.data.api.QuestionAnswer
import fr.jaldevik.arkademy.data.api.SubmitGameScoreRequest
import fr.jaldevik.arkademy.data.api.SubmitScoreRequest
import kotlin.coroutines.Continuation
import kotlinx.serialization.json.Json

/** One change queued offline: the call that sends it, and what to do once it is sent. */
class PendingChange(
    val request: suspend () -> ApiResponse<*>,
    val onSent: suspend () -> Unit,
)

enum class PushStatus { SENT, KEPT, STOP }

data class PushSummary(val count: Int, val stopped: Boolean)

/**
 * Reads one queue of [SyncRepository2] as changes to push: 0 the quiz scores, 1 the game scores,
 * 2 the lesson progress. A sent change leaves its queue.
 */
class FetchStep(
    private val repository: SyncRepository2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) {
    suspend operator fun invoke(): List<PendingChange> {
        val api = repository.apiService
        val dao = repository.contentDao
        // Any kind other than 0 or 1 reads the lesson-progress queue.
        return when (kind) {
            0 -> dao.pendingScores().map { score ->
                val answers = answersJson.decodeFromString<List<QuestionAnswer>>(score.answersJson)
                val request = SubmitScoreRequest(score.subjectCode, score.level, score.score, score.total, score.clientId, answers)
                // The send and the delete both use the row's clientId, so the row that is deleted
                // is the row that was sent.
                PendingChange({ api.submitScore(request) }, { dao.deletePendingScore(score.clientId) })
            }
            1 -> dao.pendingGameScores().map { score ->
                val answers = answersJson.decodeFromString<List<Boolean>>(score.answersJson)
                val request = SubmitGameScoreRequest(
                    score.gameCode, score.score, score.total, score.timeSeconds, score.clientId, score.tab, answers,
                )
                PendingChange({ api.submitGameScore(request) }, { dao.deletePendingGameScore(score.clientId) })
            }
            else -> dao.pendingLessonProgress().map { progress ->
                PendingChange(
                    {
                        // The stored done flag picks mark or unmark, and the row is deleted by
                        // sheetId afterwards.
                        if (progress.isDone) api.markSheetDone(progress.sheetId) else api.unmarkSheetDone(progress.sheetId)
                    },
                    { dao.deletePendingLessonProgress(progress.sheetId) },
                )
            }
        }
    }

    private companion object {
        /**
         * ignoreUnknownKeys lets stored answers carry extra fields without failing the decode.
         */
        val answersJson = Json { ignoreUnknownKeys = true }
    }
}
