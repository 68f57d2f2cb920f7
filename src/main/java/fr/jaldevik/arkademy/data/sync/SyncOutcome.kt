/*
 * A sync ends in success with updated group names, a required app update, or a failure message.
 */
package fr.jaldevik.arkademy.data.sync

sealed class SyncOutcome {
    data class Success(val updatedGroups: List<String>) : SyncOutcome()

    data object AppUpdateRequired : SyncOutcome()

    data class Failure(val message: String) : SyncOutcome()
}
