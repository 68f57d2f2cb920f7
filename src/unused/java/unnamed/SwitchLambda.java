// The library cases of SwitchLambda (see README).
package unnamed;

import fr.jaldevik.arkademy.data.api.PathwayView;
import fr.jaldevik.arkademy.data.api.ProgressResponse;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Shared composable content lambda; kind selects which screen section is drawn.
public final class SwitchLambda implements ThreeArgFunction {
    /**
     * Picks the branch of invoke; only 7 is handled, so any other value makes invoke return null.
     */
    public final int kind;
    /**
     * For kind 7 this is a one-argument function that invoke applies to each page function to get
     * the content it passes on.
     */
    public final Object firstCapture;
    /**
     * For kind 7, the first page function; thirdCapture is the second.
     */
    public final Object secondCapture;
    public final Object thirdCapture;

    public SwitchLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SlotKey slotKey = NodeSetters.modifier;
        SlotKey slotKey2 = NodeSetters.compositeKey;
        SlotKey slotKey3 = NodeSetters.locals;
        SlotKey slotKey4 = NodeSetters.measurePolicy;
        ModifierRoot root = ModifierRoot.INSTANCE;
        NodeFactory nodeFactory = NodeFactories.layoutNode;
        EmptyMarker emptyMarker = SlotValues.EMPTY;
        UnitResult unit = UnitResult.INSTANCE;
        int i = this.kind;
        Object obj4 = this.thirdCapture;
        Object obj5 = this.secondCapture;
        Object obj6 = this.firstCapture;
        switch (i) {
            case 7:
                OneArgFunction pageFactory = (OneArgFunction) obj6;
                NoArgFunction firstPage = (NoArgFunction) obj5;
                NoArgFunction secondPage = (NoArgFunction) obj4;
                ParserState parserState7 = (ParserState) obj2;
                // Bit flags; shouldExecute gets bit 0 and a test that is false only when bit 4 is
                // set and bit 0 clear, e.g. 16 gives false while 17 or 0 gives true.
                int intValue7 = ((Integer) obj3).intValue();
                if (parserState7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    Visuals.pairedContent((NoArgFunction) pageFactory.invoke(firstPage), (NoArgFunction) pageFactory.invoke(secondPage), parserState7, 0);
                } else {
                    // When execution is declined, the state skips the group instead of drawing the
                    // pair of pages.
                    parserState7.skipToGroupEnd();
                }
                return unit;
        }
    return null;
    }
}
