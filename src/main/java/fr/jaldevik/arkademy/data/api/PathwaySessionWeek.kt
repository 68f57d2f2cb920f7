package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.Serializable

/** Both fields are required, so neither is nullable. */
@Serializable
data class PathwaySessionWeek(val done: Int, val goal: Int)
