/*
 * Runs one of five suspend actions chosen by variant, casting first and second to the types that
 * action needs and passing time along. The secondary constructors fix variant at 1 for a text
 * classifier helper and at 3 for a producer with a host. Variant 0, variant 2 and any other value
 * come only through the primary constructor.
 */
package unnamed

import android.view.textclassifier.TextClassifier

class BackgroundJob(
    private val first: Any?,
    private val time: Long,
    private val second: Any?,
    private val variant: Int,
) {
    /**
     * Set only by the host constructor; variant 3 casts it, so that variant needs this
     * constructor.
     */
    private var host: Any? = null

    constructor(time: Long, helper: TextClassifierHelper, text: CharSequence) : this(helper, time, text, 1)

    constructor(host: ViewModelHost, time: Long, producer: Producer, request: Request) : this(producer, time, request, 3) {
        this.host = host
    }

    suspend fun invoke(input: Any?): Any? {
        return when (variant) {
            0 -> {
                val delayer = first as Delayer
                val sink = second as EventSink
                delayer.wait()
                val value = ValueBox(time)
                val holder = Subscription(value)
                // The box is emitted before the subscription that wraps it.
                sink.emit(value)
                sink.emit(holder)
                Unit
            }
            1 -> {
                TextClassifierHelper.run(first as TextClassifierHelper, second as CharSequence, time, input as TextClassifier)
                Unit
            }
            2 -> {
                val router = first as EventRouter
                val value = router.height(time)
                val callback = AnimationCallback(second as FloatHolder, router, input as StepScope, 15)
                AnimateKt.animate(0.0f, value, null, callback)
                Unit
            }
            3 -> {
                val action = (host as ViewModelHost).pendingAction
                if (action != null) {
                    action.invoke()
                }
                (first as Producer).collect(second as Request)
                Unit
            }
            else -> {
                // Replaces the held ValueBox: the previous box is announced as ValueChanged and
                // cleared before a new box holding time is emitted and stored. A null sink skips
                // the emits but not the state updates.
                val holder = first as ObservableState
                val sink = second as EventSink?
                val previous = holder.value as ValueBox?
                if (previous != null) {
                    val change = ValueChanged(previous)
                    if (sink != null) {
                        sink.emit(change)
                    }
                    holder.value = null
                }
                val next = ValueBox(time)
                if (sink != null) {
                    sink.emit(next)
                }
                holder.value = next
                Unit
            }
        }
    }
}
