/*
 * Serializable reminder with kind, text and path, all required since none has a default.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ReminderItem(
    val kind: String,
    val text: String,
    val path: String
)
