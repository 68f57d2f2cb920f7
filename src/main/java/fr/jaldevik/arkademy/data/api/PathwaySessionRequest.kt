/*
 * Serializable body whose only field, subject, encodes as a JSON subject key.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.Serializable

@Serializable
data class PathwaySessionRequest(val subject: String)
