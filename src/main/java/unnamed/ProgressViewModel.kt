/*
 * Keeps the progress screen's state in a LazyCache and replaces it whole on each retry. When
 * logged out, it sets a loggedIn-false state at once and sends no request. Otherwise it sets a
 * loading state, then a coroutine stores either the progress or the error message.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.jaldevik.arkademy.data.api.ProgressResponse
import kotlinx.coroutines.launch

/** The progress screen's view model: the pupil's progress from the server. */
class ProgressViewModel(
    private val repository: ContentRepository,
) : ViewModel() {
    private val holder = LazyCache(ProgressState())

    val state: ProgressState get() = holder.getValue()

    /** Loads the progress; logged out, there is none to load. */
    fun retry() {
        if (!repository.isLoggedIn()) {
            holder.setValue(ProgressState(loggedIn = false))
            return
        }
        // Each state is built fresh, not copied, so a retry drops the previous progress and error
        // until the new result arrives.
        holder.setValue(ProgressState(loggedIn = true, loading = true))
        viewModelScope.launch {
            holder.setValue(
                when (val result = repository.fetchProgress()) {
                    is Result.Success -> ProgressState(loggedIn = true, progress = result.data)
                    is Result.Error -> ProgressState(loggedIn = true, error = result.message)
                },
            )
        }
    }
}

data class ProgressState(
    @JvmField val loggedIn: Boolean = false,
    @JvmField val loading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val progress: ProgressResponse? = null,
)
