/*
 * invoke acts on the state according to the mode fixed at construction. Modes 0, 1 and 3 store the
 * argument as an xf1, and mode 5 stores a String. Mode 4 applies the stored function to a Float
 * and returns a float. Any other mode passes an r32 to the stored function. Every mode except 4
 * returns xf3.a.
 */
package unnamed;

public final class StateUpdater2 implements or0 {
    public final int mode;
    public final yw1 state;

    public StateUpdater2(yw1 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        xf3 unit = xf3.a;
        yw1 observableState = this.state;
        switch (this.mode) {
            case 0:
                observableState.setValue((xf1) obj);
                return unit;
            case 1:
                observableState.setValue((xf1) obj);
                return unit;
            case 2:
                // Mode 2 writes only when m81.m reports that the new value differs from the
                // current one, so an equal value leaves the state untouched.
                if (!m81.m(obj, observableState.getValue())) {
                    observableState.setValue(obj);
                }
                return unit;
            case 3:
                observableState.setValue((xf1) obj);
                return unit;
            case 4:
                {
                    Float alpha = (Float) obj;
                    // getClass() makes a null argument fail before the stored function is called.
                    // Mode 5 does the same before it writes.
                    alpha.getClass();
                    return ((Number) ((or0) observableState.getValue()).invoke(alpha)).floatValue();
                }
            case 5:
                {
                    String text = (String) obj;
                    text.getClass();
                    observableState.setValue(text);
                    return unit;
                }
            default:
                {
                    r32 toolbarContext = (r32) obj;
                    ((or0) observableState.getValue()).invoke(toolbarContext);
                    return unit;
                }
        }
    }
}
