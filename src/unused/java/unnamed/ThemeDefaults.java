package unnamed;

public abstract class ThemeDefaults {

    public static final q10 defaults;

    static {
        zn1 builder = new zn1(18);
        defaults = new q10(builder);
    }
}
