/*
 * Reads and writes bytes, booleans, floats and doubles at an object-relative address through
 * helpers that come in big-endian and little-endian forms. Byte and boolean access picks the
 * helper by the platform byte order flag. Floats and doubles reinterpret their bits through the
 * getInt, getLong, putInt and putLong accessors the class inherits. Variant 0 falls through to the
 * same code as any other variant, so the stored variant does not change behaviour in any method
 * here.
 */
package unnamed;

import sun.misc.Unsafe;

/** Byte, boolean and floating point access built on the byte order dependent helpers. */
public final class UnsafeMemoryAccessor extends UnsafeAccessorBase {

    public final int variant;

    public UnsafeMemoryAccessor(final Unsafe unsafe, int variant) {
        super(unsafe);
        this.variant = variant;
    }

    @Override
    public final boolean getBoolean(final long address, final Object object) {
        switch (variant) {
            case 0:

            default:
                if (UnsafeBridge.IS_BIG_ENDIAN) {
                    // A boolean is held in one byte, and any nonzero byte reads as true.
                    return UnsafeBridge.getByteBigEndian(address, object) != 0;
                }
                return UnsafeBridge.getByteLittleEndian(address, object) != 0;
        }
    }

    @Override
    public final byte getByte(final long address, final Object object) {
        switch (variant) {
            case 0:

            default:
                // Uses the same order-dependent pair of helpers as getBoolean, returning the raw
                // byte.
                if (UnsafeBridge.IS_BIG_ENDIAN) {
                    return UnsafeBridge.getByteBigEndian(address, object);
                }
                return UnsafeBridge.getByteLittleEndian(address, object);
        }
    }

    @Override
    public final double getDouble(final long address, final Object object) {
        switch (variant) {
            case 0:

            default:
                // The eight bytes read as a long are reinterpreted as an IEEE 754 double without
                // any numeric conversion.
                return Double.longBitsToDouble(getLong(address, object));

        }
    }

    @Override
    public final float getFloat(final long address, final Object object) {
        switch (variant) {
            case 0:

            default:
                // The 32 bits read as an int are reinterpreted as a float, the counterpart of
                // putFloat.
                return Float.intBitsToFloat(getInt(address, object));
        }
    }

    @Override
    public final void putBoolean(final Object object, final long address, final boolean x) {
        switch (variant) {
            case 0:

            default:
                if (UnsafeBridge.IS_BIG_ENDIAN) {
                    // True is written as byte 1 and false as byte 0, matching the nonzero test in
                    // getBoolean.
                    UnsafeBridge.putByteBigEndian(object, address, ((byte) (x ? 1 : 0)));
                    return;
                }
                UnsafeBridge.putByteLittleEndian(object, address, ((byte) (x ? 1 : 0)));
                return;
        }
    }

    @Override
    public final void putByte(final Object object, final long address, final byte value) {
        switch (this.variant) {
            case 0:

            default:
                if (UnsafeBridge.IS_BIG_ENDIAN) {
                    UnsafeBridge.putByteBigEndian(object, address, value);
                    return;
                }
                UnsafeBridge.putByteLittleEndian(object, address, value);
        }
    }

    @Override
    public final void putDouble(final Object object, final long address, final double value) {
        switch (variant) {
            case 0:

            default:
                // The double's raw 64 bits are stored as a long, the counterpart of getDouble.
                putLong(object, address, Double.doubleToLongBits(value));
                return;
        }
    }

    @Override
    public final void putFloat(final Object object, final long address, final float value) {
        switch (variant) {
            case 0:

            default:
                // The float's raw 32 bits are stored as an int, the counterpart of getFloat.
                putInt(Float.floatToIntBits(value), address, object);
                return;
        }
    }

    @Override
    public final boolean isUnaligned() {
        switch (variant) {
            case 0:
            default:
                // Returns false whatever the variant.
                return false;
        }
    }
}
