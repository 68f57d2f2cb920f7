package unnamed

import fr.jaldevik.arkademy.data.api.ApiResponse

/** The pupil logged in during this run of the app; null when nobody is. */
class SessionHolder {
    @Volatile
    var user: String? = null

    fun clear() {
        user = null
    }
}

/** The app's local settings store, handed to ContentRepository. */
class LocalStore

/** A failure whose message is meant for the pupil. */
class ContentException(message: String) : Exception(message)

/** The outcome of a repository call: its data, or a message for the pupil. */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val message: String, val cause: Throwable? = null) : Result<Nothing>()
}

/** The pupil-facing message for an HTTP status that is not a success. */
fun httpErrorMessage(code: Int): String =
    when (code) {
        400 -> "Requête invalide."
        401 -> "Non connecté, ou identifiant et mot de passe incorrects."
        403 -> "Accès refusé."
        404 -> "Contenu introuvable."
        in 500..599 -> "Le serveur est indisponible, réessaie plus tard."
        else -> "Erreur du serveur ($code)."
    }

/** The body of a successful response; otherwise the status's message as a [ContentException]. */
fun <T> ApiResponse<T>.unwrapOrThrow(): T {
    if (!isSuccessful) throw ContentException(httpErrorMessage(code))
    return body ?: throw ContentException("Réponse vide du serveur.")
}

/** Subject kinds listed under a parent subject. */
object SubjectKinds {
    val allowed = setOf("matiere", "langue")
}

/** How many rows of each kind the content cache holds. */
data class ContentCounts(
    val subjects: Int,
    val categories: Int,
    val sheets: Int,
    val questions: Int,
    val games: Int,
)
