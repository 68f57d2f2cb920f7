/*
 * Serializable content counts per kind, with snake_case keys for the multi-word fields.
 */
package fr.jaldevik.arkademy.data.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every count defaults to 0, so an absent key decodes as zero.
 */
@Serializable
data class SyncTotals(
    val games: Long = 0,
    val subjects: Long = 0,
    @SerialName("lesson_categories") val lessonCategories: Long = 0,
    @SerialName("lesson_sheets") val lessonSheets: Long = 0,
    @SerialName("quiz_questions") val quizQuestions: Long = 0,
)
