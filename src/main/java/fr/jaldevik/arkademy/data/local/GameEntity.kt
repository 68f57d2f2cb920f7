/*
 * Room row for one game, keyed by code; ContentDao lists only games marked active and orders them
 * by sortOrder.
 */
package fr.jaldevik.arkademy.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "games")
data class GameEntity(
    @PrimaryKey val code: String,
    val title: String,
    val description: String,
    val path: String,
    val icon: String,
    val type: String,
    val active: Boolean,
    val sortOrder: Int,
)
