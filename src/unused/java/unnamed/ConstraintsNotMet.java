/*
 * Value object carrying a single int reason. Two instances are equal exactly when their reasons
 * match, and hashCode derives from the reason alone, so it agrees with equals. toString prints the
 * reason, as in ConstraintsNotMet(reason=3).
 */
package unnamed;

public final class ConstraintsNotMet extends z20 {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (other instanceof ConstraintsNotMet) {
            ConstraintsNotMet that = (ConstraintsNotMet) other;
            if (this.reason == that.reason) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ConstraintsNotMet(reason=");
        builder.append(this.reason);
        builder.append(')');
        return builder.toString();
    }
}
