/*
 * Stepper subclass that only holds the ProgressModel passed in.
 */
package unnamed;

public final class ProgressHolder extends Stepper {
    public final ProgressModel model;

    public ProgressHolder(ProgressModel model) {
        this.model = model;
    }
}
