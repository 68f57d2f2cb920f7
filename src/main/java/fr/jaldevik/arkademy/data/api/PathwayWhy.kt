/*
 * Both fields have defaults, so JSON lacking kind or of_label still decodes.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PathwayWhy(
    val kind: String = "",
    @SerialName("of_label") val ofLabel: String? = null,
)
