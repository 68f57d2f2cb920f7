package fr.jaldevik.arkademy.data.local

import unnamed.EpochClock

/**
 * createdAt defaults to current epoch milliseconds, taken when each instance is built without it.
 */
data class PendingLessonProgressEntity(
    val sheetId: Long,
    val isDone: Boolean,
    val createdAt: Long = EpochClock.system.now().toEpochMillis()
)
