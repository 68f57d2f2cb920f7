/*
 * Fetches the sync manifest and individual bundles over HTTP with Ktor. Both calls build their
 * address through url(), decode with the client's content negotiation first, and fall back to
 * parsing the raw text with the local Json.
 */
package fr.jaldevik.arkademy.data.sync

import io.ktor.client.HttpClient
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json

class KtorSyncApiService(
    private val client: HttpClient,
    private val baseUrl: String,
    private val json: Json = Json {
        /**
         * Unknown fields are skipped, so extra server fields do not break the fallback decode.
         */
        ignoreUnknownKeys = true
        isLenient = true
    },
) : SyncApiService {

    /** Joins the trimmed base URL (defaulting to https) and the given path with a single slash. */
    private fun url(path: String): String {
        val base = baseUrl.trim().removeSuffix("/")
        val full = if (base.startsWith("http://") || base.startsWith("https://")) base else "https://$base"
        return "$full/${path.removePrefix("/")}"
    }

    override suspend fun manifest(): SyncManifest {
        val httpResponse = client.get(url("api/sync/manifest"))
        return try {
            httpResponse.body()
        } catch (e: NoTransformationFoundException) {
            // Exceptions from this fallback decode are not caught and reach the caller.
            json.decodeFromString(httpResponse.bodyAsText())
        }
    }

    override suspend fun bundle(path: String): SyncBundle {
        // The path is inserted unencoded, so any slashes in it add URL segments.
        val httpResponse = client.get(url("api/sync/bundle/$path"))
        return try {
            httpResponse.body()
        } catch (e: NoTransformationFoundException) {
            json.decodeFromString(httpResponse.bodyAsText())
        }
    }
}
