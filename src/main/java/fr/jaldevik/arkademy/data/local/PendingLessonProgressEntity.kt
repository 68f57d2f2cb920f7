/*
 * Records a done or not-done flag for one lesson sheet, stamped with its construction time in
 * epoch milliseconds.
 */
package fr.jaldevik.arkademy.data.local

import kotlin.time.Clock

data class PendingLessonProgressEntity(
    val sheetId: Long,
    val isDone: Boolean,
    val createdAt: Long = Clock.System.now().toEpochMilliseconds()
)
