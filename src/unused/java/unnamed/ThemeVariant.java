/*
 * Four shared instances created once at class load; the class declares no state of its own.
 */
package unnamed;

public final class ThemeVariant extends MapIcons {
    public static final ThemeVariant LIGHT = new ThemeVariant();
    public static final ThemeVariant DARK = new ThemeVariant();
    public static final ThemeVariant SYSTEM = new ThemeVariant();
    public static final ThemeVariant HIGH_CONTRAST = new ThemeVariant();
}
