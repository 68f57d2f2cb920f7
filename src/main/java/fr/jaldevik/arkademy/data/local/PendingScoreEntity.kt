/*
 * Records a subject score out of total, with an optional level and keyed by clientId. createdAt
 * defaults to construction time in epoch milliseconds, and answersJson defaults to an empty JSON
 * array.
 */
package fr.jaldevik.arkademy.data.local

import kotlin.time.Clock

data class PendingScoreEntity(
    val clientId: String,
    val subjectCode: String,
    val level: String?,
    val score: Int,
    val total: Int,
    val createdAt: Long = Clock.System.now().toEpochMilliseconds(),
    val answersJson: String = "[]"
)
