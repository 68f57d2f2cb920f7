/*
 * Holds the constant ZERO, set in a static block that also creates an IntBox and discards it.
 */
package unnamed;

public abstract class Defaults {
    public static final int ZERO;

    static {
        ZERO = 0;
        new IntBox(0);
    }
}
