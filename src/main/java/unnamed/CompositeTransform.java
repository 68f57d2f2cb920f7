package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

/**
 * Two-argument function whose behaviour is chosen by {@code kind}: kinds 0 and 2 redraw
 * {@code items} (restart lambdas); the library kinds are in src/unused, and any other kind does
 * nothing.
 */
public final class CompositeTransform implements Function2 {
    public final int kind;
    public final List items;

    public CompositeTransform(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override public Object invoke(Object a, Object b) {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0: {
                var frame = (ParserState) a;

                WordGameKt.showAssembledWord(this.items, frame, ThermostatIcons.mergeFlags(1));
                return unit;
            }
            case 2: {
                var frame = (ParserState) a;
                ListEncoder.show(this.items, frame, ThermostatIcons.mergeFlags(1));

                return unit;
            }
        }
        return unit;
    }

}
