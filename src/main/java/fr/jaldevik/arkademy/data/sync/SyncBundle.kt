package fr.jaldevik.arkademy.data.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

/**
 * Format d'un export bundlé :
 *
 *   { schema_version, group, version, tables: { <table>: [...] } }
 *
 * `tables` est une Map dynamique : chaque nom de table est associé à ses
 * lignes brutes, gardées en JsonArray pour rester souple. Elle est vide
 * si le champ est absent.
 */
@Serializable
data class SyncBundle(
    @SerialName("schema_version")
    val schemaVersion: Int,
    val group: String,
    val version: String,
    val tables: Map<String, JsonArray> = emptyMap(),
)
