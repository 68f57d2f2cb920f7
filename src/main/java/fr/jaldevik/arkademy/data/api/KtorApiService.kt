/*
 * Implements the app's HTTP endpoints on top of a Ktor client and a configurable base address.
 * Each public method builds an absolute address with url(), sends a GET, POST or DELETE with an
 * optional JSON body or query parameter, and turns the HttpResponse into an ApiResponse through
 * one of two private extension helpers. Typed results go through toApiResponse, which tries the
 * client's own body conversion before decoding with the held Json; only logout uses
 * toUnitApiResponse. The class holds no mutable state, since client, baseUrl and json are all
 * fixed at construction.
 */
package fr.jaldevik.arkademy.data.api

import io.ktor.client.HttpClient
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json

internal class KtorApiService(
    val client: HttpClient,
    private val baseUrl: String,
    val json: Json = Json {
        /**
         * Lets responses carry fields that the target types do not declare without failing the
         * decode.
         */
        ignoreUnknownKeys = true
        isLenient = true
    },
) : ApiService, RemindersApi, PathwayApi {

    // Inline and reified so that body<T>() and decodeFromString<T>() see the concrete type. A
    // non-2xx response becomes an error carrying only the status code, and its body is
    // never read.
    private suspend inline fun <reified T> HttpResponse.toApiResponse(): ApiResponse<T> =
        if (status.isSuccess()) {
            try {
                // body<T>() only succeeds if the client has a converter that handles T; otherwise
                // it throws NoTransformationFoundException, which the catch below handles.
                ApiResponse.success(body<T>())
            } catch (e: NoTransformationFoundException) {
                // Fall back to decoding the raw body text with the configured Json
                ApiResponse.success(json.decodeFromString<T>(bodyAsText()))
            }
        } else {
            // For example, a 401 response yields ApiResponse.error(401).
            ApiResponse.error(status.value)
        }

    // Never reads the body, so a successful response with any payload, or with none, still maps to
    // success(Unit).
    private fun HttpResponse.toUnitApiResponse(): ApiResponse<Unit> =
        if (status.isSuccess()) {
            ApiResponse.success(Unit)
        } else {
            ApiResponse.error(status.value)
        }

    private fun url(path: String): String {
        // Trims whitespace and one trailing slash, so " host:8080/ " becomes "host:8080" before
        // the scheme check.
        val raw = baseUrl.trim().removeSuffix("/")
        val withScheme =
            when {
                raw.startsWith("http://") -> raw
                raw.startsWith("https://") -> raw
                else -> "https://$raw"
            }
        // Drops one leading slash so the join below puts exactly one slash between base and path:
        // "/api/levels" and "api/levels" both give ".../api/levels".
        val suffix = path.removePrefix("/")
        return "$withScheme/$suffix"
    }

    override suspend fun subjects(): ApiResponse<List<Subject>> {
        return client.get(url("api/subjects")).toApiResponse()
    }

    override suspend fun lessons(subjectId: String, level: String?): ApiResponse<List<LessonCategory>> {
        return client.get(url("api/lessons/$subjectId")) {
            // A null or blank level sends no query parameter at all, rather than an empty
            // "level=".
            if (!level.isNullOrBlank()) {
                parameter("level", level)
            }
        }.toApiResponse()
    }

    override suspend fun quiz(subjectId: String, level: String?): ApiResponse<List<QuizQuestion>> {
        return client.get(url("api/quiz/$subjectId")) {
            if (!level.isNullOrBlank()) {
                parameter("level", level)
            }
        }.toApiResponse()
    }

    override suspend fun levels(): ApiResponse<List<String>> {
        return client.get(url("api/levels")).toApiResponse()
    }

    override suspend fun submitScore(request: SubmitScoreRequest): ApiResponse<SubmitScoreResponse> {
        return client.post(url("api/quiz/score")) {
            contentType(ContentType.Application.Json)
            setBody(request)
        }.toApiResponse()
    }

    override suspend fun login(request: LoginRequest): ApiResponse<LoginResponse> {
        return client.post(url("api/auth/login")) {
            contentType(ContentType.Application.Json)
            setBody(request)
        }.toApiResponse()
    }

    override suspend fun logout(): ApiResponse<Unit> {
        return client.post(url("api/auth/logout")).toUnitApiResponse()
    }

    override suspend fun me(): ApiResponse<MeResponse> {
        return client.get(url("api/auth/me")).toApiResponse()
    }

    override suspend fun progress(): ApiResponse<ProgressResponse> {
        return client.get(url("api/progress")).toApiResponse()
    }

    // Marking and unmarking use the same path and differ only by verb: POST here, DELETE in
    // unmarkSheetDone.
    override suspend fun markSheetDone(sheetId: Long): ApiResponse<SheetDoneResponse> {
        return client.post(url("api/lesson-progress/$sheetId")).toApiResponse()
    }

    override suspend fun unmarkSheetDone(sheetId: Long): ApiResponse<SheetDoneResponse> {
        return client.delete(url("api/lesson-progress/$sheetId")).toApiResponse()
    }

    override suspend fun reminders(): ApiResponse<RemindersResponse> {
        return client.get(url("api/pathway/reminders")).toApiResponse()
    }

    override suspend fun completeSession(request: PathwaySessionRequest): ApiResponse<PathwaySessionResponse> {
        return client.post(url("api/pathway/session")) {
            contentType(ContentType.Application.Json)
            setBody(request)
        }.toApiResponse()
    }

    override suspend fun pathway(subjectId: String?): ApiResponse<PathwayView> {
        return client.get(url("api/pathway")) {
            // The argument is sent under the query name "subject"; a null or blank value leaves it
            // out.
            if (!subjectId.isNullOrBlank()) {
                parameter("subject", subjectId)
            }
        }.toApiResponse()
    }

    override suspend fun submitGameScore(request: SubmitGameScoreRequest):
        ApiResponse<SubmitGameScoreResponse> {
        return client.post(url("api/game/score")) {
            contentType(ContentType.Application.Json)
            setBody(request)
        }.toApiResponse()
    }
}
