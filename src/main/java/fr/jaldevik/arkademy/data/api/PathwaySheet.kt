package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** level may be null. */
@Serializable
data class PathwaySheet(
    val title: String,
    @SerialName("subject_code") val subjectCode: String,
    val level: String? = null,
)
