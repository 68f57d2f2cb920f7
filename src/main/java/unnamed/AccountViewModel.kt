package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.jaldevik.arkademy.data.local.ContentDao
import fr.jaldevik.arkademy.data.sync.SyncOutcome
import fr.jaldevik.arkademy.data.sync.SyncRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The account screen's view model: the session, the sync run from the screen ([content]) and
 * what the app holds offline ([components]).
 */
class AccountViewModel(
    @JvmField val repository: ContentRepository,
    @JvmField val sync: SyncRepository,
    @JvmField val push: SyncRepository2,
    private val dao: ContentDao,
) : ViewModel() {
    private val holder = LazyCache(SessionState(repository.isLoggedIn(), null))

    val state: SessionState get() = holder.getValue()

    @JvmField val content = SyncStatus()

    @JvmField val components = AppComponents()

    /** Reads the session (the name from the server) and the offline counts again. */
    fun refresh() {
        viewModelScope.launch {
            if (repository.isLoggedIn()) {
                val me = repository.fetchMe()
                if (me is Result.Success) holder.setValue(SessionState(true, me.data.username))
            } else {
                holder.setValue(SessionState(false, null))
            }
            components.counts.setValue(repository.countContent())
            components.pending.setValue(dao.pendingScoreCount() + dao.pendingGameScoreCount() + dao.pendingLessonProgressCount())
        }
    }
}

data class SessionState(
    @JvmField val loggedIn: Boolean,
    @JvmField val username: String?,
)

/** The sync the account screen runs: whether it runs now, and what the last one did. */
class SyncStatus {
    @JvmField val running = LazyCache(false)
    @JvmField val message = LazyCache<String?>(null)

    fun isActive(): Boolean = running.getValue()
}

/** What the app holds offline: the cached content, and the changes waiting to be sent. */
class AppComponents {
    @JvmField val counts = LazyCache<ContentCounts?>(null)
    @JvmField val pending = LazyCache(0)
}

/** The sync card's refresh: syncs the content, sends the waiting changes, and tells what happened. */
class RefreshLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val viewModel: AccountViewModel,
) : Function0<Unit> {
    override fun invoke() {
        val status = viewModel.content
        status.running.setValue(true)
        viewModel.viewModelScope.launch {
            val outcome = viewModel.sync.sync()
            val sent = viewModel.push.runAll()
            val content = when (outcome) {
                is SyncOutcome.Success -> if (outcome.updatedGroups.isEmpty()) "Contenu à jour" else "Contenu mis à jour"
                SyncOutcome.AppUpdateRequired -> "Mets à jour l'application pour synchroniser le contenu."
                is SyncOutcome.Failure -> outcome.message
            }
            status.message.setValue("$content · $sent modification(s) envoyée(s)")
            status.running.setValue(false)
            viewModel.refresh()
        }
    }
}

/** The account's logout: ends the session on the server and here. */
class ResetCoroutine(
    private val viewModel: AccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.logout()
        viewModel.refresh()
    }
}
