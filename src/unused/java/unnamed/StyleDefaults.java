/*
 * Holds a shared default StyleSpec built from StyleRegistry.base with the arguments 15 and 2.
 */
package unnamed;

public abstract class StyleDefaults {

    public static final StyleSpec defaultSpec = new StyleSpec(15, StyleRegistry.base, 2);
}
