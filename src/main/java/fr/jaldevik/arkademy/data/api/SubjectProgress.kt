/*
 * Holds one subject's progress summary, decoded by kotlinx.serialization with snake_case JSON keys
 * mapped onto the Kotlin property names.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only lastTakenAt has a default, so it may be absent from the JSON, while every other key is
 * required.
 */
@Serializable
data class SubjectProgress(
    @SerialName("subject_code") val subjectCode: String,
    val label: String,
    val attempts: Long,
    @SerialName("best_score_pct") val bestScorePct: Int,
    @SerialName("avg_score_pct") val avgScorePct: Int,
    @SerialName("grade_20") val grade20: Double,
    @SerialName("last_taken_at") val lastTakenAt: String? = null,
)
