/*
 * Describes one word-root record for kotlinx.serialization; absent id, subject_code, origin or
 * examples keys fall back to the defaults shown.
 */
package fr.jaldevik.arkademy.data.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The examples list is decoded through ExamplesSerializer rather than the default list serializer.
 */
@Serializable
internal data class EtymologyRootRow(
    val id: Long = 0,
    @SerialName("subject_code") val subjectCode: String = "francais",
    val root: String,
    val origin: String? = null,
    val meaning: String,
    @Serializable(with = ExamplesSerializer::class) val examples: List<String> = emptyList(),
)
