/*
 * Serializable row that keeps a sentence's groups as raw, untyped JSON.
 */
package fr.jaldevik.arkademy.data.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Only level may be absent, and groups accepts any JSON shape.
 */
@Serializable
data class SyntaxSentenceRow(
    val id: Long,
    @SerialName("subject_code") val subjectCode: String,
    val level: String? = null,
    val groups: JsonElement,
)
