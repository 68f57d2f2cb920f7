/*
 * Abstract Stepper whose four step operations, step, fail, skip and pause, all throw
 * IllegalStateException carrying the message given at construction, ignoring context, list and
 * index.
 */
package unnamed;

import java.util.List;

/** Base whose every step call fails with the stored message. */
public abstract class UnsupportedStepBase implements Stepper {

    public final String message;

    public UnsupportedStepBase(String message) {
        this.message = message;
    }

    @Override
    public final int step(final StepContext context, List line, int i) {
        // If the message is null, message.toString() throws NullPointerException first, so every
        // call then fails with that exception instead.
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int fail(StepContext context, List line, int i) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int skip(final StepContext context, final List line, final int i) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int pause(StepContext context, List line, int i) {
        throw new IllegalStateException(message.toString());
    }
}
