/*
 * Set whose size() always comes from the subclass's computeSize; neither constructor does
 * anything.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractSizedSet<E> extends AbstractSet<E> implements Set<E>, SizedCollection {
    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }

    public AbstractSizedSet() {
    }

    public AbstractSizedSet(int i) {
    }
}
