/*
 * Room entity for the synonym_entries table: one row per word, holding its synonym, an optional
 * definition and distractors stored as a JSON string array.
 */
package fr.jaldevik.arkademy.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "synonym_entries")
data class SynonymEntryEntity(
    @PrimaryKey val id: Long,
    val subjectCode: String,
    val word: String,
    val definition: String?,
    val synonym: String,
    val distractorsJson: String,  // JSON array de strings
)
