/*
 * Decoded reply whose ok flag and week object are both required.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.Serializable

@Serializable
data class PathwaySessionResponse(
    val ok: Boolean,
    val week: PathwaySessionWeek,
)
