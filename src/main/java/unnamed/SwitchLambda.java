/*
 * Draws one of several screen sections through the ParserState passed as the second argument of
 * invoke, choosing the section from kind and reading its inputs from the three captured objects.
 * Each branch casts the captures to the types its section needs and checks the change flags to
 * decide between drawing and skipToGroupEnd. When it draws, it builds layout nodes and caches
 * callback objects in remembered slots. It closes each group and node it opens, in reverse order.
 * Callbacks built here are bound to view-model methods or to functions the caller supplied, so
 * user actions leave through those objects rather than through this class. Kind 6 is delegated to
 * renderEntries and the other kinds are handled inline in invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import fr.jaldevik.arkademy.data.api.PathwayView;
import fr.jaldevik.arkademy.data.api.ProgressResponse;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Shared composable content lambda; kind selects which screen section is drawn.
public final class SwitchLambda implements Function3 {
    /**
     * Selects the branch taken in invoke. Kinds 0 to 5 and 8 have their own cases and 6 goes to
     * renderEntries. Every other value, 7 included, reaches the default week-header branch.
     */
    public final int kind;
    /**
     * The three captures are untyped and their meaning depends on kind. Each branch casts them to
     * the types it expects, so a capture of the wrong type for the given kind raises
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Takes the three captures first and the kind last, the reverse of the field order, so callers
     * must pass the branch selector as the fourth argument.
     */
    public SwitchLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
    }

    // Draws one selectable chip per (value, label) entry; selected values are highlighted.
    private final Object renderEntries(Object scope, Object composer, Object changed) {
        // For this kind the captures are a list of kotlin.Pair entries, a Set of selected values,
        // and a one-argument toggle callback. Each Pair holds a Number and a String. The toggle
        // callback is built into every chip's click handler and is never called directly here.
        Iterable entries = (List) this.firstCapture;
        Set selected = (Set) this.secondCapture;
        Function1 onToggle = (Function1) this.thirdCapture;
        ParserState parserState = (ParserState) composer;
        // Bit 0 of the flags goes to shouldExecute unchanged. The second argument is false only
        // when bit 4 is set and bit 0 is clear. For example, flags 16 gives 16 & 17 = 16, so false
        // is passed, while flags 17 gives 17, so true is passed. With bit 0 set the second
        // argument is always true.
        int flags = ((Integer) changed).intValue();
        if (parserState.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // An empty entry list draws no chip and still returns Unit.INSTANCE.
            Iterator entryIterator = entries.iterator();
            while (entryIterator.hasNext()) {
                kotlin.Pair entry = (kotlin.Pair) entryIterator.next();
                // The value is narrowed with intValue, so a Long first element keeps only its low
                // 32 bits and a Double loses its fraction. The boxed Integer made from it is what
                // contains tests, so the Set must hold Integer values for a chip to show as
                // selected.
                int value = ((Number) entry.getFirst()).intValue();
                String label = (String) entry.getSecond();
                boolean contains = selected.contains(value);
                // Only the minimum height, 48, is given as a number; NaN is passed for the width.
                Modifier sized = Sizes.minSize(ModifierRoot.INSTANCE, Float.NaN, 48.0f);
                long background;
                // Each colour source has its own replace group key, so the two paths never share a
                // group. The selected path closes its group at once and uses a fixed ARGB
                // constant. The other path reads chipBackground from the theme colours before
                // closing its group.
                if (contains) {
                    parserState.startReplaceGroup(943165315);
                    parserState.endGroup(false);
                    background = Visuals.fromArgb(4293721589L);
                } else {
                    parserState.startReplaceGroup(943166880);
                    background = ((ThemeColors) parserState.consume(ThemeLocals.colors)).chipBackground;
                    parserState.endGroup(false);
                }
                // The chosen background is drawn with rounded corners of radius 8 on top of the
                // sized modifier.
                Modifier tinted = UiKit.background(sized, background, Shapes.rounded(8.0f));
                // The | operator, not ||, makes both change checks run on every pass, whatever the
                // first one returns.
                boolean labelChanged = parserState.changed(label) | parserState.changedFlag(contains);
                // The semantics lambda captures the label and the selected state. It is rebuilt
                // only when one of them changed or the slot still holds SlotValues.EMPTY;
                // otherwise the object stored on an earlier pass is reused.
                Object semantics = parserState.rememberedValue();
                if (labelChanged || semantics == SlotValues.EMPTY) {
                    semantics = new ChipSemanticsLambda(label, contains, 0);
                    parserState.updateRememberedValue(semantics);
                }
                Modifier described = Semantics.semantics(tinted, false, (Function1) semantics);
                // The click handler captures the selected state, the toggle callback and the
                // value, so a change in any of the three replaces the remembered handler. Without
                // that check a reused handler would call onToggle with the inputs of an earlier
                // pass.
                boolean clickChanged = parserState.changedFlag(contains) | parserState.changed(onToggle) | parserState.changedInt(value);
                Object onClick = parserState.rememberedValue();
                if (clickChanged || onClick == SlotValues.EMPTY) {
                    onClick = new ChipClickLambda(contains, onToggle, value);
                    parserState.updateRememberedValue(onClick);
                }
                // Padding of 12 on both axes is applied after the click modifier, which wraps the
                // modifier that already carries the semantics.
                Modifier padded = Paddings.symmetric(Widgets.clickable(described, false, null, null, (Function0) onClick, 15), 12.0f, 12.0f);
                MeasurePolicy policy = Boxes.measurePolicy(UiDefaults.center, false);
                // Node setup follows a fixed order: read the compound key hash, the current locals
                // and the materialized modifier, then start the node. Next, create the node when
                // inserting or reuse the existing one otherwise. Only then are the policy, locals,
                // key and modifier written, and the label is emitted after that.
                int hash = Long.hashCode(parserState.compoundKeyHash);
                PersistentCompositionLocalMap locals = parserState.currentLocals();
                Modifier materialized = LayoutUtils.materialize(parserState, padded);
                parserState.startNode();
                if (parserState.inserting) {
                    parserState.createNode(NodeFactories.layoutNode);
                } else {
                    parserState.useNode();
                }
                NodeUpdater.set(NodeSetters.measurePolicy, parserState, policy);
                NodeUpdater.set(NodeSetters.locals, parserState, locals);
                NodeUpdater.set(NodeSetters.compositeKey, parserState, Integer.valueOf(hash));
                NodeUpdater.syncHash(parserState);
                NodeUpdater.set(NodeSetters.modifier, parserState, materialized);
                Weights medium = Weights.medium;
                long textColor;
                // The text colour mirrors the background choice: a fixed constant when the chip is
                // selected, the theme's chipText otherwise, each under its own group key.
                if (contains) {
                    parserState.startReplaceGroup(-1760183331);
                    parserState.endGroup(false);
                    textColor = Visuals.fromArgb(4278556265L);
                } else {
                    parserState.startReplaceGroup(-1760181771);
                    textColor = ((ThemeColors) parserState.consume(ThemeLocals.colors)).chipText;
                    parserState.endGroup(false);
                }
                // The label is drawn at 13 sp in medium weight with the chosen colour. The two
                // trailing integers are passed to TextKit.text as they stand.
                TextKit.text(label, null, textColor, Units.sp(13), medium, 0L, null, 0L, 0, false, 0, 0, null, parserState, 1597440, 262058);
                // Closes the node started for this chip. This runs once per entry, so the number
                // of opens and closes matches for any list length.
                parserState.endGroup(true);
            }
        } else {
            // On a skipped pass no entry is read and no chip is drawn; control goes to
            // skipToGroupEnd.
            parserState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point for every kind. It copies the shared node setter keys, the modifier root, the
     * node factory, the EMPTY marker and Unit into locals once, then switches on kind. Each case
     * returns Unit.INSTANCE whether it draws or skips.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        SlotKey modifierKey = NodeSetters.modifier;
        SlotKey hashKey = NodeSetters.compositeKey;
        SlotKey localsKey = NodeSetters.locals;
        SlotKey policyKey = NodeSetters.measurePolicy;
        ModifierRoot root = ModifierRoot.INSTANCE;
        NodeFactory nodeFactory = NodeFactories.layoutNode;
        EmptyMarker emptyMarker = SlotValues.EMPTY;
        Unit unit = Unit.INSTANCE;
        // The captures are read once here and cast separately inside each case.
        Object third = this.thirdCapture;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        switch (this.kind) {
            case 0:
                QuizScreenParams quizOptions = (QuizScreenParams) first;
                SyntaxCard question = (SyntaxCard) second;
                MatchExerciseViewModel questionViewModel = (MatchExerciseViewModel) third;
                ColumnReceiver column = (ColumnReceiver) scope;
                ParserState parserState = (ParserState) composer;
                int flags = ((Integer) changed).intValue();
                // When bits 1 and 2 are both clear, the column scope's change state is filled in:
                // 4 if changed reports it changed, 2 if not. Once either bit is already set, the
                // caller's value is kept.
                if ((flags & 6) == 0) {
                    flags |= parserState.changed(column) ? 4 : 2;
                }
                // The mask 19 covers bits 0, 1 and 4, and equals 18 only when bit 0 is clear and
                // bits 1 and 4 are set. For example, an unchanged column (2) with bit 4 set gives
                // 18, so false is passed as the second argument. A changed column (4) gives 16, so
                // true is passed.
                if (parserState.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The column fills the scope, scrolls vertically with a remembered scroll
                    // state, and is padded by 16 on every side. Its children are stacked from the
                    // top and aligned to the start.
                    Modifier scrolled = LayoutUtils.scrollable(Paddings.scoped(Sizes.fillSize, column), LayoutUtils.rememberScroll(parserState), true);
                    Modifier padded = Paddings.all(scrolled, 16.0f);
                    ColumnPolicy policy = Columns.measurePolicy(Arrangements.top, UiDefaults.start, parserState, 0);
                    int hash = Long.hashCode(parserState.compoundKeyHash);
                    PersistentCompositionLocalMap locals = parserState.currentLocals();
                    Modifier materialized = LayoutUtils.materialize(parserState, padded);
                    parserState.startNode();
                    if (parserState.inserting) {
                        parserState.createNode(nodeFactory);
                    } else {
                        parserState.useNode();
                    }
                    NodeUpdater.set(policyKey, parserState, policy);
                    NodeUpdater.set(localsKey, parserState, locals);
                    NodeUpdater.set(hashKey, parserState, Integer.valueOf(hash));
                    NodeUpdater.syncHash(parserState);
                    NodeUpdater.set(modifierKey, parserState, materialized);
                    Object difficulty = quizOptions.difficulty;
                    // The label lambda captures nothing, so only the EMPTY check decides creation.
                    // It is built on the first pass and reused after that.
                    Object labeler = parserState.rememberedValue();
                    if (labeler == emptyMarker) {
                        labeler = new LabelLambda(23);
                        parserState.updateRememberedValue(labeler);
                    }
                    Function1 onDifficultyChange = quizOptions.onDifficultyChange;
                    // The selector is given every Difficulty2 value, the current difficulty from
                    // the params, the cached labeler and the onDifficultyChange callback. Changes
                    // reach the caller only through that callback.
                    ScreenParts.levelSelector("Niveau de difficulté :", Difficulty2.all, difficulty, (Function1) labeler, null, onDifficultyChange, parserState, 3078, 16);
                    String prompt = question.prompt;
                    List slots = question.slots;
                    Controls.questionTitle(prompt, parserState, 0);
                    // All slot rows sit inside one replace group, so a varying number of rows
                    // stays within a single group between the title and the spacer.
                    parserState.startReplaceGroup(-1791739134);
                    Iterator slotIterator = slots.iterator();
                    // slotIndex counts from zero beside the iterator. It can only become negative
                    // if the counter wraps past Integer.MAX_VALUE. In that case indexOverflow is
                    // called and then an exception is thrown, so no row is drawn with a negative
                    // index.
                    int slotIndex = 0;
                    while (slotIterator.hasNext()) {
                        Object next = slotIterator.next();
                        int nextIndex = slotIndex + 1;
                        if (slotIndex < 0) {
                            LayoutUtils.indexOverflow();
                            throw null;
                        }
                        String slotLabel = (String) next;
                        // assignments maps a slot index to an option index, and a missing entry
                        // leaves assigned null. Otherwise the option text is fetched from
                        // question.options by that index, which throws IndexOutOfBoundsException
                        // if the stored index lies outside the list.
                        Integer assignedOption = (Integer) questionViewModel.assignments().get(slotIndex);
                        String assigned = assignedOption != null ? (String) question.options.get(assignedOption.intValue()) : null;
                        // A slot is selected only when selectedSlot holds a non-null value equal
                        // to this index. A null selectedSlot means no row is selected.
                        Integer selectedSlot = (Integer) questionViewModel.selectedSlot.getValue();
                        boolean isSelected = selectedSlot != null && selectedSlot.intValue() == slotIndex;
                        // The row's click handler is keyed on both the view model and the index,
                        // so each row keeps a handler bound to its own position. The handler is
                        // rebuilt when either one changes.
                        boolean slotChanged = parserState.changed(questionViewModel) | parserState.changedInt(slotIndex);
                        Object onSlotClick = parserState.rememberedValue();
                        if (slotChanged || onSlotClick == emptyMarker) {
                            onSlotClick = new SlotClickLambda(slotIndex, 0, questionViewModel);
                            parserState.updateRememberedValue(onSlotClick);
                        }
                        Controls.slotRow(slotLabel, assigned, isSelected, (Function0) onSlotClick, parserState, 0);
                        slotIndex = nextIndex;
                    }
                    // Closes the group opened before the loop. An empty slots list leaves that
                    // group empty but still balanced.
                    parserState.endGroup(false);
                    Spacers.spacer(parserState, Sizes.height(root, 16.0f));
                    List choices = (List) questionViewModel.choices.getValue();
                    // Collects the option indexes already assigned to any slot into a set, so an
                    // index assigned twice counts once. The set is passed to optionChips together
                    // with the current choices.
                    Set used = CollectionsKt.toSet((Iterable) questionViewModel.assignments().values());
                    boolean assignChanged = parserState.changed(questionViewModel);
                    Object onAssign = parserState.rememberedValue();
                    if (assignChanged || onAssign == emptyMarker) {
                        // The assign callback is a function object bound to the view model's
                        // assign method, which takes an int. It is rebuilt when changed reports a
                        // different view model.
                        onAssign = new LambdaDispatcher(1, questionViewModel, MatchExerciseViewModel.class, "assign", "assign(I)V", 0, 6);
                        parserState.updateRememberedValue(onAssign);
                    }
                    Controls.optionChips(choices, used, (Function1) onAssign, parserState, 0);
                    Spacers.spacer(parserState, Sizes.height(root, 24.0f));
                    String feedback = (String) questionViewModel.feedback.getValue();
                    // The no-feedback and feedback paths use neighbouring but distinct group keys,
                    // so the error text lives in its own group. Both paths close through the
                    // single endGroup that follows.
                    if (feedback == null) {
                        parserState.startReplaceGroup(291091975);
                    } else {
                        parserState.startReplaceGroup(291091976);
                        ScreenParts.errorText(feedback, parserState, 0);
                    }
                    parserState.endGroup(false);
                    boolean submitted = ((Boolean) questionViewModel.submitted.getValue()).booleanValue();
                    // allAssigned compares the size of the assignment map with the number of
                    // slots. For example, three entries for three slots gives true. It checks only
                    // the counts, not which indexes are present.
                    boolean allAssigned = questionViewModel.assignments().size() == slots.size();
                    boolean checkChanged = parserState.changed(questionViewModel);
                    Object onCheck = parserState.rememberedValue();
                    // Check and reset are each bound to a no-argument view-model method. Each is
                    // re-created only when the view model changes, so repeated passes reuse the
                    // same objects.
                    if (checkChanged || onCheck == emptyMarker) {
                        onCheck = new DispatchLambda(0, questionViewModel, MatchExerciseViewModel.class, "check", "check()V", 0, 6);
                        parserState.updateRememberedValue(onCheck);
                    }
                    Function0 checkAction = (Function0) onCheck;
                    Function0 onNext = quizOptions.onNext;
                    boolean resetChanged = parserState.changed(questionViewModel);
                    Object onReset = parserState.rememberedValue();
                    if (resetChanged || onReset == emptyMarker) {
                        onReset = new DispatchLambda(0, questionViewModel, MatchExerciseViewModel.class, "reset", "reset()V", 0, 7);
                        parserState.updateRememberedValue(onReset);
                    }
                    // The action row receives the submitted flag, whether every slot is filled,
                    // the next-question label, and the check, next and reset callbacks. onNext
                    // comes straight from the params without a remembered wrapper.
                    ScreenParts.actionRow(submitted, allAssigned, "Question suivante", checkAction, onNext, (Function0) onReset, null, false, parserState, 384, 192);
                    // Closes the column node started at the top of this case.
                    parserState.endGroup(true);
                } else {
                    parserState.skipToGroupEnd();
                }
                return unit;
            case 1:
                GameState gameState = (GameState) first;
                NavController navController = (NavController) second;
                Function1 onSelect = (Function1) third;
                ColumnReceiver column1 = (ColumnReceiver) scope;
                ParserState parserState2 = (ParserState) composer;
                int flags2 = ((Integer) changed).intValue();
                // Uses the same scope-flag fill and the 19/18 skip test as case 0.
                if ((flags2 & 6) == 0) {
                    flags2 |= parserState2.changed(column1) ? 4 : 2;
                }
                if (parserState2.shouldExecute(flags2 & 1, (flags2 & 19) != 18)) {
                    // A new ContentBuilder is created on every executed pass and handed to the
                    // grid, together with the full-size modifier scoped to the column.
                    ContentBuilder contentBuilder = new ContentBuilder();
                    Modifier scoped = Paddings.scoped(Sizes.fillSize, column1);
                    // The grid gets 16 padding on each side and 12 spacing on both axes, each
                    // spacing built from its own BorderStroke.
                    PaddingValues paddingValues = new PaddingValues(16.0f, 16.0f, 16.0f, 16.0f);
                    BorderStroke horizontalSpacing = new BorderStroke(12.0f, true, new AlignmentLambda(5));
                    BorderStroke verticalSpacing = new BorderStroke(12.0f, true, new AlignmentLambda(5));
                    // The grid's item content captures the game state, the navigation controller
                    // and the selection callback, so a change in any of them builds a new content
                    // lambda. navController is compared with changedInstance, the other two with
                    // changed.
                    boolean contentChanged = parserState2.changed(gameState) | parserState2.changedInstance(navController) | parserState2.changed(onSelect);
                    Object content = parserState2.rememberedValue();
                    if (contentChanged || content == emptyMarker) {
                        content = new NavigationLambda(gameState, navController, onSelect, 9);
                        parserState2.updateRememberedValue(content);
                    }
                    // This case starts no node or group itself, so it closes none.
                    FunctionIcons.grid(contentBuilder, scoped, null, paddingValues, horizontalSpacing, verticalSpacing, null, false, null, (Function1) content, parserState2, 1772544);
                } else {
                    parserState2.skipToGroupEnd();
                }
                return unit;
            case 2:
                // The captures are the sheet UI state, the lesson content and the sheet view
                // model.
                SheetUiState lessonState = (SheetUiState) first;
                LessonContent lessonContent = (LessonContent) second;
                SheetViewModel lessonViewModel = (SheetViewModel) third;
                ColumnReceiver column2 = (ColumnReceiver) scope;
                ParserState parserState3 = (ParserState) composer;
                int flags3 = ((Integer) changed).intValue();
                BoxAlignment boxCenter = UiDefaults.center;
                if ((flags3 & 6) == 0) {
                    flags3 |= parserState3.changed(column2) ? 4 : 2;
                }
                if (parserState3.shouldExecute(flags3 & 1, (flags3 & 19) != 18)) {
                    // The state is tested in the order loading, then error, then content. A state
                    // that is loading and also carries an error shows only the indicator.
                    if (lessonState.loading) {
                        // Draws a centred full-size box holding a progress indicator. The node is
                        // closed before the replace group, the reverse of the order they were
                        // opened.
                        parserState3.startReplaceGroup(-750603947);
                        Modifier scoped = Paddings.scoped(Sizes.fillSize, column2);
                        MeasurePolicy policy = Boxes.measurePolicy(boxCenter, false);
                        int hash = Long.hashCode(parserState3.compoundKeyHash);
                        PersistentCompositionLocalMap locals = parserState3.currentLocals();
                        Modifier materialized = LayoutUtils.materialize(parserState3, scoped);
                        parserState3.startNode();
                        if (parserState3.inserting) {
                            parserState3.createNode(nodeFactory);
                        } else {
                            parserState3.useNode();
                        }
                        NodeUpdater.set(policyKey, parserState3, policy);
                        NodeUpdater.set(localsKey, parserState3, locals);
                        CompositeKeys.update(hash, parserState3, hashKey, parserState3);
                        NodeUpdater.set(modifierKey, parserState3, materialized);
                        Progress.indicator(null, 0L, 0.0f, 0L, 0, 0.0f, parserState3, 0, 63);
                        parserState3.endGroup(true);
                        parserState3.endGroup(false);
                    } else if (lessonState.error != null) {
                        parserState3.startReplaceGroup(-750596982);
                        Modifier scoped = Paddings.scoped(Sizes.fillSize, column2);
                        MeasurePolicy policy = Boxes.measurePolicy(boxCenter, false);
                        int hash = Long.hashCode(parserState3.compoundKeyHash);
                        PersistentCompositionLocalMap locals = parserState3.currentLocals();
                        Modifier materialized = LayoutUtils.materialize(parserState3, scoped);
                        parserState3.startNode();
                        if (parserState3.inserting) {
                            parserState3.createNode(nodeFactory);
                        } else {
                            parserState3.useNode();
                        }
                        NodeUpdater.set(policyKey, parserState3, policy);
                        NodeUpdater.set(localsKey, parserState3, locals);
                        CompositeKeys.update(hash, parserState3, hashKey, parserState3);
                        NodeUpdater.set(modifierKey, parserState3, materialized);
                        HorizontalAlignment horizontalCenter = UiDefaults.centerHorizontally;
                        // The column's children are spaced 12 apart and centred horizontally.
                        ColumnPolicy columnPolicy = Columns.measurePolicy(new BorderStroke(12.0f, true, new AlignmentLambda(5)), horizontalCenter, parserState3, 54);
                        int columnHash = Long.hashCode(parserState3.compoundKeyHash);
                        PersistentCompositionLocalMap columnLocals = parserState3.currentLocals();
                        Modifier columnModifier = LayoutUtils.materialize(parserState3, root);
                        parserState3.startNode();
                        if (parserState3.inserting) {
                            parserState3.createNode(nodeFactory);
                        } else {
                            parserState3.useNode();
                        }
                        NodeUpdater.set(policyKey, parserState3, columnPolicy);
                        NodeUpdater.set(localsKey, parserState3, columnLocals);
                        CompositeKeys.update(columnHash, parserState3, hashKey, parserState3);
                        NodeUpdater.set(modifierKey, parserState3, columnModifier);
                        TextKit.text(lessonState.error, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, parserState3, 0, 262142);
                        // Retry is bound to the view model's load method and is rebuilt only when
                        // a different view model instance is passed.
                        boolean retryChanged = parserState3.changedInstance(lessonViewModel);
                        Object onRetry = parserState3.rememberedValue();
                        if (retryChanged || onRetry == emptyMarker) {
                            onRetry = new DispatchLambda(0, lessonViewModel, SheetViewModel.class, "load", "load()V", 0, 11);
                            parserState3.updateRememberedValue(onRetry);
                        }
                        Controls.primaryButton("Réessayer", (Function0) onRetry, null, false, null, parserState3, 6, 28);
                        parserState3.endGroup(true);
                        parserState3.endGroup(true);
                        parserState3.endGroup(false);
                    } else {
                        // On the content path the sheet receives the state, the content, a
                        // toggleDone callback taking a lesson sheet, and a full-size modifier
                        // scoped to the column.
                        parserState3.startReplaceGroup(-750581189);
                        boolean toggleChanged = parserState3.changedInstance(lessonViewModel);
                        Object onToggleDone = parserState3.rememberedValue();
                        if (toggleChanged || onToggleDone == emptyMarker) {
                            onToggleDone = new LambdaDispatcher(1, lessonViewModel, SheetViewModel.class, "toggleDone", "toggleDone(Lfr/jaldevik/arkademy/data/api/LessonSheet;)V", 0, 10);
                            parserState3.updateRememberedValue(onToggleDone);
                        }
                        LessonViews.sheet(lessonState, lessonContent, (Function1) onToggleDone, Paddings.scoped(Sizes.fillSize, column2), parserState3, 64);
                        parserState3.endGroup(false);
                    }
                } else {
                    parserState3.skipToGroupEnd();
                }
                return unit;
            case 3:
                // The captures are the login form state, the login view model and the onLoggedIn
                // callback, which is later captured by the login button's handler.
                LoginState loginState = (LoginState) first;
                LoginViewModel loginViewModel = (LoginViewModel) second;
                Function0 onLoggedIn = (Function0) third;
                ColumnReceiver column3 = (ColumnReceiver) scope;
                ParserState parserState4 = (ParserState) composer;
                int flags4 = ((Integer) changed).intValue();
                if ((flags4 & 6) == 0) {
                    flags4 |= parserState4.changed(column3) ? 4 : 2;
                }
                if (parserState4.shouldExecute(flags4 & 1, (flags4 & 19) != 18)) {
                    // The outer column fills the scope, is padded 24 horizontally and 8
                    // vertically, and centres its children on both axes.
                    Modifier padded = Paddings.symmetric(Paddings.scoped(Sizes.fillSize, column3), 24.0f, 8.0f);
                    HorizontalAlignment horizontalCenter = UiDefaults.centerHorizontally;
                    ColumnPolicy policy = Columns.measurePolicy(Arrangements.center, horizontalCenter, parserState4, 54);
                    int hash = Long.hashCode(parserState4.compoundKeyHash);
                    PersistentCompositionLocalMap locals = parserState4.currentLocals();
                    Modifier materialized = LayoutUtils.materialize(parserState4, padded);
                    parserState4.startNode();
                    if (parserState4.inserting) {
                        parserState4.createNode(nodeFactory);
                    } else {
                        parserState4.useNode();
                    }
                    NodeUpdater.set(policyKey, parserState4, policy);
                    NodeUpdater.set(localsKey, parserState4, locals);
                    NodeUpdater.set(hashKey, parserState4, Integer.valueOf(hash));
                    NodeUpdater.syncHash(parserState4);
                    NodeUpdater.set(modifierKey, parserState4, materialized);
                    FillModifier fillWidth = Sizes.fillWidth;
                    // A full-width header column holds the title and the subtitle. It is closed
                    // before the form fields, so the fields become siblings of the header in the
                    // outer column rather than its children.
                    ColumnPolicy headerPolicy = Columns.measurePolicy(Arrangements.top, horizontalCenter, parserState4, 48);
                    int headerHash = Long.hashCode(parserState4.compoundKeyHash);
                    PersistentCompositionLocalMap headerLocals = parserState4.currentLocals();
                    Modifier headerModifier = LayoutUtils.materialize(parserState4, fillWidth);
                    parserState4.startNode();
                    if (parserState4.inserting) {
                        parserState4.createNode(nodeFactory);
                    } else {
                        parserState4.useNode();
                    }
                    NodeUpdater.set(policyKey, parserState4, headerPolicy);
                    NodeUpdater.set(localsKey, parserState4, headerLocals);
                    CompositeKeys.update(headerHash, parserState4, hashKey, parserState4);
                    NodeUpdater.set(modifierKey, parserState4, headerModifier);
                    LocalKey typographyKey = TextStyles.typography;
                    TextLook titleStyle = ((TypographyHolder) parserState4.consume(typographyKey)).title;
                    long titleColor = FunctionIcons.colors(parserState4).accent;
                    Weights bold = Weights.bold;
                    // The title's semantics lambda captures nothing, so it is built once per slot
                    // and reused after that.
                    Object titleSemantics = parserState4.rememberedValue();
                    if (titleSemantics == emptyMarker) {
                        titleSemantics = new TitleSemanticsLambda(16);
                        parserState4.updateRememberedValue(titleSemantics);
                    }
                    Function1 heading = (Function1) titleSemantics;
                    TextKit.text("Arkademy", Semantics.semantics(root, false, heading), titleColor, 0L, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, parserState4, 1572870, 131000);
                    // The subtitle uses the bodyMedium style and the subtitle colour, with padding
                    // added only around it.
                    TextLook subtitleStyle = ((TypographyHolder) parserState4.consume(typographyKey)).bodyMedium;
                    long subtitleColor = FunctionIcons.colors(parserState4).subtitle;
                    TextKit.text("Connecte-toi pour sauvegarder ta progression", Paddings.sides(root, 0.0f, 4.0f, 0.0f, 20.0f, 5), subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, parserState4, 54, 131064);
                    parserState4.endGroup(true);
                    String username = loginState.username;
                    boolean loading = loginState.loading;
                    // The username and password change callbacks are bound to the view model's
                    // onUsernameChange and onPasswordChange. Each is rebuilt only when the view
                    // model instance changes.
                    boolean usernameChanged = parserState4.changedInstance(loginViewModel);
                    Object onUsernameChange = parserState4.rememberedValue();
                    if (usernameChanged || onUsernameChange == emptyMarker) {
                        onUsernameChange = new LambdaDispatcher(1, loginViewModel, LoginViewModel.class, "onUsernameChange", "onUsernameChange(Ljava/lang/String;)V", 0, 11);
                        parserState4.updateRememberedValue(onUsernameChange);
                    }
                    LocalKey shapesKey = ShapeLocals.shapes;
                    CornerShape usernameShape = ((ColorsHolder) parserState4.consume(shapesKey)).fieldShape;
                    long usernameBorder = FunctionIcons.colors(parserState4).accent;
                    long usernameLabelColor = FunctionIcons.colors(parserState4).accent;
                    // The theme accent is used for all three colour inputs of the username field,
                    // and the password field repeats the same choice.
                    FieldColors usernameColors = UiDefaults.textFieldColors(FunctionIcons.colors(parserState4).accent, usernameBorder, usernameLabelColor, parserState4);
                    AnimateKt.textField(username, (Function1) onUsernameChange, fillWidth, false, null, LoginSlots.usernameLabel, null, null, null, true, 0, 0, usernameShape, usernameColors, parserState4, 1573248, 12582912, 1966008);
                    String password = loginState.password;
                    boolean passwordChanged = parserState4.changedInstance(loginViewModel);
                    Object onPasswordChange = parserState4.rememberedValue();
                    if (passwordChanged || onPasswordChange == emptyMarker) {
                        onPasswordChange = new LambdaDispatcher(1, loginViewModel, LoginViewModel.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0, 12);
                        parserState4.updateRememberedValue(onPasswordChange);
                    }
                    // The password field adds a PasswordMask and a KeyboardConfig. Both are
                    // created anew on each executed pass rather than kept in remembered slots.
                    PasswordMask passwordMask = new PasswordMask();
                    KeyboardConfig keyboardConfig = new KeyboardConfig(123);
                    CornerShape passwordShape = ((ColorsHolder) parserState4.consume(shapesKey)).fieldShape;
                    long passwordBorder = FunctionIcons.colors(parserState4).accent;
                    long passwordLabelColor = FunctionIcons.colors(parserState4).accent;
                    FieldColors passwordColors = UiDefaults.textFieldColors(FunctionIcons.colors(parserState4).accent, passwordBorder, passwordLabelColor, parserState4);
                    Modifier passwordModifier = Paddings.sides(fillWidth, 0.0f, 8.0f, 0.0f, 12.0f, 5);
                    AnimateKt.textField(password, (Function1) onPasswordChange, passwordModifier, false, null, LoginSlots.passwordLabel, passwordMask, keyboardConfig, null, true, 0, 0, passwordShape, passwordColors, parserState4, 1573248, 12779520, 1916856);
                    String error = loginState.error;
                    // The error block is drawn only when error is non-null. Its two group keys
                    // keep the present and absent cases in separate groups.
                    if (error == null) {
                        parserState4.startReplaceGroup(-343973983);
                        parserState4.endGroup(false);
                    } else {
                        parserState4.startReplaceGroup(-343973982);
                        // The error box is full width, clipped to the theme box shape, filled with
                        // errorContainer and padded. It holds a row with an 18-size warning icon
                        // tinted with the error colour, followed by the message in bodySmall.
                        Modifier errorBox = Paddings.sides(Paddings.symmetric(UiKit.background(Clips.clip(fillWidth, ((ColorsHolder) parserState4.consume(shapesKey)).boxShape), FunctionIcons.colors(parserState4).errorContainer, UiKit.cardShape), 12.0f, 8.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7);
                        MeasurePolicy boxPolicy = Boxes.measurePolicy(UiDefaults.centerStart, false);
                        int boxHash = Long.hashCode(parserState4.compoundKeyHash);
                        PersistentCompositionLocalMap boxLocals = parserState4.currentLocals();
                        Modifier boxModifier = LayoutUtils.materialize(parserState4, errorBox);
                        parserState4.startNode();
                        if (parserState4.inserting) {
                            parserState4.createNode(nodeFactory);
                        } else {
                            parserState4.useNode();
                        }
                        NodeUpdater.set(policyKey, parserState4, boxPolicy);
                        NodeUpdater.set(localsKey, parserState4, boxLocals);
                        CompositeKeys.update(boxHash, parserState4, hashKey, parserState4);
                        NodeUpdater.set(modifierKey, parserState4, boxModifier);
                        RowPolicy rowPolicy = BoxLayout.measurePolicy(new BorderStroke(8.0f, true, new AlignmentLambda(5)), UiDefaults.centerVertically, parserState4, 54);
                        int rowHash = Long.hashCode(parserState4.compoundKeyHash);
                        PersistentCompositionLocalMap rowLocals = parserState4.currentLocals();
                        Modifier rowModifier = LayoutUtils.materialize(parserState4, root);
                        parserState4.startNode();
                        if (parserState4.inserting) {
                            parserState4.createNode(nodeFactory);
                        } else {
                            parserState4.useNode();
                        }
                        NodeUpdater.set(policyKey, parserState4, rowPolicy);
                        NodeUpdater.set(localsKey, parserState4, rowLocals);
                        CompositeKeys.update(rowHash, parserState4, hashKey, parserState4);
                        NodeUpdater.set(modifierKey, parserState4, rowModifier);
                        IconGraphic warning = MapIcons.warning();
                        long iconTint = FunctionIcons.colors(parserState4).error;
                        Icons.icon(warning, null, Sizes.size(root, 18.0f), iconTint, parserState4, 432, 0);
                        long errorColor = FunctionIcons.colors(parserState4).onErrorContainer;
                        TextLook errorStyle = ((TypographyHolder) parserState4.consume(typographyKey)).bodySmall;
                        TextKit.text(error, null, errorColor, 0L, Weights.medium, 0L, null, 0L, 0, false, 0, 0, errorStyle, parserState4, 1572864, 131002);
                        // Closes the row node, then the box node, then the replace group.
                        parserState4.endGroup(true);
                        parserState4.endGroup(true);
                        parserState4.endGroup(false);
                    }
                    // The navigator is read from a composition local rather than from a capture,
                    // and it is used only by the sign-up action below.
                    NavController navController2 = (NavController) parserState4.consume(NavLocals.navigator);
                    // While loading, the button is disabled and its content slot is the spinner;
                    // otherwise null is passed for that slot.
                    boolean enabled = !loading;
                    Modifier buttonModifier = Paddings.sides(fillWidth, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    SlotContent buttonContent = loading ? LoginSlots.spinner : null;
                    // The login handler captures the view model and onLoggedIn, so it is rebuilt
                    // when either one reports a change.
                    boolean loginChanged = parserState4.changedInstance(loginViewModel) | parserState4.changed(onLoggedIn);
                    Object onLogin = parserState4.rememberedValue();
                    if (loginChanged || onLogin == emptyMarker) {
                        onLogin = new ClickLambda(1, loginViewModel, onLoggedIn);
                        parserState4.updateRememberedValue(onLogin);
                    }
                    Controls.primaryButton("Se connecter", (Function0) onLogin, buttonModifier, enabled, buttonContent, parserState4, 390, 0);
                    // The sign-up action wraps the navigator read above and is rebuilt only when a
                    // different navigator instance is supplied.
                    boolean navChanged = parserState4.changedInstance(navController2);
                    Object onSignUp = parserState4.rememberedValue();
                    if (navChanged || onSignUp == emptyMarker) {
                        onSignUp = new NavigateAction((NavigationController) navController2, 4);
                        parserState4.updateRememberedValue(onSignUp);
                    }
                    CalculIcons.textButton((Function0) onSignUp, Paddings.sides(root, 0.0f, 6.0f, 0.0f, 0.0f, 13), false, null, null, null, LoginSlots.signUpLabel, parserState4, 805306416, 508);
                    // Closes the outer column node started at the top of this case.
                    parserState4.endGroup(true);
                } else {
                    parserState4.skipToGroupEnd();
                }
                return unit;
            case 4:
                // The captures are the progress state, the login click callback and the progress
                // view model.
                ProgressState progressState = (ProgressState) first;
                Function0 onLoginClick = (Function0) second;
                ProgressViewModel progressViewModel = (ProgressViewModel) third;
                ColumnReceiver column4 = (ColumnReceiver) scope;
                ParserState parserState5 = (ParserState) composer;
                int flags5 = ((Integer) changed).intValue();
                HorizontalAlignment horizontalCenter4 = UiDefaults.centerHorizontally;
                BoxAlignment boxCenter4 = UiDefaults.center;
                if ((flags5 & 6) == 0) {
                    flags5 |= parserState5.changed(column4) ? 4 : 2;
                }
                if (parserState5.shouldExecute(flags5 & 1, (flags5 & 19) != 18)) {
                    // Branches are tested in the order logged out, loading, error, then data. A
                    // logged-out state shows the sign-in prompt even if loading or error is also
                    // set.
                    if (!progressState.loggedIn) {
                        parserState5.startReplaceGroup(-267383178);
                        Modifier padded = Paddings.all(Paddings.scoped(Sizes.fillSize, column4), 16.0f);
                        MeasurePolicy policy = Boxes.measurePolicy(boxCenter4, false);
                        int hash = Long.hashCode(parserState5.compoundKeyHash);
                        PersistentCompositionLocalMap locals = parserState5.currentLocals();
                        Modifier materialized = LayoutUtils.materialize(parserState5, padded);
                        parserState5.startNode();
                        if (parserState5.inserting) {
                            parserState5.createNode(nodeFactory);
                        } else {
                            parserState5.useNode();
                        }
                        NodeUpdater.set(policyKey, parserState5, policy);
                        NodeUpdater.set(localsKey, parserState5, locals);
                        CompositeKeys.update(hash, parserState5, hashKey, parserState5);
                        NodeUpdater.set(modifierKey, parserState5, materialized);
                        ColumnPolicy columnPolicy = Columns.measurePolicy(new BorderStroke(12.0f, true, new AlignmentLambda(5)), horizontalCenter4, parserState5, 54);
                        int columnHash = Long.hashCode(parserState5.compoundKeyHash);
                        PersistentCompositionLocalMap columnLocals = parserState5.currentLocals();
                        Modifier columnModifier = LayoutUtils.materialize(parserState5, root);
                        parserState5.startNode();
                        if (parserState5.inserting) {
                            parserState5.createNode(nodeFactory);
                        } else {
                            parserState5.useNode();
                        }
                        NodeUpdater.set(policyKey, parserState5, columnPolicy);
                        NodeUpdater.set(localsKey, parserState5, columnLocals);
                        CompositeKeys.update(columnHash, parserState5, hashKey, parserState5);
                        NodeUpdater.set(modifierKey, parserState5, columnModifier);
                        TextKit.text("Connecte-toi pour voir ta progression", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) parserState5.consume(TextStyles.typography)).bodyLarge, parserState5, 6, 131070);
                        // The login button is given onLoginClick as it stands, without a
                        // remembered wrapper.
                        Controls.primaryButton("Se connecter", onLoginClick, null, false, null, parserState5, 6, 28);
                        parserState5.endGroup(true);
                        parserState5.endGroup(true);
                        parserState5.endGroup(false);
                    } else if (progressState.loading) {
                        parserState5.startReplaceGroup(-267360328);
                        Modifier scoped = Paddings.scoped(Sizes.fillSize, column4);
                        MeasurePolicy policy = Boxes.measurePolicy(boxCenter4, false);
                        int hash = Long.hashCode(parserState5.compoundKeyHash);
                        PersistentCompositionLocalMap locals = parserState5.currentLocals();
                        Modifier materialized = LayoutUtils.materialize(parserState5, scoped);
                        parserState5.startNode();
                        if (parserState5.inserting) {
                            parserState5.createNode(nodeFactory);
                        } else {
                            parserState5.useNode();
                        }
                        NodeUpdater.set(policyKey, parserState5, policy);
                        NodeUpdater.set(localsKey, parserState5, locals);
                        CompositeKeys.update(hash, parserState5, hashKey, parserState5);
                        NodeUpdater.set(modifierKey, parserState5, materialized);
                        // The loading indicator is tinted with the theme accent colour.
                        Progress.indicator(null, ((ThemeColors) parserState5.consume(ThemeLocals.colors)).accent, 0.0f, 0L, 0, 0.0f, parserState5, 0, 61);
                        parserState5.endGroup(true);
                        parserState5.endGroup(false);
                    } else if (progressState.error != null) {
                        parserState5.startReplaceGroup(-267349584);
                        Modifier padded = Paddings.all(Paddings.scoped(Sizes.fillSize, column4), 16.0f);
                        MeasurePolicy policy = Boxes.measurePolicy(boxCenter4, false);
                        int hash = Long.hashCode(parserState5.compoundKeyHash);
                        PersistentCompositionLocalMap locals = parserState5.currentLocals();
                        Modifier materialized = LayoutUtils.materialize(parserState5, padded);
                        parserState5.startNode();
                        if (parserState5.inserting) {
                            parserState5.createNode(nodeFactory);
                        } else {
                            parserState5.useNode();
                        }
                        NodeUpdater.set(policyKey, parserState5, policy);
                        NodeUpdater.set(localsKey, parserState5, locals);
                        CompositeKeys.update(hash, parserState5, hashKey, parserState5);
                        NodeUpdater.set(modifierKey, parserState5, materialized);
                        ColumnPolicy columnPolicy = Columns.measurePolicy(new BorderStroke(12.0f, true, new AlignmentLambda(5)), horizontalCenter4, parserState5, 54);
                        int columnHash = Long.hashCode(parserState5.compoundKeyHash);
                        PersistentCompositionLocalMap columnLocals = parserState5.currentLocals();
                        Modifier columnModifier = LayoutUtils.materialize(parserState5, root);
                        parserState5.startNode();
                        if (parserState5.inserting) {
                            parserState5.createNode(nodeFactory);
                        } else {
                            parserState5.useNode();
                        }
                        NodeUpdater.set(policyKey, parserState5, columnPolicy);
                        NodeUpdater.set(localsKey, parserState5, columnLocals);
                        CompositeKeys.update(columnHash, parserState5, hashKey, parserState5);
                        NodeUpdater.set(modifierKey, parserState5, columnModifier);
                        String error = progressState.error;
                        TextLook errorStyle = ((TypographyHolder) parserState5.consume(TextStyles.typography)).bodyMedium;
                        TextKit.text(error, null, ((ThemeColors) parserState5.consume(ThemeLocals.colors)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, parserState5, 0, 131066);
                        // Retry is bound to the view model's retry method and is rebuilt when the
                        // view model instance changes.
                        boolean retryChanged = parserState5.changedInstance(progressViewModel);
                        Object onRetry = parserState5.rememberedValue();
                        if (retryChanged || onRetry == emptyMarker) {
                            onRetry = new DispatchLambda(0, progressViewModel, ProgressViewModel.class, "retry", "retry()V", 0, 21);
                            parserState5.updateRememberedValue(onRetry);
                        }
                        Controls.primaryButton("Réessayer", (Function0) onRetry, null, false, null, parserState5, 6, 28);
                        parserState5.endGroup(true);
                        parserState5.endGroup(true);
                        parserState5.endGroup(false);
                    } else {
                        // On the data path, a null progress response closes the group and draws
                        // nothing. Otherwise the response is listed in a full-size lazy column
                        // with 16 padding and 10 spacing between items.
                        parserState5.startReplaceGroup(302977301);
                        ProgressResponse progressResponse = progressState.progress;
                        if (progressResponse == null) {
                            parserState5.endGroup(false);
                        } else {
                            FillModifier fillSize = Sizes.fillSize;
                            PaddingValues paddingValues = new PaddingValues(16.0f, 16.0f, 16.0f, 16.0f);
                            BorderStroke spacing = new BorderStroke(10.0f, true, new AlignmentLambda(5));
                            // The list content captures the response and is rebuilt only when
                            // changed reports the response as different.
                            boolean progressChanged = parserState5.changed(progressResponse);
                            Object content = parserState5.rememberedValue();
                            if (progressChanged || content == emptyMarker) {
                                content = new DispatchingFunction2(4, progressResponse);
                                parserState5.updateRememberedValue(content);
                            }
                            AnimateKt.lazyColumn(fillSize, null, paddingValues, spacing, null, null, false, null, (Function1) content, parserState5, 24966);
                            parserState5.endGroup(false);
                        }
                    }
                } else {
                    parserState5.skipToGroupEnd();
                }
                return unit;
            case 5:
                // The captures are the session state, the account view model and the sign-in
                // callback.
                SessionState sessionState = (SessionState) first;
                AccountViewModel accountViewModel = (AccountViewModel) second;
                Function0 onSignIn = (Function0) third;
                ColumnReceiver column5 = (ColumnReceiver) scope;
                ParserState parserState6 = (ParserState) composer;
                int flags6 = ((Integer) changed).intValue();
                if ((flags6 & 6) == 0) {
                    flags6 |= parserState6.changed(column5) ? 4 : 2;
                }
                if (parserState6.shouldExecute(flags6 & 1, (flags6 & 19) != 18)) {
                    Modifier scrolled = LayoutUtils.scrollable(Paddings.scoped(Sizes.fillSize, column5), LayoutUtils.rememberScroll(parserState6), true);
                    Modifier padded = Paddings.all(scrolled, 16.0f);
                    // The column scrolls, is padded by 16, spaces its cards 12 apart and aligns
                    // them to the start.
                    ColumnPolicy policy = Columns.measurePolicy(new BorderStroke(12.0f, true, new AlignmentLambda(5)), UiDefaults.start, parserState6, 6);
                    int hash = Long.hashCode(parserState6.compoundKeyHash);
                    PersistentCompositionLocalMap locals = parserState6.currentLocals();
                    Modifier materialized = LayoutUtils.materialize(parserState6, padded);
                    parserState6.startNode();
                    if (parserState6.inserting) {
                        parserState6.createNode(nodeFactory);
                    } else {
                        parserState6.useNode();
                    }
                    NodeUpdater.set(policyKey, parserState6, policy);
                    NodeUpdater.set(localsKey, parserState6, locals);
                    NodeUpdater.set(hashKey, parserState6, Integer.valueOf(hash));
                    NodeUpdater.syncHash(parserState6);
                    NodeUpdater.set(modifierKey, parserState6, materialized);
                    boolean loggedIn = sessionState.loggedIn;
                    String username = sessionState.username;
                    // Logout is bound to the view model's logout method. The account card also
                    // receives the loggedIn flag, the username and onSignIn.
                    boolean logoutChanged = parserState6.changedInstance(accountViewModel);
                    Object onLogout = parserState6.rememberedValue();
                    if (logoutChanged || onLogout == emptyMarker) {
                        onLogout = new DispatchLambda(0, accountViewModel, AccountViewModel.class, "logout", "logout()V", 0, 25);
                        parserState6.updateRememberedValue(onLogout);
                    }
                    AccountCards.accountCard(loggedIn, username, (Function0) onLogout, onSignIn, parserState6, 0);
                    // Sync status and components come from the view model, not from the session
                    // state. isActive sets the sync card's active flag, and the refresh handler is
                    // remembered per view model.
                    SyncStatus content = accountViewModel.content;
                    AppComponents appComponents = accountViewModel.components;
                    boolean active = content.isActive();
                    boolean refreshChanged = parserState6.changedInstance(accountViewModel);
                    Object onRefresh = parserState6.rememberedValue();
                    if (refreshChanged || onRefresh == emptyMarker) {
                        onRefresh = new RefreshLambda(22, accountViewModel);
                        parserState6.updateRememberedValue(onRefresh);
                    }
                    AccountCards.syncCard(active, (Function0) onRefresh, parserState6, 0);
                    // The components card appears only for a logged-in session. The other path
                    // opens an empty group under a different key, so both paths close through the
                    // shared endGroup.
                    if (sessionState.loggedIn) {
                        parserState6.startReplaceGroup(-12476440);
                        AccountCards.componentsCard(appComponents, parserState6, 0);
                    } else {
                        parserState6.startReplaceGroup(-386727354);
                    }
                    parserState6.endGroup(false);
                    // Adds the bottom spacer, then closes the column node.
                    Controls.bottomSpacer(0, parserState6);
                    parserState6.endGroup(true);
                } else {
                    parserState6.skipToGroupEnd();
                }
                return unit;
            case 6:
                // Kind 6 is handled by renderEntries with the same three arguments; the scope is
                // not read there.
                return renderEntries(scope, composer, changed);
            case 8:
                // Kind 8 draws the pathway's subjects with the selected subject key and the
                // callback. Like kind 6, it uses the 17/16 flag test, because it reads no scope.
                PathwayView pathwayView = (PathwayView) first;
                String subjectKey = (String) second;
                Function1 onSubject = (Function1) third;
                ParserState parserState8 = (ParserState) composer;
                int flags8 = ((Integer) changed).intValue();
                if (parserState8.shouldExecute(flags8 & 1, (flags8 & 17) != 16)) {
                    ListEncoder.subjects(0, onSubject, parserState8, subjectKey, pathwayView.getSubjects());
                } else {
                    parserState8.skipToGroupEnd();
                }
                return unit;
            default:
                // Every kind not matched above, including 7, lands here. The captures are treated
                // as a pathway view, week bounds and a week callback, so a kind whose captures
                // have other types fails at these casts.
                PathwayView pathwayView2 = (PathwayView) first;
                WeekBounds weekBounds = (WeekBounds) second;
                Function0 onWeek = (Function0) third;
                ParserState parserState9 = (ParserState) composer;
                int flags9 = ((Integer) changed).intValue();
                if (parserState9.shouldExecute(flags9 & 1, (flags9 & 17) != 16)) {
                    // The week header receives the pathway's week, the first and last bounds, and
                    // the week callback.
                    ListEncoder.weekHeader(pathwayView2.getWeek(), weekBounds.first, weekBounds.last, onWeek, parserState9, 0);
                } else {
                    parserState9.skipToGroupEnd();
                }
                return unit;
        }
    }
}
