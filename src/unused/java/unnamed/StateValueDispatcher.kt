/*
 * Sends the state's current value to the callback as an event, then clears it.
 */
package unnamed

suspend fun dispatchStateValue(stateFlow: ObservableState, useLeftWrapper: Boolean, callback: SuspendAction?) {
    // A null value returns early, so nothing is sent or cleared.
    val value = stateFlow.value ?: return
    val event = if (useLeftWrapper) Subscription(value) else ValueChanged(value)
    callback?.invoke(event)
    stateFlow.value = null
}
