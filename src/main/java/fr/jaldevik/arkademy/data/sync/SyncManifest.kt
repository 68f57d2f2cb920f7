/*
 * Serializable sync manifest: schema and content versions under snake_case keys, overall totals,
 * and the list of groups.
 */
package fr.jaldevik.arkademy.data.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncManifest(
    @SerialName("schema_version") val schemaVersion: Int,
    @SerialName("content_version") val contentVersion: String,
    val totals: SyncTotals,
    val groups: List<SyncGroup>,
)
