package fr.jaldevik.arkademy.data.local

import unnamed.EpochClock

/**
 * answersJson defaults to an empty JSON array; level may be null.
 */
data class PendingScoreEntity(
    val clientId: String,
    val subjectCode: String,
    val level: String?,
    val score: Int,
    val total: Int,
    val createdAt: Long = EpochClock.system.now().toEpochMillis(),
    val answersJson: String = "[]"
)
