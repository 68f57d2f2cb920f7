/*
 * Abstract counter with a static helper that adds one through the getter and setter.
 */
package unnamed;

public abstract class IntCounter {
  public static void increment(IntCounter counter) {
    counter.setCount(counter.getCount() + 1);
  }

  public abstract Object getValue();

  public abstract void setCount(int count);

  public abstract int getCount();
}
