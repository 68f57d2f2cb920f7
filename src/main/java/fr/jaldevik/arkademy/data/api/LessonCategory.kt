/*
 * Serializable category holding its id, title and nested lesson sheets.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.Serializable

@Serializable
data class LessonCategory(
    val id: Long,
    val title: String,
    val sheets: List<LessonSheet>,
)
