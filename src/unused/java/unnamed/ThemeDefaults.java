/*
 * Holds one shared q10, built once when the class first initializes.
 */
package unnamed;

public abstract class ThemeDefaults {

    public static final q10 defaults;

    static {
        defaults = new q10(new zn1(18));
    }
}
