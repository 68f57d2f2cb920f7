/*
 * Schedules a transition, swapping the two values when reverse is set.
 */
package unnamed

private suspend fun timedTransition(reverse: Boolean, timerState: TimerState, durationMs: Long) {
    // Forward passes 0 then the duration; reverse passes the duration then 0.
    if (!reverse) timerState.delayProvider.schedule(0L, durationMs)
    else timerState.delayProvider.schedule(durationMs, 0L)
}
