/*
 * Serializable pairing of a path string with a title, both required.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.Serializable

@Serializable
data class PathwayGame(val path: String, val title: String)
