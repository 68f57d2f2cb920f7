package unnamed

import fr.jaldevik.arkademy.data.api.ApiService
import fr.jaldevik.arkademy.data.api.QuestionAnswer
import fr.jaldevik.arkademy.data.api.SubmitScoreRequest
import fr.jaldevik.arkademy.data.api.SubmitScoreResponse
import fr.jaldevik.arkademy.data.local.ContentDao
import fr.jaldevik.arkademy.data.local.PendingScoreEntity
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

suspend fun QuizState.submitScoreOf() {
    // Total is the question count, not the number of recorded answers.
    val total = questions.size
    val answers = this.answers.toList()
    val repository = scoreRepository
    // A new clientId is made per call, so submitting twice gives two separate entries.
    val entity = PendingScoreEntity(
        clientId = UUID.randomUUID().toString(),
        subjectCode = subject,
        level = level,
        score = score,
        total = total,
        answersJson = Json.encodeToString(ListSerializer(QuestionAnswer.serializer()), answers.take(100))
    )

    when (val result = repository.submitWithFallback(
            { repository.sendScore(entity) },
            { repository.queueScore(entity) },
            SubmitScoreResponse(true, emptyList())
    )) {
        is OutcomeSuccess -> {
            // This cast throws if the success value is not a SubmitScoreResponse.
            val response = result.value as SubmitScoreResponse
            // Each badge becomes "icon label", e.g. icon "★" and label "Quiz" give "★ Quiz".
            val badgesLabel = response.newlyEarnedBadges.map { badge ->
                val icon = badge.icon
                val label = badge.label
                "$icon $label"
            }
            // syncedOnline is false when the score was queued offline instead of sent.
            showResult(
                    ResultUi(
                            score = score,
                            total = total,
                            badges = badgesLabel,
                            syncedOnline = result.online,
                            queued = !result.online
                    )
            )
        }
        is OutcomeFailure -> {
            showResult(
                    ResultUi(
                            score = score,
                            total = total,
                            badges = emptyList(),
                            syncedOnline = false
                    )
            )
        }
    }
}

/** The quiz's last step, launched by its next() after the last question: submits the score. */
class SubmitScoreCoroutine(
    private val quiz: QuizState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = quiz.submitScoreOf()
}

/** The end of a submission: its value (online false: the score was queued and the value is a stand-in), or its failure. */
sealed class Outcome<out T>

class OutcomeSuccess<out T>(val value: T, val online: Boolean) : Outcome<T>()

class OutcomeFailure(val error: Throwable) : Outcome<Nothing>()

/** Sends quiz scores to the server, or queues them for SyncRepository2 when offline. */
class ScoreRepository(
    private val api: ApiService,
    private val dao: ContentDao,
) {
    /** Sends; when the network fails, queues instead and stands [fallback] in for the reply. */
    suspend fun <T> submitWithFallback(send: suspend () -> T, queue: suspend () -> Unit, fallback: T): Outcome<T> =
        try {
            try {
                OutcomeSuccess(send(), online = true)
            } catch (e: IOException) {
                queue()
                OutcomeSuccess(fallback, online = false)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            OutcomeFailure(e)
        }

    suspend fun sendScore(score: PendingScoreEntity): SubmitScoreResponse {
        val answers = Json.decodeFromString(ListSerializer(QuestionAnswer.serializer()), score.answersJson)
        val request = SubmitScoreRequest(score.subjectCode, score.level, score.score, score.total, score.clientId, answers)
        return api.submitScore(request).unwrapOrThrow()
    }

    suspend fun queueScore(score: PendingScoreEntity) = dao.insertPendingScore(score)
}
