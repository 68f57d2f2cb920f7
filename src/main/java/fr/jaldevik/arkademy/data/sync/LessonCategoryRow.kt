package fr.jaldevik.arkademy.data.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Catégorie de cours. */
@Serializable
data class LessonCategoryRow(
    val id: Long,
    @SerialName("subject_code") val subjectCode: String,
    val level: String? = null,
    val slug: String,
    val title: String,
    @SerialName("sort_order") val sortOrder: Int,
)
