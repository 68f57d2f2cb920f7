/*
 * Decodes progress totals, per-subject entries and badge states from one JSON object.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so every key must be present when decoding.
 */
@Serializable
data class ProgressResponse(
    val xp: Long,
    val level: Int,
    @SerialName("streak_days") val streakDays: Int,
    @SerialName("by_subject") val bySubject: List<SubjectProgress>,
    val badges: List<ProgressBadge>,
)
