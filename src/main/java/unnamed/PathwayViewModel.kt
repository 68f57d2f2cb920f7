package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.jaldevik.arkademy.data.api.PathwayApi
import fr.jaldevik.arkademy.data.api.PathwaySessionRequest
import fr.jaldevik.arkademy.data.api.PathwayView
import fr.jaldevik.arkademy.data.api.PathwayWeek
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The pathway screen's view model: the week's pathway of a subject. */
class PathwayViewModel(
    @JvmField val api: PathwayApi,
) : ViewModel() {
    private val holder = LazyCache(PathwayState())

    var state: PathwayState
        get() = holder.getValue()
        set(value) = holder.setValue(value)

    init {
        selectSubject(null)
    }

    /** Loads the pathway of [subject]; null lets the server choose. */
    fun selectSubject(subject: String?) {
        state = state.copy(loading = true, error = null)
        viewModelScope.launch {
            val result = apiCall { api.pathway(subject).unwrapOrThrow() }
            state = when (result) {
                is Result.Success -> state.copy(loading = false, pathway = result.data)
                is Result.Error -> state.copy(loading = false, error = result.message)
            }
        }
    }
}

/** [completing] while today's session is being sent; [sessionError] tells why it was not. */
data class PathwayState(
    @JvmField val loading: Boolean = false,
    @JvmField val pathway: PathwayView? = null,
    @JvmField val error: String? = null,
    @JvmField val sessionError: String? = null,
    @JvmField val completing: Boolean = false,
) {
    companion object {
        /** The compiled `copy`: a set bit of [mask] keeps that field (in declaration order) from [state]. */
        @JvmStatic
        fun copy(
            state: PathwayState,
            loading: Boolean,
            pathway: PathwayView?,
            error: String?,
            sessionError: String?,
            completing: Boolean,
            mask: Int,
        ): PathwayState =
            PathwayState(
                if (mask and 1 != 0) state.loading else loading,
                if (mask and 2 != 0) state.pathway else pathway,
                if (mask and 4 != 0) state.error else error,
                if (mask and 8 != 0) state.sessionError else sessionError,
                if (mask and 16 != 0) state.completing else completing,
            )
    }
}

/** Today's session of the pathway's subject, sent to the server; the week then counts it. */
class FlowBuilder(
    private val viewModel: PathwayViewModel,
    private val pathway: PathwayView,
    private val subject: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = apiCall { viewModel.api.completeSession(PathwaySessionRequest(subject)).unwrapOrThrow() }
        viewModel.state = when (result) {
            is Result.Success -> {
                val week = PathwayWeek(result.data.week.done, result.data.week.goal, todayDone = true)
                viewModel.state.copy(completing = false, sessionError = null, pathway = pathway.copy(week = week))
            }
            is Result.Error -> viewModel.state.copy(completing = false, sessionError = result.message)
        }
    }
}
