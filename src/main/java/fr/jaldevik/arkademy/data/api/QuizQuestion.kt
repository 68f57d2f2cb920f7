/*
 * Serializable quiz question; omitted JSON fields take defaults, so id and text alone decode.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class QuizQuestion(
    val id: Long,
    val question: String,
    val choices: List<String> = emptyList(),
    @SerialName("answer_index") val answerIndex: Int = 0,
    val explanation: String? = null,
    @SerialName("question_type") val questionType: String = "qcm",
    @SerialName("accepted_answers") val acceptedAnswers: List<String> = emptyList()
) {
    /**
     * True for type input or empty choices, e.g. a default qcm without choices.
     */
    val isInput: Boolean get() = questionType == "input" || choices.isEmpty()
}
