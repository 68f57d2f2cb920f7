/*
 * Holds a fixed set of four StateEnum values.
 */
package unnamed;

import java.util.Set;

public abstract class StateSets {
    public static final Set STATE_SET = SetFactory.of(new StateEnum[]{StateEnum.IDLE, StateEnum.LOADING, StateEnum.SUCCESS, StateEnum.ERROR});
}
