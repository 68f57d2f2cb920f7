/*
 * Result of a game score submission, decoded by kotlinx.serialization.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only ok is required; other missing keys decode to zero or an empty list.
 */
@Serializable
data class SubmitGameScoreResponse(
    val ok: Boolean,
    val score: Int = 0,
    val total: Int = 0,
    val pct: Int = 0,
    val stars: Int = 0,
    @SerialName("earned_xp") val earnedXp: Int = 0,
    @SerialName("newly_earned_badges") val newlyEarnedBadges: List<Badge> = emptyList(),
)
