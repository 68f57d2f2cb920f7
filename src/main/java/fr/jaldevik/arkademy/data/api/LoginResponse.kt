package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.Serializable

/**
 * Réponse de connexion : [ok] + rôle éventuel.
 */
@Serializable
data class LoginResponse(
    val ok: Boolean,
    val role: String? = null,
)
