/*
 * Decodes the reply to a score submission, reading a missing newly_earned_badges field as an empty
 * list.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubmitScoreResponse(
    val ok: Boolean,
    @SerialName("newly_earned_badges") val newlyEarnedBadges: List<Badge> = emptyList(),
)
