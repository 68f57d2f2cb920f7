/*
 * After a default delay, hands the value to the action, then stores it as selected for mode 0,
 * otherwise as pending.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun updateState(mode: Int, action: SuspendAction, value: ObservedValue, state: StateWrapper) {
    delay(DefaultDelay.duration)
    action.invoke(value)
    when (mode) {
        0 -> state.selectedValue = value
        else -> state.pendingValue = value
    }
}
