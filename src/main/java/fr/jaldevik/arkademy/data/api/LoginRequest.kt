/*
 * Serializable pair of username and password strings.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val username: String,
    val password: String,
)
