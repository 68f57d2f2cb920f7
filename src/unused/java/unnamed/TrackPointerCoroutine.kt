/*
 * Each round awaits a Main-pass then a Final-pass event, and stops once all changes are released,
 * any is consumed or outside the node's size plus touch padding, the Main event has type 2, or a
 * Final change is consumed.
 */
package unnamed

import kotlin.jvm.internal.Ref

// Follows the tracked pointer until it is released, consumed, leaves the bounds or the event ends it.
public suspend fun EventScope.trackPointer(
    endedByEvent: Ref.BooleanRef,
    tracked: Ref.ObjectRef<InputChange>,
    trackedChange: Ref.ObjectRef<InputChange?>,
) {
  var done = false

  while (!done) {
    val event = awaitEvent(EventPass.Main)

    if (event.changes.all { change -> change.changedToRelease() }) {
      done = true
    }

    if (event.changes.any { change ->
          change.isConsumed() || change.isOutside(node.size, touchPadding())
        }) {
      done = true
    }

    if (event.type == 2) {
      endedByEvent.element = true
      done = true
    }

    val finalEvent = awaitEvent(EventPass.Final)
    if (finalEvent.changes.any { change -> change.isConsumed() }) {
      done = true
    }

    // This runs even in a round already marked done; on the tracked pointer's release, tracking
    // moves to the first pressed change, or stops if none is pressed.
    if (event.isReleaseOf(tracked.element.id)) {
      val pressed = event.changes.firstOrNull { change -> change.pressed }
      if (pressed == null) {
        done = true
      } else {
        tracked.element = pressed
        trackedChange.element = pressed
      }
    } else {
      trackedChange.element = event.changes.firstOrNull { change -> change.id == tracked.element.id }
    }
  }
}
