/*
 * Contract for loading and saving a list per c31 value, with one shared DEFAULT implementation.
 */
package unnamed;

import java.util.List;

public interface ItemRepository {
    hx2 DEFAULT = new hx2(23);

    List load(c31 url);

    void save(c31 url, List cookies);
}
