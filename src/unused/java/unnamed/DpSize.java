package unnamed;

/**
 * The long holds two float bit patterns: width() reads the high 32 bits and height() the low 32.
 * toString prints width x height.
 */
public final class DpSize {
    public final long value;

    public DpSize(long value) {
        this.value = value;
    }

    public static final float height(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static final float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DpSize) {
            if (this.value == ((DpSize) obj).value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        long value = this.value;
        // This one packed value is reserved and is printed as DpSize.Unspecified instead of
        // numbers.
        if (value != 9205357640488583168L) {
            return xs1.n(vd0.c(width(value)), " x ", vd0.c(height(value)));
        }
        return "DpSize.Unspecified";
    }
}
