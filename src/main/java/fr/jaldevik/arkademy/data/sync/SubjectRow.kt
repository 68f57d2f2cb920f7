package fr.jaldevik.arkademy.data.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Matière synchronisée.
 *
 * Les noms sérialisés suivent ceux des colonnes (`parent_code`, `has_levels`,
 * `sort_order`). Seul `parentCode` est facultatif.
 */
@Serializable
data class SubjectRow(
    val code: String,
    val label: String,
    val kind: String,

    @SerialName("parent_code")
    val parentCode: String? = null,

    @SerialName("has_levels")
    val hasLevels: Boolean,

    val active: Boolean,

    @SerialName("sort_order")
    val sortOrder: Int,
)
