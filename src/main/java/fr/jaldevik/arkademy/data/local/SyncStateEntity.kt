package fr.jaldevik.arkademy.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Version enregistrée pour chaque groupe de contenu synchronisé.
 */
@Entity(tableName = "sync_state")
data class SyncStateEntity(
    @PrimaryKey val group: String,
    val version: String,
)
