package unnamed

public suspend fun delayOnTimeSource(
    source: TimeSource,
    time: Long,
): Unit {
  source.channel.send(time)
}

public suspend fun controllerTimeout(controller: Controller, time: Long): Unit {
  controller.animateTo(
      TimeoutValue(time),
      MotionSpecs.defaultSpec
  )
}

public suspend fun delayThenResume(holder: EventScope, time: Long): Unit {
  // Waits out the full time in two steps, then fails the pending awaiter
  delayMillis(time - 8)
  delayMillis(8)

  val cont = holder.awaiter
  if (cont != null) {
      cont.resumeWith(Result.failure(EventTimeoutException(time)))
  }
}
