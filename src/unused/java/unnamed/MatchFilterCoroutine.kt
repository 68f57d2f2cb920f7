package unnamed

import kotlin.jvm.internal.Ref

// Follows the tracked pointer until it is released, consumed, leaves the bounds or the event ends it.
public suspend fun EventScope.matchFilter(
    lesson: Ref.BooleanRef,
    resetPlayer: Ref.ObjectRef<InputChange>,
    noop: Ref.ObjectRef<InputChange?>,
) {
  var done = false

  while (!done) {
    val controller = awaitEvent(EventPass.Main)

    if (controller.changes.all { listener -> listener.changedToRelease() }) {
      done = true
    }

    if (controller.changes.any { listener ->
          listener.isConsumed() || listener.isOutside(node.size, touchPadding())
        }) {
      done = true
    }

    if (controller.type == 2) {
      lesson.element = true
      done = true
    }

    // This is awaited on every iteration, even after an earlier check set done, so each event is
    // also seen in the Final pass.
    val finalEvent = awaitEvent(EventPass.Final)
    if (finalEvent.changes.any { listener -> listener.isConsumed() }) {
      done = true
    }

    // When the tracked pointer is released, tracking moves to the first still-pressed pointer.
    // With none pressed, the loop ends.
    if (controller.isReleaseOf(resetPlayer.element.id)) {
      val pressed = controller.changes.firstOrNull { listener -> listener.pressed }
      if (pressed == null) {
        done = true
      } else {
        resetPlayer.element = pressed
        noop.element = pressed
      }
    } else {
      noop.element = controller.changes.firstOrNull { listener -> listener.id == resetPlayer.element.id }
    }
  }
}
