/*
 * Runs three fetch steps in order under a mutex and pushes each step's list of pending changes
 * through push, one change at a time. pushAll counts the SENT results, and a STOP from any push
 * ends that list and every later step, so runAll returns the number sent before stopping.
 */
package unnamed

import fr.jaldevik.arkademy.data.api.ApiService
import fr.jaldevik.arkademy.data.local.ContentDao
import kotlin.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SyncRepository2(
    val apiService: ApiService,
    val contentDao: ContentDao
) {

    val steps = listOf(
        FetchStep(this, null, 0),
        FetchStep(this, null, 1),
        FetchStep(this, null, 2)
    )

    val mutex = Mutex()

    suspend fun runAll(): Int {
        var total = 0
        mutex.withLock {
            for (step in steps) {
                // A step that throws, other than by cancellation, gives an empty list, so the run
                // moves on to the next step.
                val result = try { Result.success(step.invoke()) } catch (e: Exception) { if (e is CancellationException) throw e; Result.failure(e) }
                val list = result.getOrDefault(emptyList())
                val summary = pushAll(list)
                total += summary.count
                if (summary.stopped) break
            }
        }
        return total
    }

    suspend fun push(change: PendingChange): PushStatus {
        try {
            val response = change.request.invoke()
            if (!response.isSuccessful) {
                val code = response.code()
                // Accès refusé : on arrête la synchronisation
                if (code == 401 || code == 403) {
                    return PushStatus.STOP
                }
                // Other error codes leave the change unsent, and pushing goes on with the next
                // one.
                return PushStatus.KEPT
            }
            change.onSent.invoke()
            return PushStatus.SENT
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // Any other exception also stops the whole run; cancellation is rethrown.
            return PushStatus.STOP
        }
    }

    suspend fun pushAll(changes: List<*>): PushSummary {
        var count = 0
        for (change in changes) {
            when (push(change as PendingChange)) {
                PushStatus.SENT -> count++
                PushStatus.KEPT -> {}
                PushStatus.STOP -> return PushSummary(count, true)
            }
        }
        return PushSummary(count, false)
    }

}
