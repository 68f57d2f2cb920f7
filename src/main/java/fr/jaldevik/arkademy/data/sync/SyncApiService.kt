package fr.jaldevik.arkademy.data.sync

/** The server's sync paths: the manifest of content groups and one bundle per group. */
interface SyncApiService {
    suspend fun manifest(): SyncManifest
    suspend fun bundle(path: String): SyncBundle
}

/** Brings the local content cache up to date with the server. */
interface ContentSynchronizer {
    suspend fun sync(): SyncOutcome
}
