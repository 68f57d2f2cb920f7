/*
 * Launches a background job, checks the session, then launches a dispatch whose event type depends
 * on that check.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun observeConnectionState(session: ConnectionChecker, timestamp: TimeoutValue, scope: CoroutineScope, stateFlow: ObservableState, callback: SuspendAction?) {
    scope.launch { backgroundJob(stateFlow, timestamp.millis, callback, 4) }
    // The check's result picks Subscription when true and ValueChanged when false.
    val isDisconnected = session.check()
    scope.launch { dispatchStateValue(stateFlow, isDisconnected, callback) }
}
