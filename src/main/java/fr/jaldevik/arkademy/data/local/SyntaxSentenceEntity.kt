/*
 * Room entity for the syntax_sentences table: one row per sentence, with an optional level and its
 * groups in one string column.
 */
package fr.jaldevik.arkademy.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "syntax_sentences")
data class SyntaxSentenceEntity(
    @PrimaryKey val id: Long,
    val subjectCode: String,
    val level: String?,
    val groupsJson: String,
)
