/*
 * Pairs a status code with an optional body; the companion builds 200 successes or errors with any
 * code.
 */
package fr.jaldevik.arkademy.data.api

data class ApiResponse<T>(
    val code: Int,
    val body: T? = null
) {
    /**
     * Any code from 200 to 299 counts, so 204 is true and 300 is false.
     */
    val isSuccessful: Boolean get() = code in 200..299

    fun body(): T? = body

    fun code(): Int = code

    companion object {
        fun <T> success(body: T?) = ApiResponse(code = 200, body = body)
        fun <T> error(code: Int, body: T? = null) = ApiResponse(code = code, body = body)
    }
}
