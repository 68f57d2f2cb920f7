package fr.jaldevik.arkademy.data.api

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * The HTTP client the app talks to its server with: JSON content negotiation with the app's Json,
 * and cookies kept so that the session set by login goes with the later calls.
 */
fun arkademyHttpClient(json: Json): HttpClient = HttpClient(CIO) {
    install(ContentNegotiation) { json(json) }
    install(HttpCookies)
}
