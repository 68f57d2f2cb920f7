/*
 * Supplies seven UI bodies behind one Function3. caseId picks the body and the captured object
 * feeds it: a question game, a stats row, a revision card, a multiplication-table game, a bold
 * question line, a pathway list and ten number buttons. Each call takes a scope as p1, the
 * composer as p2 and a change bitmask as p3, and then either emits its nodes or calls
 * skipToGroupEnd. Nodes open with startReusableNode and close with endGroup(true), replace groups
 * open with startReplaceGroup and close with endGroup(false), and callbacks are cached in the
 * composer's remembered values so later calls reuse them.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import fr.jaldevik.arkademy.data.api.PathwayView;
import fr.jaldevik.arkademy.data.api.ProgressResponse;

import java.util.ArrayList;
import java.util.List;

// Bundles several three-argument lambdas (composable content and callbacks); caseId selects which one runs.
public final class ComposeLambda implements Function3 {
    /**
     * Selects which lambda body invoke runs. Values 0 to 4, 10 and 13 have their own case here
     * (the library cases are in src/unused); any other value does nothing.
     */
    public final int caseId;
    /**
     * Input for the chosen body, cast per case: QuestionViewModel for 0, ProgressResponse for 1,
     * RevisionCard for 2, TableState for 3, Question for 4, PathwayView for 10 and a Function1 for
     * 13. A mismatched type throws ClassCastException only when that case runs.
     */
    public final Object captured;

    /**
     * Stores both values as given; nothing checks that caseId has a body or that captured fits it.
     */
    public ComposeLambda(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * Runs the body chosen by caseId. Every body returns the shared unit value.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int caseId = this.caseId;
        // Shared vertical arrangement for the columns built in cases 0, 2 and 3.
        ArrangementSpec topArrangement = Palette.colorScheme;
        Unit unitResult = null;
        Factory factory = NodeFactories.EMPTY;
        Unspecified unspecified = Unspecified.INSTANCE;
        // rememberedValue returns this marker when no value has been stored yet, so each
        // comparison below decides whether a callback must be created.
        Sentinel sentinel = Sentinels.EMPTY;
        boolean result = true;
        boolean falseFlag = false;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        // A caseId without a case falls through to the final return and emits nothing.
        switch (caseId) {
            case 0: {
                QuestionViewModel viewModel = (QuestionViewModel) captured;
                InnerPadding innerPadding = (InnerPadding) p1;
                ParserState composer = (ParserState) p2;
                int changed = (Integer) p3;
                // getClass forces a NullPointerException here if the padding is null, before any
                // node is started.
                innerPadding.getClass();
                // If neither bit 2 nor bit 4 is set, the padding's change state is not known from
                // the caller, so it is asked directly: 4 if it changed, else 2. For example,
                // changed 0 with unchanged padding becomes 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(innerPadding) ? 4 : 2;
                }
                // The second argument is false only when bits 2 and 16 are set and bit 1 is clear.
                // For example, 18 & 0x13 is 18, so the body may be skipped, while 2 & 0x13 is 2,
                // which keeps it running.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Built inside out: fill the size, inset by the scaffold padding, make it
                    // vertically scrollable with a remembered scroll state, then pad by 16.
                    ModifierChain modifier = FunctionsIcons.padding(CollectionsUtil.verticalScroll(FunctionsIcons.paddedBy(Spacings.fillSize, innerPadding), CollectionsUtil.rememberScroll(composer), true), 16.0F);
                    ColumnPolicy columnPolicy = Backgrounds.column(topArrangement, LazyMode.centerHorizontally, composer, 48);
                    // The long key hash is folded to an int before it is stored on the node.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain modifier2 = CollectionsUtil.materialize(composer, modifier);
                    MetricsHolder.companion.getClass();
                    // Either creates a fresh node through the factory while inserting or reuses
                    // the existing one; the matching endGroup(true) is at the end of this branch.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Layout policy, locals, hash and modifier are written to the node in this
                    // order, with applyHash right after the hash setter.
                    ScanRunner.set(ConfigHolder.policySetter, composer, columnPolicy);
                    ScanRunner.set(ConfigHolder.localsSetter, composer, locals);
                    Integer integer = hashCode;
                    ScanRunner.set(ConfigHolder.hashSetter, composer, integer);
                    ScanRunner.applyHash(composer);
                    ScanRunner.set(ConfigHolder.modifierSetter, composer, modifier2);
                    // With no topic chosen yet, the mode picker is shown; otherwise the score bar
                    // and the current question are shown. Each branch has its own replace group
                    // key so switching replaces the content.
                    if ((Topic) viewModel.currentTopic.getValue() == null) {
                        composer.startReplaceGroup(-1862661059);
                        Difficulty value = (Difficulty) viewModel.difficulty.getValue();
                        Object onSelect = composer.rememberedValue();
                        // The difficulty handler captures only the view model, so it is created on
                        // the first run and reused afterwards.
                        if (onSelect == sentinel) {
                            onSelect = new ModeHandler(17, viewModel);
                            composer.updateRememberedValue(onSelect);
                        }
                        Function1 onDifficulty = (Function1) onSelect;
                        Object onStart = composer.rememberedValue();
                        if (onStart == sentinel) {
                            // Bound to the view model's start method; like the handler above, it
                            // is created once and stored.
                            LambdaDispatcher startAction = new LambdaDispatcher(1, viewModel, QuestionViewModel.class, "start",
                                    "start(Lfr/jaldevik/arkademy/ui/games/CalculMode;)V", 0, 5);
                            composer.updateRememberedValue(startAction);
                            onStart = startAction;
                        }
                        DispatchDone.modePicker(value, onDifficulty, (Function1) onStart, composer, 390);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1862514119);
                        // Both counts are read on every run so the score bar reflects the latest
                        // values.
                        int correctCount = viewModel.correctCount.value();
                        int attempts = viewModel.attempts.value();
                        Object onChangeMode = composer.rememberedValue();
                        if (onChangeMode == sentinel) {
                            onChangeMode = new ModeSwitch(9, viewModel);
                            composer.updateRememberedValue(onChangeMode);
                        }
                        GameWidgets.scoreBar(correctCount, attempts, "Changer de mode", (Function0) onChangeMode, composer, 3456);
                        StyleResolver.spacer(composer, Spacings.height(unspecified, 32.0F));
                        Question value = (Question) viewModel.generatedQuestion.getValue();
                        // A missing question still opens and closes its own empty group, which
                        // keeps the group structure balanced with the non-null branch.
                        if (value == null) {
                            composer.startReplaceGroup(-1862340613);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1862340612);
                            boolean answered = (Boolean) viewModel.answered.getValue();
                            String feedback = (String) viewModel.feedback.getValue();
                            // The answer callback captures the question itself, so it is rebuilt
                            // when a different question instance arrives. Without this it would
                            // keep answering the previous question.
                            boolean questionChanged = composer.changedInstance(value);
                            Object onAnswer = composer.rememberedValue();
                            if (questionChanged || onAnswer == sentinel) {
                                onAnswer = new DispatchingFunction(15, viewModel, value);
                                composer.updateRememberedValue(onAnswer);
                            }
                            Function1 answerAction = (Function1) onAnswer;
                            Object onNext = composer.rememberedValue();
                            if (onNext == sentinel) {
                                // The next action captures only the view model, so it is created
                                // once.
                                DispatchLambda nextAction = new DispatchLambda(0, viewModel, QuestionViewModel.class, "next", "next()V", 0, 2);
                                composer.updateRememberedValue(nextAction);
                                onNext = nextAction;
                            }
                            DispatchDone.questionPanel(value, answered, feedback, answerAction, (Function0) onNext, composer, 8);
                            composer.endGroup(false);
                        }
                        // Closes the replace group of the topic branch; the following
                        // endGroup(true) closes the column node.
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    // Nothing is emitted when shouldExecute refuses, and the existing content is
                    // kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ProgressResponse response = (ProgressResponse) captured;
                ContentScope contentScope = (ContentScope) p1;
                ParserState composer = (ParserState) p2;
                int changed = (Integer) p3;
                // The scope is only null-checked and never passed to changed, so the bitmask test
                // below uses 0x11 instead of 0x13.
                contentScope.getClass();
                // False only when bit 16 is set and bit 1 is clear; for example, 16 & 0x11 is 16.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    DimensionsBase dimensionsBase = Spacings.fillWidth;
                    // The row fills the width and holds the three stat cards side by side.
                    RowPolicy rowPolicy = Painters.row(Palette.rowArrangement, LazyMode.top, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain modifier = CollectionsUtil.materialize(composer, dimensionsBase);
                    MetricsHolder.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ScanRunner.set(ConfigHolder.policySetter, composer, rowPolicy);
                    ScanRunner.set(ConfigHolder.localsSetter, composer, locals);
                    Integer integer = hashCode;
                    ScanRunner.set(ConfigHolder.hashSetter, composer, integer);
                    ScanRunner.applyHash(composer);
                    ScanRunner.set(ConfigHolder.modifierSetter, composer, modifier);
                    // Each value is turned into text here; a streak of 5 days shows as "5 j".
                    Stepper.statCard("\ud83c\udfc6 XP", String.valueOf(response.getXp()), Stat.xp, composer, 6);
                    Stepper.statCard("\u2b50 Niveau", String.valueOf(response.getLevel()), Stat.level, composer, 6);
                    Stepper.statCard("\ud83d\udd25 S\u00e9rie", response.getStreakDays() + " j", Stat.streak, composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                RevisionCard card = (RevisionCard) captured;
                CardContentScope cardScope = (CardContentScope) p1;
                ParserState composer = (ParserState) p2;
                int changed = (Integer) p3;
                cardScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Fills the width, paints a background built from card.icon, then pads the
                    // content by 20.
                    ModifierChain modifier = FunctionsIcons.padding(Composables.background(Spacings.fillWidth, card.icon, null, 6), 20.0F);
                    MlType verticalAlignment = LazyMode.centerVertically;
                    // Row spacing comes from a Gradient built with 14 and AlignmentLambda(5), and
                    // the children are centered vertically.
                    RowPolicy rowPolicy = Painters.row(new Gradient(14.0F, true, new AlignmentLambda(5)), verticalAlignment, composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain modifier2 = CollectionsUtil.materialize(composer, modifier);
                    MetricsHolder.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The setters are kept in locals because the nested box and column below write
                    // through the same four setters.
                    Setter policySetter = ConfigHolder.policySetter;
                    ScanRunner.set(policySetter, composer, rowPolicy);
                    Setter localsSetter = ConfigHolder.localsSetter;
                    ScanRunner.set(localsSetter, composer, locals);
                    Integer integer = hashCode;
                    Setter hashSetter = ConfigHolder.hashSetter;
                    ScanRunner.set(hashSetter, composer, integer);
                    ScanRunner.applyHash(composer);
                    Setter setModifier = ConfigHolder.modifierSetter;
                    ScanRunner.set(setModifier, composer, modifier2);
                    // A 48 square whose background is the content color at 25% alpha with corners
                    // rounded by 14.
                    ModifierChain modifier3 = Spacings.size(unspecified, 48.0F);
                    long contentColor = ColorUtil.DEFAULT;
                    ModifierChain modifier4 = Composables.backgroundShaped(modifier3, ColorUtil.withAlpha(0.25F, contentColor), RoundedShapes.rounded(14.0F));
                    StateDescriptor boxPolicy = Boxes.box(LazyMode.center, false);
                    int boxHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap boxLocals = composer.currentLocals();
                    ModifierChain modifier5 = CollectionsUtil.materialize(composer, modifier4);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ScanRunner.set(policySetter, composer, boxPolicy);
                    ScanRunner.set(localsSetter, composer, boxLocals);
                    // Nested nodes pass their hash through Strings.setHash with the shared hash
                    // setter instead of the separate set and applyHash calls used for the row.
                    Strings.setHash(boxHash, composer, hashSetter, composer);
                    ScanRunner.set(setModifier, composer, modifier5);
                    // The icon comes from card.progress and is drawn at 28 in the content color.
                    IconView.icon(card.progress, null, Spacings.size(unspecified, 28.0F), contentColor, composer, 3504, 0);
                    // Closes the box; the column that follows becomes the row's second child.
                    composer.endGroup(true);
                    // Weight 1.0 with the fill flag set, used as the column's modifier inside the
                    // row.
                    WeightModifier weight = new LayoutWeightElement(1.0F, true);
                    ColumnPolicy columnPolicy = Backgrounds.column(topArrangement, LazyMode.start, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap columnLocals = composer.currentLocals();
                    ModifierChain modifier6 = CollectionsUtil.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ScanRunner.set(policySetter, composer, columnPolicy);
                    ScanRunner.set(localsSetter, composer, columnLocals);
                    Strings.setHash(columnHash, composer, hashSetter, composer);
                    ScanRunner.set(setModifier, composer, modifier6);
                    // The heading uses the title style from the current typography and a strong
                    // weight.
                    TypeStyle textStyle = ((StyleHolder) composer.consume(TypographyKeys.localTypography)).titleStyle;
                    TextViews.text("Programme de r\u00e9vision", null, contentColor, 0L, Weights.strong, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                            1573254, 131002);
                    StyleResolver.spacer(composer, Spacings.height(unspecified, 2.0F));
                    String title = card.title;
                    TypeStyle textStyle2 = ((StyleHolder) composer.consume(TypographyKeys.localTypography)).bodyStyle;
                    // The card title is drawn at 90% alpha of the content color in the body style.
                    TextViews.text(title, null, ColorUtil.withAlpha(0.9F, contentColor), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 384, 131066);
                    // The first endGroup closes the column and the second closes the row, matching
                    // the two open nodes.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                TableState tableState = (TableState) captured;
                InnerPadding innerPadding = (InnerPadding) p1;
                ParserState composer = (ParserState) p2;
                int changed = (Integer) p3;
                innerPadding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(innerPadding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Unlike case 0, this column is padded but not scrollable.
                    ModifierChain modifier = FunctionsIcons.padding(FunctionsIcons.paddedBy(Spacings.fillSize, innerPadding), 16.0F);
                    ColumnPolicy columnPolicy = Backgrounds.column(topArrangement, LazyMode.centerHorizontally, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain modifier2 = CollectionsUtil.materialize(composer, modifier);
                    MetricsHolder.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ScanRunner.set(ConfigHolder.policySetter, composer, columnPolicy);
                    ScanRunner.set(ConfigHolder.localsSetter, composer, locals);
                    Integer integer = hashCode;
                    ScanRunner.set(ConfigHolder.hashSetter, composer, integer);
                    ScanRunner.applyHash(composer);
                    ScanRunner.set(ConfigHolder.modifierSetter, composer, modifier2);
                    LazyCache selected = tableState.selected;
                    LazyCache showTable = tableState.answered;
                    IntState multiplier = tableState.multiplier;
                    IntState multiplicand = tableState.multiplicand;
                    Integer value = (Integer) selected.getValue();
                    // Until a table is selected, only the table picker is shown, and its callback
                    // starts the game with the picked number.
                    if (value == null) {
                        composer.startReplaceGroup(2116308604);
                        Object onStart = composer.rememberedValue();
                        if (onStart == sentinel) {
                            // Bound to TableState.start taking an int, and created once.
                            LambdaDispatcher startAction = new LambdaDispatcher(1, tableState, TableState.class, "start", "start(I)V", 0, 19);
                            composer.updateRememberedValue(startAction);
                            onStart = startAction;
                        }
                        UiHelpers.tablePicker((Function1) onStart, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(2116392955);
                        int correctCount = tableState.correctCount.value();
                        int attempts = tableState.attempts.value();
                        Object onChangeTable = composer.rememberedValue();
                        if (onChangeTable == sentinel) {
                            onChangeTable = new TableSelect(27, tableState);
                            composer.updateRememberedValue(onChangeTable);
                        }
                        GameWidgets.scoreBar(correctCount, attempts, "Changer de table", (Function0) onChangeTable, composer, 3456);
                        StyleResolver.spacer(composer, Spacings.height(unspecified, 32.0F));
                        // For example, multiplicand 7 and multiplier 8 give "7 × 8 = ?".
                        String prompt = multiplicand.value() + " \u00d7 " + multiplier.value() + " = ?";
                        long promptSize = FontSizes.sp(48);
                        Weights weight = Weights.strong;
                        TextViews.text(prompt, null, ((ColorHolder) composer.consume(Colors.localColors)).primary, promptSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440,
                                262058);
                        StyleResolver.spacer(composer, Spacings.height(unspecified, 24.0F));
                        Iterable options = (List) tableState.options.getValue();
                        // Capacity is the options' size when they are a collection, or 10
                        // otherwise.
                        ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
                        for (Number number : (Iterable<Number>) options) {
                            labels.add(String.valueOf(number.intValue()));
                        }
                        int multiplicandValue = multiplicand.value();
                        // The expected product as text, in the same string form as the labels; 7
                        // and 8 give "56".
                        String answer = String.valueOf(multiplier.value() * multiplicandValue);
                        boolean showingTable = (Boolean) showTable.getValue();
                        long choiceSize = FontSizes.sp(20);
                        Object onChoice = composer.rememberedValue();
                        if (onChoice == sentinel) {
                            // The choice handler captures only the table state, so it is created
                            // once.
                            onChoice = new DispatchingFunction2(24, tableState);
                            composer.updateRememberedValue(onChoice);
                        }
                        GameWidgets.answerChoices(labels, answer, showingTable, 80.0F, choiceSize, (Function1) onChoice, composer, 224256, 0);
                        String hint = (String) tableState.feedback.getValue();
                        boolean showingTableForHint = (Boolean) showTable.getValue();
                        // The hint callback captures the selected table number, so it is rebuilt
                        // whenever that number changes.
                        boolean valueChanged = composer.changed(value);
                        Object onHint = composer.rememberedValue();
                        if (valueChanged || onHint == sentinel) {
                            onHint = new NextTableQuestion(15, tableState, value);
                            composer.updateRememberedValue(onHint);
                        }
                        GameWidgets.hintBar(hint, showingTableForHint, (Function0) onHint, composer, 0);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Question question = (Question) captured;
                RowContent rowContent = (RowContent) p1;
                ParserState composer = (ParserState) p2;
                int changed = (Integer) p3;
                rowContent.getClass();
                // The ternary gives the same result as the plain comparison: false only when bit
                // 16 is set and bit 1 is clear.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                    // Shows the question text in a strong weight with default color and size.
                    TextViews.text(question.text, null, 0L, 0L, Weights.strong, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                PathwayView view = (PathwayView) captured;
                ContentScope contentScope = (ContentScope) p1;
                ParserState composer = (ParserState) p2;
                int changed = (Integer) p3;
                contentScope.getClass();
                if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                    // Passes the view's domains and upcoming items straight to the pathway list.
                    ListEncoder.pathway(view.getDomains(), view.getUpcoming(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Function1 onPick = (Function1) captured;
                FlowScope scope = (FlowScope) p1;
                ParserState composer = (ParserState) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                    // Emits one button for each number from 1 to 10, ten in all, in ascending
                    // order.
                    for (int number = 1; number < 11; number++) {
                        // Each tile's click handler depends on both onPick and its own number.
                        // It is rebuilt if either changes, and it is remembered in loop order.
                        boolean inputsChanged = composer.changed(onPick) | composer.changedInt(number);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == sentinel) {
                            // The tile callback pairs the number with onPick, so clicking passes
                            // that tile's own number to the picker.
                            onClick = new Tile(number, 1, onPick);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 onTileClick = (Function0) onClick;
                        // Minimum height 48, with NaN given as the width argument.
                        ModifierChain tileModifier = Spacings.minSize(unspecified, Float.NaN, 48.0F);
                        StyleDefaults defaults = Ripples.defaults;
                        // Button colors are derived from the theme's primary color, and the label
                        // is a keyed lambda drawing TileContent for this number.
                        Buttons.button(onTileClick, tileModifier, false, null, Ripples.colors(((ColorHolder) composer.consume(Colors.localColors)).primary, 0L, 0L, 0L, composer, 14), null, null, null,
                                Composables.composableLambda(849908652, new TileContent(number), composer), composer, 805306416, 492);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Reached only for a caseId with no case above.
        return unit;
    }
}
