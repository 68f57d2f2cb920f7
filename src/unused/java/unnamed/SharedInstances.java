/*
 * Holds a singleton instance and exposes Defaults.DEFAULT as a constant.
 */
package unnamed;

public final class SharedInstances {

   public static final SharedInstances INSTANCE = new SharedInstances();

   public static final Defaults DEFAULT = Defaults.DEFAULT;
}
