package unnamed;

public abstract class SharedStates {
    public static final LocalValue sharedState;

    static {
        ValueFactory factory = new ValueFactory(5);
        // Created once, when the class is first loaded.
        sharedState = new LocalValue(factory);
    }
}
