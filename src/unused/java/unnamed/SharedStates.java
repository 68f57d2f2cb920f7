/*
 * Holds one shared LocalValue, created at class load from ValueFactory(5).
 */
package unnamed;

public abstract class SharedStates {
    public static final LocalValue sharedState;

    static {
        sharedState = new LocalValue(new ValueFactory(5));
    }
}
