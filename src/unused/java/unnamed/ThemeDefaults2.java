package unnamed;

public abstract class ThemeDefaults2 {

    public static final int DEFAULT_INDEX = 0;

    static {
        // Builds shared defaults once when the class is loaded.
        PhysicsKt.color(4284900966L);
        // Return values are discarded. Only the calls' side effects remain.
        FunctionsIcons.of(3, 0.0F);
    }
}
