// The library cases of SwitchLambda (see README), moved unchanged.
package unnamed;

import fr.jaldevik.arkademy.data.api.PathwayView;
import fr.jaldevik.arkademy.data.api.ProgressResponse;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Shared composable content lambda; kind selects which screen section is drawn.
public final class SwitchLambda implements ThreeArgFunction {
    /**
     * Selects the section drawn by invoke: 0 quiz, 1 grid, 2 lesson, 3 login, 4 progress, 5
     * account, 6 chips, 7 paired pages, 8 subjects, anything else week header.
     */
    public final int kind;
    /**
     * These three captures are typed per kind and cast in invoke. Their order must match the case
     * that reads them.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    public SwitchLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
    }

    // Draws one selectable chip per (value, label) entry; selected values are highlighted.
    private final Object renderEntries(Object obj, Object obj2, Object obj3) {
        Iterable entries = (List) this.firstCapture;
        Set selected = (Set) this.secondCapture;
        OneArgFunction onToggle = (OneArgFunction) this.thirdCapture;
        ParserState parserState = (ParserState) obj2;
        int intValue = ((Integer) obj3).intValue();
        if (parserState.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // Each entry is drawn in list order. Duplicate values produce separate chips that
            // share the same selected state.
            Iterator it2 = entries.iterator();
            while (it2.hasNext()) {
                ValuePair entry = (ValuePair) it2.next();
                int value = ((Number) entry.first).intValue();
                String label = (String) entry.second;
                // The int is autoboxed to Integer before the lookup. A set holding Long or other
                // Number types never matches, and no chip is shown as selected.
                boolean contains = selected.contains(value);
                // Each chip is at least 48 tall regardless of its label size.
                Modifier sized = Sizes.minSize(ModifierRoot.INSTANCE, Float.NaN, 48.0f);
                long background;
                // Both branches open and close a keyed group, so the slot structure stays balanced
                // whichever branch runs. Only the unselected branch reads the theme inside its
                // group.
                if (contains) {
                    parserState.startReplaceGroup(943165315);
                    parserState.endGroup(false);
                    background = Visuals.fromArgb(4293721589L);
                } else {
                    parserState.startReplaceGroup(943166880);
                    background = ((ThemeColors) parserState.consume(ThemeLocals.colors)).chipBackground;
                    parserState.endGroup(false);
                }
                Modifier tinted = UiKit.background(sized, background, Shapes.rounded(8.0f));
                // The semantics lambda captures both label and selection, so it is rebuilt when
                // either changes. Otherwise the stored instance is reused.
                boolean labelChanged = parserState.changed(label) | parserState.changedFlag(contains);
                Object semantics = parserState.rememberedValue();
                if (labelChanged || semantics == SlotValues.EMPTY) {
                    semantics = new ChipSemanticsLambda(label, contains, 0);
                    parserState.updateRememberedValue(semantics);
                }
                Modifier described = Semantics.semantics(tinted, false, (OneArgFunction) semantics);
                // The click lambda captures selection, toggle callback and value, and is rebuilt
                // when any of the three changes.
                boolean clickChanged = parserState.changedFlag(contains) | parserState.changed(onToggle) | parserState.changedInt(value);
                Object onClick = parserState.rememberedValue();
                if (clickChanged || onClick == SlotValues.EMPTY) {
                    onClick = new ChipClickLambda(contains, onToggle, value);
                    parserState.updateRememberedValue(onClick);
                }
                Modifier padded = Paddings.symmetric(Widgets.clickable(described, false, null, null, (NoArgFunction) onClick, 15), 12.0f, 12.0f);
                MeasurePolicy policy = Boxes.measurePolicy(UiDefaults.center, false);
                // The current compound key hash becomes the node's composite key. It must be read
                // before startNode so it reflects the parent position.
                int hash = Long.hashCode(parserState.compoundKeyHash);
                PersistentCompositionLocalMap locals = parserState.currentLocals();
                Modifier materialized = LayoutUtils.materialize(parserState, padded);
                // On first composition a new layout node is created. On later passes the existing
                // node is reused. In both cases the setters below are applied to it.
                parserState.startNode();
                if (parserState.inserting) {
                    parserState.createNode(NodeFactories.layoutNode);
                } else {
                    parserState.useNode();
                }
                NodeUpdater.set(NodeSetters.measurePolicy, parserState, policy);
                NodeUpdater.set(NodeSetters.locals, parserState, locals);
                Integer valueOf = Integer.valueOf(hash);
                NodeUpdater.set(NodeSetters.compositeKey, parserState, valueOf);
                NodeUpdater.syncHash(parserState);
                NodeUpdater.set(NodeSetters.modifier, parserState, materialized);
                Weights medium = Weights.medium;
                long textColor;
                if (contains) {
                    parserState.startReplaceGroup(-1760183331);
                    parserState.endGroup(false);
                    textColor = Visuals.fromArgb(4278556265L);
                } else {
                    parserState.startReplaceGroup(-1760181771);
                    textColor = ((ThemeColors) parserState.consume(ThemeLocals.colors)).chipText;
                    parserState.endGroup(false);
                }
                TextKit.text(label, null, textColor, Units.sp(13), medium, 0L, null, 0L, 0, false, 0, 0, null, parserState, 1597440, 262058);
                // This closes the chip node opened by startNode above. Every startNode in this
                // class is matched by one endGroup(true), and every startReplaceGroup by one
                // endGroup(false).
                parserState.endGroup(true);
            }
        } else {
            // When shouldExecute returns false, no chip is drawn and the parser state skips over
            // this group unchanged.
            parserState.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These shared keys, the root modifier, the node factory and the empty marker are read
        // once and reused by every case below.
        SlotKey slotKey = NodeSetters.modifier;
        SlotKey slotKey2 = NodeSetters.compositeKey;
        SlotKey slotKey3 = NodeSetters.locals;
        SlotKey slotKey4 = NodeSetters.measurePolicy;
        ModifierRoot root = ModifierRoot.INSTANCE;
        NodeFactory nodeFactory = NodeFactories.layoutNode;
        EmptyMarker emptyMarker = SlotValues.EMPTY;
        UnitResult unit = UnitResult.INSTANCE;
        // The three captures mean different things for each kind. A SwitchLambda built with a kind
        // that does not match its captures fails with ClassCastException at the first cast of that
        // case, not at construction.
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
                int intValue7 = ((Integer) obj3).intValue();
                if (parserState7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // The page factory is called on both pages every time this section runs. The
                    // results are not remembered, so the factory should be cheap and side-effect
                    // free.
                    Visuals.pairedContent((NoArgFunction) pageFactory.invoke(firstPage), (NoArgFunction) pageFactory.invoke(secondPage), parserState7, 0);
                } else {
                    parserState7.skipToGroupEnd();
                }
                return unit;
        }
    return null;
    }
}
