package fr.jaldevik.arkademy.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ─── Reminders ────────────────────────────────────────────────────────────────

@Serializable
data class RemindersResponse(
    val count: Int,
    val items: List<ReminderItem> = emptyList(),
    val pressing: Boolean = false,
    @SerialName("inactive_days") val inactiveDays: Int? = null,
)
