/*
 * Holds one pathway entry decoded by kotlinx.serialization, with snake_case JSON keys mapped
 * through SerialName.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only code, label, domain, level and state must appear in the JSON; the other fields fall back to
 * their defaults.
 */
@Serializable
data class PathwayItem(
    val code: String,
    val label: String,
    val domain: String,
    val level: String,
    val state: String,
    @SerialName("recent_rate") val recentRate: Double? = null,
    val why: PathwayWhy = PathwayWhy(),
    val sheet: PathwaySheet? = null,
    val games: List<PathwayGame> = emptyList(),
    @SerialName("quiz_questions") val quizQuestions: Int = 0,
    @SerialName("quiz_category_id") val quizCategoryId: Long? = null,
)
