/*
 * Serializable lesson sheet holding its HTML content and a done flag.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LessonSheet(
    val id: Long,
    val title: String,
    @SerialName("content_html") val contentHtml: String,
    val done: Boolean,
)
