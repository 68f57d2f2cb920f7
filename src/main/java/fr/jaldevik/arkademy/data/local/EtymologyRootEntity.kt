package fr.jaldevik.arkademy.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

// Étymologie — racines avec origine, sens et exemples.
@Entity(tableName = "etymology_roots")
data class EtymologyRootEntity(
    @PrimaryKey val id: Long,
    val subjectCode: String,
    val root: String,
    val origin: String?,
    val meaning: String,
    val examplesJson: String,
)
