/*
 * Score submission payload serialized by kotlinx.serialization.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * subjectCode, score and total are required; level and clientId default to null, answers to empty.
 */
@Serializable
data class SubmitScoreRequest(
    @SerialName("subject_code") val subjectCode: String,
    val level: String? = null,
    val score: Int,
    val total: Int,
    @SerialName("client_id") val clientId: String? = null,
    val answers: List<QuestionAnswer> = emptyList(),
)
