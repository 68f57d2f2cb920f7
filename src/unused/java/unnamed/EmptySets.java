/*
 * Holds one shared HashMapSet created with the argument 0.
 */
package unnamed;

public abstract class EmptySets {
    public static final HashMapSet emptySet = new HashMapSet(0);
}
