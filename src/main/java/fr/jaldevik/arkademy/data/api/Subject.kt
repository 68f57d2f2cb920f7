/*
 * Decodes a subject; snake_case keys map to camelCase properties, and parentCode alone may be
 * omitted, defaulting to null.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Subject(
    val code: String,
    val label: String,
    val kind: String,
    @SerialName("parent_code") val parentCode: String? = null,
    @SerialName("has_levels") val hasLevels: Boolean,
)
