/*
 * Records a game result as score out of total, keyed by clientId, with optional time and tab. Each
 * construction stamps createdAt in epoch milliseconds, and answersJson defaults to an empty JSON
 * array.
 */
package fr.jaldevik.arkademy.data.local

import kotlin.time.Clock

data class PendingGameScoreEntity(
    val clientId: String,
    val gameCode: String,
    val score: Int,
    val total: Int,
    val timeSeconds: Int? = null,
    val createdAt: Long = Clock.System.now().toEpochMilliseconds(),
    val tab: String? = null,
    val answersJson: String = "[]"
)
