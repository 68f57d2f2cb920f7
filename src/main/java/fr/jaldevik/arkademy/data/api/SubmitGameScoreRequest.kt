/*
 * Describes a game score submission that kotlinx.serialization encodes with snake_case keys for
 * game code and timing.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults of null or an empty answers list are left out of the output unless the Json instance
 * sets encodeDefaults.
 */
@Serializable
data class SubmitGameScoreRequest(
    @SerialName("game_code") val gameCode: String,
    val score: Int,
    val total: Int,
    @SerialName("time_seconds") val timeSeconds: Int? = null,
    @SerialName("client_id") val clientId: String? = null,
    val tab: String? = null,
    val answers: List<Boolean> = emptyList(),
)
