package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Un badge et son état. */
@Serializable
data class ProgressBadge(
    val code: String,
    val label: String,
    val description: String,
    val icon: String,
    @SerialName("min_level") val minLevel: Int,
    val earned: Boolean,
)
