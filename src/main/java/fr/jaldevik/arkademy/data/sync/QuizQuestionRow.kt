/*
 * Holds one quiz question row decoded with kotlinx.serialization, mapping snake_case column names
 * to properties and filling defaults for optional columns.
 */
package fr.jaldevik.arkademy.data.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if id, subject_code, question or sort_order is missing, since they have no
 * default; answer_index falls back to 0 and choices to an empty list.
 */
@Serializable
data class QuizQuestionRow(
    val id: Long,
    @SerialName("subject_code") val subjectCode: String,
    val level: String? = null,
    @SerialName("category_id") val categoryId: Long? = null,
    val question: String,
    val choices: List<String> = emptyList(),
    @SerialName("answer_index") val answerIndex: Int = 0,
    val explanation: String? = null,
    @SerialName("sort_order") val sortOrder: Int,
    // Absentes de la ligne, ces colonnes gardent leurs valeurs par défaut
    // ('qcm', emptyList()).
    @SerialName("question_type") val questionType: String = "qcm",
    @SerialName("accepted_answers") val acceptedAnswers: List<String> = emptyList()
)
