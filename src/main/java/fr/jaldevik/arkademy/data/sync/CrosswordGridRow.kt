/*
 * Describes one crossword record for kotlinx.serialization decoding, with grid strings stored
 * alongside separate rows and cols counts.
 */
package fr.jaldevik.arkademy.data.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Clue numbering, across and down stay untyped JsonElement values, so their structure is not
 * checked during decoding.
 */
@Serializable
internal data class CrosswordGridRow(
    val id: String,
    val level: String,
    val title: String,
    val rows: Int,
    val cols: Int,
    val grid: List<String>,
    @SerialName("cell_numbers") val cellNumbers: JsonElement,
    val across: JsonElement,
    val down: JsonElement,
    @SerialName("sort_order") val sortOrder: Int,
)
