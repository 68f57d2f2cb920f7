/*
 * Pairs a list of items with a hasMore boolean, both fixed at construction.
 */
package unnamed;

import java.util.List;

public final class ListWithFlag {
    public final List items;
    public final boolean hasMore;

    public ListWithFlag(boolean hasMore, List items) {
        this.items = items;
        this.hasMore = hasMore;
    }
}
