/*
 * Tracks a dragged value for an AnimationController. Each update writes the raw position and
 * target into the controller and then finds the two values that bracket the position. Once the
 * drag passes halfway between them, it commits the value in the direction of motion if the
 * controller's validator accepts it. startValue, endValue and valueSpan carry over between calls.
 */
package unnamed;

public final class DragValueTracker {
    public Object startValue;
    public Object endValue;
    public final AnimationController sliderState;
    public float valueSpan;

    public DragValueTracker(AnimationController sliderState) {
        this.sliderState = sliderState;
        // Stays NaN until an update runs while the position already held a number.
        this.valueSpan = Float.NaN;
    }

    public static void moveTo(DragValueTracker state, float value) {
        state.updateValues(value, 0.0f);
    }

    /**
     * Example: the current value maps to 3.0 and the position moves from 3.0 to 3.6. The position
     * no longer equals 3.0, so each side comes from fromFloat(3.6, false or true). If those map to
     * 3 and 4, valueSpan is 1, and |3.6 - 3| = 0.6 reaches 0.5, so endValue is committed.
     */
    public final void updateValues(float value, float otherValue) {
        AnimationController controller = this.sliderState;
        FloatCell position = controller.position;
        float oldValue = position.getValue();
        position.setValue(value);
        controller.target.setValue(otherValue);

        if (!Float.isNaN(oldValue)) {
            boolean isForward = value >= oldValue;
            float currentVal = controller.animator().toFloat(controller.value.getValue());
            Object nextValue;

            // When the position sits exactly on the current value, the pair is that value and its
            // neighbour one unit ahead in the direction of motion. A null neighbour falls back to
            // the current value, which makes the span zero.
            if (position.getValue() == currentVal) {
                float delta = isForward ? 1.0f : -1.0f;
                nextValue = controller.animator().fromFloat(position.getValue() + delta, isForward);
                nextValue = nextValue != null ? nextValue : controller.value.getValue();

                if (isForward) {
                    this.startValue = controller.value.getValue();
                    this.endValue = nextValue;
                } else {
                    this.startValue = nextValue;
                    this.endValue = controller.value.getValue();
                }
            } else {
                // Between two values: take the nearest one on each side
                Object startVal = controller.animator().fromFloat(position.getValue(), false);
                startVal = startVal != null ? startVal : controller.value.getValue();
                nextValue = controller.animator().fromFloat(position.getValue(), true);
                nextValue = nextValue != null ? nextValue : controller.value.getValue();
                this.startValue = startVal;
                this.endValue = nextValue;
            }

            this.valueSpan = Math.abs(
                    controller.animator().toFloat(this.startValue) - controller.animator().toFloat(this.endValue)
            );

            float currentValFloat = controller.animator().toFloat(controller.value.getValue());
            float positionVal = position.getValue();
            if (Math.abs(positionVal - currentValFloat) >= this.valueSpan / 2.0f) {
                Object otherVal = isForward ? this.endValue : this.startValue;
                if (otherVal == null) {
                    otherVal = controller.value.getValue();
                }
                if ((Boolean) controller.validator.invoke(otherVal)) {
                    controller.commit(otherVal);
                }
            }
        }
    }
}
