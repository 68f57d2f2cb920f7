package fr.jaldevik.arkademy.data.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Fiche cours HTML. */
@Serializable
data class LessonSheetRow(
    val id: Long,
    @SerialName("category_id") val categoryId: Long,
    val title: String,
    @SerialName("content_html") val contentHtml: String,
    @SerialName("sort_order") val sortOrder: Int,
)
