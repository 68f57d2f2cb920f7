/*
 * Holds one lesson category: its subject code, optional level, slug, title and sort position.
 */
package fr.jaldevik.arkademy.data.local

data class LessonCategoryEntity(
    val id: Long,
    val subjectCode: String,
    val level: String?,
    val slug: String,
    val title: String,
    val sortOrder: Int
)
