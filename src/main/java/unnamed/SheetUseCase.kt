package unnamed

import fr.jaldevik.arkademy.data.api.ApiService
import fr.jaldevik.arkademy.data.api.LessonSheet
import fr.jaldevik.arkademy.data.local.ContentDao
import fr.jaldevik.arkademy.data.local.PendingLessonProgressEntity
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one server call: its value, or the pupil-facing message of its failure (the same
 * messages as ContentRepository's).
 */
suspend fun <T> apiCall(block: suspend () -> T): Result<T> =
    try {
        Result.Success(block())
    } catch (e: ContentException) {
        Result.Error(e.message ?: "Erreur inconnue", e)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.Error("Connexion impossible : ${e.message ?: e::class.simpleName}", e)
    }

/** Marks lesson sheets done or not done on the server, or queues the change when offline. */
class SheetUseCase(
    private val api: ApiService,
    private val dao: ContentDao,
) {
    /** The sheet's done flag once changed; offline, the change waits in the queue SyncRepository2 pushes. */
    suspend fun setDone(sheetId: Long, done: Boolean): Result<Boolean> =
        apiCall {
            try {
                val response = if (done) api.markSheetDone(sheetId) else api.unmarkSheetDone(sheetId)
                response.unwrapOrThrow().done
            } catch (e: IOException) {
                dao.insertPendingLessonProgress(PendingLessonProgressEntity(sheetId, done))
                done
            }
        }
}

/** The lesson view model's load: the lesson tree of its subject and level. */
class CoroutineBlock(
    private val viewModel: SheetViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null level (the route's "-") asks for the subject's categories without a level.
        val result = viewModel.repository.loadLessonTree(viewModel.subject, viewModel.level.orEmpty())
        viewModel.uiState = when (result) {
            is Result.Success -> {
                val done = result.data.flatMap { it.sheets }.associate { it.id to it.done }
                viewModel.uiState.copy(
                    loading = false,
                    categories = result.data,
                    done = done,
                    doneCount = done.count { it.value },
                    error = null,
                )
            }
            is Result.Error -> viewModel.uiState.copy(loading = false, error = result.message)
        }
    }
}

/** The lesson view model's toggleDone: flips a sheet's done flag. */
class LoadLessonUseCase(
    private val sheet: LessonSheet,
    private val viewModel: SheetViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val done = !(viewModel.uiState.done[sheet.id] ?: sheet.done)
        val result = viewModel.useCase.setDone(sheet.id, done)
        val state = viewModel.uiState
        viewModel.uiState = when (result) {
            is Result.Success -> {
                val doneById = state.done + (sheet.id to result.data)
                state.copy(done = doneById, doneCount = doneById.count { it.value }, updating = false)
            }
            is Result.Error -> state.copy(error = result.message, updating = false)
        }
    }
}
