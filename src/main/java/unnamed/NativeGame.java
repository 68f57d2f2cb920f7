/*
 * Wraps a non-null game code as a GameKey whose equality, hash and text form depend only on that
 * code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NativeGame implements GameKey {
    public final String code;

    public NativeGame(String code) {
        // Throws NullPointerException for a null code, so hashCode can call code.hashCode without
        // a check.
        code.getClass();

        this.code = code;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof NativeGame)) return false;

        NativeGame that = (NativeGame) o;
        return Intrinsics.areEqual(code, that.code);
    }
    @Override
    public int hashCode() {
        return code.hashCode();
    }
    @Override
    public String toString() {
        return "NativeGame(code=" + code + ")";
    }
}
