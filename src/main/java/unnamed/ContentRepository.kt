/*
 * Serves app content from the local database and per-user state (login, profile, progress, sheet
 * completion) from the network API. Content loaders first check that subject rows exist locally,
 * then map DAO entities into API model types. The methods returning Result wrap their work in
 * safeCall, which turns failures into a French user-facing message but rethrows coroutine
 * cancellation. gradeLevel is shared state: fetchMe sets it and logout clears it.
 */
package unnamed

import fr.jaldevik.arkademy.data.api.ApiService
import fr.jaldevik.arkademy.data.api.LessonCategory
import fr.jaldevik.arkademy.data.api.LessonSheet
import fr.jaldevik.arkademy.data.api.LoginRequest
import fr.jaldevik.arkademy.data.api.MeResponse
import fr.jaldevik.arkademy.data.api.ProgressResponse
import fr.jaldevik.arkademy.data.api.QuizQuestion
import fr.jaldevik.arkademy.data.api.Subject
import fr.jaldevik.arkademy.data.local.ContentDao
import fr.jaldevik.arkademy.data.local.SubjectEntity

import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class ContentRepository(
    private val api: ApiService,
    private val session: SessionHolder,
    private val dao: ContentDao,
    private val json: Json,
    private val store: LocalStore,
) {
    // Cached from fetchMe(); null until profile is loaded
    var gradeLevel: String? = null
        private set

    fun isLoggedIn(): Boolean = session.user != null

    suspend fun login(username: String, password: String): Result<Unit> =
        safeCall {
            val res = api.login(LoginRequest(username, password))
            // A non-success HTTP code becomes a ContentException, so safeCall reports the
            // httpErrorMessage text. session.user is set only after success, and isLoggedIn relies
            // on that.
            if (!res.isSuccessful) throw ContentException(httpErrorMessage(res.code()))
            session.user = username
        }

    suspend fun logout() {
        // Any failure of the remote logout is ignored, but the finally block still clears
        // gradeLevel and the session. This holds even when cancellation propagates, so local
        // logout always happens.
        try {
            api.logout()
        } catch (e: Exception) {
            // Rethrowing cancellation keeps a cancelled coroutine from being treated as an
            // ordinary ignored error.
            if (e is CancellationException) throw e
        } finally {
            gradeLevel = null
            session.clear()
        }
    }

    suspend fun fetchMe(): Result<MeResponse> = safeCall {
        val me = api.me().unwrapOrThrow()
        // This line runs only after unwrapOrThrow succeeds, so a failed call leaves the previous
        // gradeLevel untouched.
        gradeLevel = me.gradeLevel
        me
    }

    suspend fun fetchProgress(): Result<ProgressResponse> = safeCall {
        api.progress().unwrapOrThrow()
    }

    /**
     * Returns up to 20 shuffled questions, answer options shuffled.
     * Only works if content has been downloaded (first launch needs internet).
     */
    suspend fun loadQuizQuestions(
        subjectSlug: String,
        levelSlug: String,
    ): Result<List<QuizQuestion>> =
        safeCall {
            ensureContentDownloaded()
            // An empty levelSlug is sent to the DAO as null. Shuffling before take(20) gives a
            // different random subset on each load.
            dao.questions(subjectSlug, levelSlug.ifEmpty { null })
                .shuffled()
                .take(20)
                .map { entity ->
                    val accepted =
                        runCatching {
                            // A malformed acceptedAnswersJson falls back to an empty list instead
                            // of failing the question. A bad choicesJson below is not caught here
                            // and makes safeCall return a format error for the whole load.
                            json.decodeFromString(ListSerializer(String.serializer()), entity.acceptedAnswersJson) as List<String>
                        }.getOrDefault(emptyList())
                    val allChoices = json.decodeFromString(ListSerializer(String.serializer()), entity.choicesJson) as List<String>
                    // Input questions, and questions without choices, get no options and a
                    // placeholder answer index of 0.
                    if (entity.questionType == "input" || allChoices.isEmpty()) {
                        QuizQuestion(
                            entity.id,
                            entity.question,
                            emptyList(),
                            0,
                            entity.explanation,
                            entity.questionType,
                            accepted,
                        )
                    } else {
                        val correctRaw = allChoices.getOrNull(entity.answerIndex)
                        val shuffled = allChoices.shuffled()
                        // The correct text is found again after shuffling. For example, choices
                        // [A,B,C] with answerIndex 1 gives "B", and a shuffle to [B,C,A] gives
                        // newIdx 0. If answerIndex is out of range, correctRaw is null and the
                        // stored index is kept. If the text appears more than once, indexOf picks
                        // the first copy.
                        val newIdx = correctRaw?.let(shuffled::indexOf) ?: entity.answerIndex
                        QuizQuestion(
                            entity.id,
                            entity.question,
                            shuffled,
                            newIdx,
                            entity.explanation,
                            entity.questionType,
                            accepted,
                        )
                    }
                }
        }

    suspend fun loadDoneSheetIds(
        subjectSlug: String,
        levelSlug: String,
    ): Set<Long> {
        // Logged-out users, and any API failure caught below, yield an empty set, so callers see
        // every sheet as not done.
        if (!isLoggedIn()) return emptySet()
        val categories =
            try {
                api
                    .lessons(subjectSlug, levelSlug)
                    .unwrapOrThrow()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                null
            }
        return categories
            ?.flatMap { cat -> cat.sheets.filter { it.done }.map { it.id } }
            ?.toSet()
            ?: emptySet()
    }

    /** Returns active subjects from local DB. */
    suspend fun loadActiveSubjects(): Result<List<Subject>> =
        safeCall {
            ensureContentDownloaded()
            dao.activeSubjects().map { Subject(it.code, it.label, it.kind, it.parentCode, it.hasLevels) }
        }

    private suspend fun ensureContentDownloaded() {
        // A zero subject count is the only signal that nothing has been downloaded. The thrown
        // message reaches the user through safeCall.
        if (dao.subjectCount() == 0) {
            throw ContentException("Contenu pas encore téléchargé : connecte-toi à Internet une première fois.")
        }
    }

    /** Returns active subjects whose [SubjectEntity.parentCode] matches [parentCode]. */
    suspend fun loadSubjectsFor(parentCode: String): List<Subject> =
        try {
            // This method skips the download check, so an empty database simply gives an empty
            // list. Only subjects whose kind is in SubjectKinds.allowed are kept.
            dao.activeSubjects()
                .filter { it.parentCode == parentCode && it.kind in SubjectKinds.allowed }
                .map { Subject(it.code, it.label, it.kind, it.parentCode, it.hasLevels) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            emptyList()
        }

    /** Counts of cached content rows. */
    suspend fun countContent(): ContentCounts =
        ContentCounts(
            subjects = dao.subjectCount(),
            categories = dao.categoryCount(),
            sheets = dao.sheetCount(),
            questions = dao.questionCount(),
            games = dao.gameCount(),
        )

    suspend fun loadActiveGames(): Result<List<GameItem>> =
        safeCall {
            ensureContentDownloaded()
            val cached = dao.activeGames()
            // When no games are cached, the built-in GameCatalog list is returned instead.
            if (cached.isNotEmpty()) {
                cached.map { GameCatalog.toGame(it) }
            } else {
                GameCatalog.games
            }
        }

    /** Returns lesson categories enriched with per-sheet completion for the authenticated user. */
    suspend fun loadLessonTree(
        subjectSlug: String,
        levelSlug: String,
    ): Result<List<LessonCategory>> =
        safeCall {
            ensureContentDownloaded()
            val localCategories = dao.categories(subjectSlug, levelSlug.ifEmpty { null })
            // All sheets come from a single query over every category id, then are grouped by
            // categoryId. A category with no sheets gets an empty list.
            val localSheets = dao.sheets(localCategories.map { it.id })
            val sheetsByCat = localSheets.groupBy { it.categoryId }
            // Completion comes from the network, while titles and HTML come from the local
            // database. Offline, the tree still loads, just with every sheet marked not done.
            val doneIds = loadDoneSheetIds(subjectSlug, levelSlug)
            localCategories.map { cat ->
                LessonCategory(
                    id = cat.id,
                    title = cat.title,
                    sheets =
                        sheetsByCat[cat.id].orEmpty().map { sheet ->
                            LessonSheet(
                                id = sheet.id,
                                title = sheet.title,
                                contentHtml = sheet.contentHtml,
                                done = sheet.id in doneIds,
                            )
                        },
                )
            }
        }

    // Maps content, format and connection failures to a user-facing error message.
    private inline fun <T> safeCall(block: () -> T): Result<T> =
        try {
            // Being inline lets block call suspend functions from the suspend callers. Catch order
            // matters: ContentException keeps its own message, SerializationException is reported
            // as a format error, and any other exception as a connection error.
            Result.Success(block())
        } catch (e: ContentException) {
            Result.Error(e.message ?: "Erreur inconnue", e)
        } catch (e: SerializationException) {
            Result.Error("Erreur de format des données : ${e.message ?: e::class.simpleName}", e)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.Error("Connexion impossible : ${e.message ?: e::class.simpleName}", e)
        }
}
