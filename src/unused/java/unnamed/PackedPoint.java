/*
 * Wraps a long holding two ints, x in the high half and y in the low half, with equality by that
 * long and "(x, y)" text.
 */
package unnamed;

public final class PackedPoint {
    public final long value;

    public PackedPoint(long value) {
        this.value = value;
    }

    // x in the high 32 bits, y in the low 32 bits
    public static long pack(int x, int y) {
        // The mask stops a negative y from sign-extending over x: pack(1, -1) gives
        // 0x00000001FFFFFFFF, which toString prints as "(1, -1)".
        return (((long) y) & 4294967295L) | (((long) x) << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedPoint) {
            if (this.value == ((PackedPoint) obj).value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        long packed = this.value;
        return "(" + (int) (packed >> 32) + ", " + (int) (packed & 4294967295L) + ")";
    }
}
