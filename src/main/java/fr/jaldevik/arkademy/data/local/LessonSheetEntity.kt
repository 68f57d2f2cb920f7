/*
 * Holds one lesson sheet, tied to its category by categoryId, with HTML content and a sort
 * position.
 */
package fr.jaldevik.arkademy.data.local

data class LessonSheetEntity(
    val id: Long,
    val categoryId: Long,
    val title: String,
    val contentHtml: String,
    val sortOrder: Int
)
