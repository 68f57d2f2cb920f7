package fr.jaldevik.arkademy.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

// Grilles de mots croisés.
@Entity(tableName = "crossword_grids")
data class CrosswordGridEntity(
    @PrimaryKey val id: String,
    val level: String,
    val title: String,
    val rows: Int,
    val cols: Int,
    val gridJson: String,
    val cellNumbersJson: String,
    val acrossJson: String,
    val downJson: String,
    val sortOrder: Int,
)
