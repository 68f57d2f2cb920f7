package fr.jaldevik.arkademy.data.sync

import kotlinx.serialization.Serializable

/**
 * Groupe synchronisable : nom, version et nombre associé.
 */
@Serializable
data class SyncGroup(
    val name: String,
    val version: String,
    val count: Long,
)
