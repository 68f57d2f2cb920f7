/*
 * A coroutine scope that uses delegate's context and, in observe, starts a FlowBuilder run that
 * shares the atomic pending slot.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.atomic.AtomicReference

class ViewScopeBinder(
    val view: View,
    val inputHandler: InputHandler,
    val delegate: CoroutineScope
) : CoroutineScope {

    val pending = AtomicReference<Any?>(null)

    override val coroutineContext: CoroutineContext
        get() = delegate.coroutineContext

    /**
     * Declared to return Nothing, so it only ends by throwing, cancellation included.
     */
    suspend fun observe(source: FlowSource): Nothing {
        val start = SessionStart(2, source, this)
        val body = SessionBody(this, null, 5)
        ScopeRunner.run(FlowBuilder(start, pending, body, null, 9))
    }

}
