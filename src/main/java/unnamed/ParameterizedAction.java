/*
 * Stores a cell, label, factor, delay and one-argument action, and on each invoke forwards them to
 * CollectKt.render together with the first argument as a ParserState, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ParameterizedAction implements Function2 {
    public final CrosswordCell scope;
    public final String label;
    public final float factor;
    public final long delayMillis;
    public final Function1 action;

    public ParameterizedAction(CrosswordCell scope, String label, float factor, long delayMillis,
                               Function1 action, int marker) {
        this.scope = scope;
        this.label = label;
        this.factor = factor;
        this.delayMillis = delayMillis;
        this.action = action;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second argument is ignored; a first argument that is not a ParserState fails the
        // cast with ClassCastException.
        ParserState parserState = (ParserState) p1;
        final int flags = ThermostatIcons.mergeFlags(1);
        CollectKt.render(scope, label, factor, delayMillis, action, parserState, flags);
        return Unit.INSTANCE;
    }
}
