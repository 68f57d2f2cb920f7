package unnamed

import fr.jaldevik.arkademy.data.api.QuestionAnswer
import fr.jaldevik.arkademy.data.api.SubmitScoreResponse
import fr.jaldevik.arkademy.data.local.PendingScoreEntity

suspend fun handleIndex(owner: HandlerOwner, index: Int) {
    owner.handler.handle(index)
}

suspend fun snapToPage(state: DefaultPageState, page: Int) {
    state.awaitReady()
    state.snapTo(state.clampPage(page), 0.0f, true)
}

suspend fun SubmitScoreOwner.submitScoreOf() {
    // Total is the question count, not the number of recorded answers.
    val total = questions.size
    val answers = recordedAnswers.snapshot()
    val repository = services.scoreRepository
    // A new scoreId is made per call, so submitting twice gives two separate entries.
    val entity = PendingScoreEntity(
        scoreId = randomId().toString(),
        childId = childId,
        quizId = quizId,
        score = score,
        totalQuestions = total,
        answersJson = scoreJson.encode(ListOfSerializer(QuestionAnswer.serializer(), 0), answers.limitTo(100))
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
            // syncedOnline is true for every success, whichever path submitWithFallback took.
            showResult(
                    ScoreSummary(
                            score = score,
                            total = total,
                            badges = badgesLabel,
                            syncedOnline = true
                    )
            )
        }
        is OutcomeFailure -> {
            showResult(
                    ScoreSummary(
                            score = score,
                            total = total,
                            badges = emptyList(),
                            syncedOnline = false
                    )
            )
        }
    }
}
