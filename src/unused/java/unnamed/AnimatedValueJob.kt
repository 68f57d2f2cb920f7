/*
 * Settles the controller's offset on the anchor mapped from value, with velocity choosing the
 * animation. Zero velocity, or velocity pointing away from the anchor, calls
 * SnapAnimations.animateTo at once. Otherwise a decay runs only when the decay's predicted end
 * reaches the anchor, and each animateTo path resets velocityHolder to zero.
 */
package unnamed

class AnimatedValueJob(
    private val controller: AnimationController,
    private val velocity: Float,
    private val easing: MotionSpec,
    private val velocityHolder: FloatHolder,
    private val decay: Decay,
) {

    suspend fun invoke(frame: ValueHolder, anchors: AnchorSet, value: Any?) {
        val anchor = anchors.positionOf(value)
        if (anchor.isNaN()) return
        val holder = FloatHolder()
        val start = if (controller.offset.current().isNaN()) 0.0f else controller.offset.current()
        holder.value = start
        if (start == anchor) return
        if ((anchor - start) * velocity < 0.0f || velocity == 0.0f) {
            SnapAnimations.animateTo(controller, velocity, frame, anchors, value, easing)
            velocityHolder.value = 0.0f
            return
        }
        val predicted = PhysicsKt.targetValue(decay, start, velocity)
        // For start 0, anchor 100 and positive velocity, a predicted end of 120 runs the decay,
        // while 80 falls back to animateTo.
        if (if (velocity > 0.0f) predicted >= anchor else predicted <= anchor) {
            val animation = MotionStates.create(holder.value, velocity)
            val step = AnimationStep(anchor, holder, frame, velocityHolder, 2)
            AnimateKt.animateDecay(animation, decay, false, step)
        } else {
            SnapAnimations.animateTo(controller, velocity, frame, anchors, value, easing)
            velocityHolder.value = 0.0f
        }
    }
}
