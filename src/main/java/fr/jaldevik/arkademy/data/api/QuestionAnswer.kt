/*
 * Serializable answer record pairing a question id (JSON key question_id) with correctness.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class QuestionAnswer(
    @SerialName("question_id") val questionId: Long,
    val correct: Boolean
)
