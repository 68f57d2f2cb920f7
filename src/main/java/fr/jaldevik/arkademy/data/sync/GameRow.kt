/*
 * Serializable row describing one game entry, with its path, icon, type, active flag, and a sort
 * position read from the "sort_order" JSON key.
 */
package fr.jaldevik.arkademy.data.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameRow(
    val code: String,
    val title: String,
    val description: String,
    val path: String,
    val icon: String,
    val type: String,
    val active: Boolean,
    @SerialName("sort_order") val sortOrder: Int,
)
