/*
 * Sets up an in-memory Room database with the app's migrations, a local server on a free port, and
 * one Ktor client. The API service and every sync repository share that client, and a sync
 * repository can be aimed at another address. `close` shuts the client, then the database, then
 * the server.
 */
package fr.jaldevik.arkademy.data.sync

import androidx.room.Room
import fr.jaldevik.arkademy.data.api.KtorApiService
import fr.jaldevik.arkademy.data.api.arkademyHttpClient
import fr.jaldevik.arkademy.data.local.ArkademyDatabase
import fr.jaldevik.arkademy.data.local.ArkademyDatabaseKt
import kotlinx.serialization.json.Json
import org.robolectric.RuntimeEnvironment
import server.ArkademyServer

/** The app's data classes joined as the start joins them, against the backend stand-in. */
class ArkademyFixture : AutoCloseable {
    val json = Json { ignoreUnknownKeys = true }
    val server = ArkademyServer().start(0)
    val db: ArkademyDatabase =
        ArkademyDatabaseKt.configureArkademyMigrations(
            Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ArkademyDatabase::class.java),
        ).build()
    val dao get() = db.contentDao()
    private val client = arkademyHttpClient(json)
    internal val api = KtorApiService(client, server.baseUrl, json)

    fun syncRepository(baseUrl: String = server.baseUrl) = SyncRepository(KtorSyncApiService(client, baseUrl), db, json)

    override fun close() {
        client.close()
        db.close()
        server.stop()
    }
}
