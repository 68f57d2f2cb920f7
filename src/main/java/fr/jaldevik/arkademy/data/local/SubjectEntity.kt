/*
 * Room entity for the subjects table: one row per subject, keyed by its string code, with flags
 * and a sort position.
 */
package fr.jaldevik.arkademy.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "subjects")
data class SubjectEntity(
    @PrimaryKey val code: String,
    val label: String,
    val kind: String,
    val parentCode: String?,
    val hasLevels: Boolean,
    val active: Boolean,
    val sortOrder: Int,
)
