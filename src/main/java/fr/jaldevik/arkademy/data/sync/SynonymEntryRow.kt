/*
 * Serializable row pairing a word with a synonym, plus an optional definition and distractor
 * strings.
 */
package fr.jaldevik.arkademy.data.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only word and synonym have no defaults, so decoding fails when either is missing.
 */
@Serializable
data class SynonymEntryRow(
    val id: Long = 0,
    @SerialName("subject_code") val subjectCode: String = "francais",
    val word: String,
    val definition: String? = null,
    val synonym: String,
    val distractors: List<String> = emptyList(),
)
