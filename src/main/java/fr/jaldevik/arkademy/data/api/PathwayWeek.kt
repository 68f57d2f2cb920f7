/*
 * Decodes weekly progress as a done count against a goal.
 */
package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * done and goal are required; todayDone reads key today_done and defaults to false.
 */
@Serializable
data class PathwayWeek(val done: Int, val goal: Int, @SerialName("today_done") val todayDone: Boolean = false)
