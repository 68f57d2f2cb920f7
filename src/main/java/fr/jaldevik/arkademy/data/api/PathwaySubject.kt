/*
 * Pairs a subject code with its display label for kotlinx.serialization.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both must be present.
 */
@Serializable
data class PathwaySubject(val code: String, val label: String)
