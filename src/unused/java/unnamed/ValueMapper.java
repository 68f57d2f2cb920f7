/*
 * Declares a lookup from a key object to a mapped value on top of BaseMapper.
 */
package unnamed;

public interface ValueMapper extends BaseMapper {

    Object map(Object key);
}
