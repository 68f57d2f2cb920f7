/*
 * Serializable badge record made of code, label and icon strings.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.Serializable

@Serializable
data class Badge(
    val code: String,
    val label: String,
    val icon: String,
)
