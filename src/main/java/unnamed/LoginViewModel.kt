package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The login screen's view model: what is typed, and the login's progress or failure. */
class LoginViewModel(
    @JvmField val repository: ContentRepository,
) : ViewModel() {
    private val holder = LazyCache(LoginState())

    val state: LoginState get() = holder.getValue()

    fun update(state: LoginState) = holder.setValue(state)
}

data class LoginState(
    @JvmField val username: String = "",
    @JvmField val password: String = "",
    @JvmField val loading: Boolean = false,
    @JvmField val error: String? = null,
) {
    companion object {
        /** The compiled `copy`: a set bit of [mask] keeps that field (in declaration order) from [state]. */
        @JvmStatic
        fun copy(state: LoginState, username: String?, password: String?, loading: Boolean, error: String?, mask: Int): LoginState =
            LoginState(
                if (mask and 1 != 0) state.username else username!!,
                if (mask and 2 != 0) state.password else password!!,
                if (mask and 4 != 0) state.loading else loading,
                if (mask and 8 != 0) state.error else error,
            )
    }
}

/** The login button: logs in with the typed name and password, then calls [onLoggedIn]; a failure shows its message. */
class ClickLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val viewModel: LoginViewModel,
    private val onLoggedIn: Function0<*>,
) : Function0<Unit> {
    override fun invoke() {
        val state = viewModel.state
        viewModel.update(state.copy(loading = true, error = null))
        viewModel.viewModelScope.launch {
            when (val result = viewModel.repository.login(state.username, state.password)) {
                is Result.Success -> {
                    viewModel.update(viewModel.state.copy(loading = false))
                    onLoggedIn.invoke()
                }
                is Result.Error -> viewModel.update(viewModel.state.copy(loading = false, error = result.message))
            }
        }
    }
}
