package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Identité de l'apprenant + niveau.
 */
@Serializable
data class MeResponse(
    val username: String,
    val role: String,
    @SerialName("grade_level") val gradeLevel: String? = null,
    @SerialName("grade_level_source") val gradeLevelSource: String? = null,
    @SerialName("must_change_password") val mustChangePassword: Boolean = false,
)
