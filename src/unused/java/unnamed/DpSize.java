package unnamed;

/**
 * The long holds two float bit patterns: b() reads the high 32 bits and a() the low 32. toString
 * prints b x a.
 */
public final class DpSize {
    public final long a;

    public DpSize(long a) {
        this.a = a;
    }

    public static final float a(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final float b(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DpSize) {
            if (this.a == ((DpSize) obj).a) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public final String toString() {
        long value = this.a;
        // This one packed value is reserved and is printed as DpSize.Unspecified instead of
        // numbers.
        if (value != 9205357640488583168L) {
            return xs1.n(vd0.c(b(value)), " x ", vd0.c(a(value)));
        }
        return "DpSize.Unspecified";
    }
}
