/*
 * Describes a table with a count, a capacity, its entries and a clear operation; the three
 * function getters return null unless an implementation overrides them.
 */
package unnamed;

import java.util.Map;

public interface TableSource {

    public int getCount();

    public int getCapacity();

    public default Function2 getFallback() {
        return null;
    }

    public default Invokable getPrimary() {
        return null;
    }

    public default Invokable getSecondary() {
        return null;
    }

    public Map getEntries();

    public void clear();

}
