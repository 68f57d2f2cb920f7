/*
 * Draws one of six screen bodies, picked by caseIndex. Each body runs as invoke of a
 * three-argument function that receives a layout scope, a composer and an Integer of change flags.
 * The two captured values carry what a body needs: screen parameters and a game state for cases 0
 * to 3, the quiz state and a retry callback for case 4, and a tile list and tap callback for case
 * 10. Each body first checks the flags and either emits content or calls skipToGroupEnd. To emit,
 * it creates or reuses a layout node, sets its policy, locals, key hash and modifier in that
 * order, then emits children. Callbacks bound to state methods are stored as remembered values and
 * rebuilt only when the composer reports the state object changed or nothing is stored yet.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.graphics.Typeface;
import android.text.Spannable;

import fr.jaldevik.arkademy.data.api.QuizQuestion;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * One class serves all six bodies by implementing Function3. The three fields are set once in the
 * constructor and only read in invoke.
 */
public final class QuizComposableLambda implements Function3 {
    /**
     * Selects the switch branch in invoke. A value other than 0 to 4 or 10 makes invoke return
     * Unit without touching the composer or either captured value.
     */
    public final int caseIndex;
    /**
     * First captured value, cast differently per branch: QuizScreenParams for cases 0 to 3,
     * QuizState for case 4, a List of Pair tiles for case 10.
     */
    public final Object value1;
    /**
     * Second captured value: the game state for cases 0 to 3 (WordGameState, CrosswordState,
     * SentenceState, HangmanState in that order), the retry Function0 for case 4, the tap
     * Function1 for case 10.
     */
    public final Object value2;

    /**
     * Stores the values without checks. If caseIndex and the value types do not match, the cast in
     * the chosen branch throws ClassCastException on the first invoke, not here.
     */
    public QuizComposableLambda(int caseIndex, Object value1, Object value2) {
        this.caseIndex = caseIndex;
        this.value1 = value1;
        this.value2 = value2;
    }

    /**
     * arg1 is a FlowScope in case 10 and a ScopeReceiver elsewhere, arg2 is the composer, and arg3
     * is the boxed Integer flags. Every path returns Unit except the unknown-state path of case 4,
     * which throws.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Cases 0 to 4 and 10 are the app's bodies; the library cases are in src/unused. Any
        // other value does nothing.
        int index = this.caseIndex;
        // These shared objects are fetched once before the switch, so the branches that use them
        // see the same arrangement, node constructor, modifier companion and empty marker.
        VerticalArrangement top = StringRules.TOP;
        NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
        Modifiers modifierCompanion = Modifiers.INSTANCE;
        // getRememberedValue returns this marker when no value is stored in the current slot.
        // Every remember check below compares against it by identity (==), not equals.
        EmptyMarker empty = ComposerMarkers.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object second = this.value2;
        // The captured values are copied to locals here and cast inside each branch, because each
        // case expects different types.
        Object first = this.value1;
        switch (index) {
            case 0:
                {
                    QuizScreenParams params = (QuizScreenParams) first;
                    WordGameState game = (WordGameState) second;
                    ScopeReceiver scope = (ScopeReceiver) arg1;
                    ParserState composer = (ParserState) arg2;
                    int flags = (Integer) arg3;
                    // When bits 2 and 4 (mask 6) are both clear, one of them is filled in here: 4
                    // if the composer reports the scope changed, 2 if not. Example: flags 0 with
                    // an unchanged scope becomes 2. Flags that already carry 2 or 4 are kept as
                    // given.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    // The second argument is false only when the masked bits equal 18, that is,
                    // bits 16 and 2 set and bit 1 clear. Flags 2 gives 2 & 0x13 = 2, so it is
                    // true. Flags 18 gives 18, so it is false. When shouldExecute returns false,
                    // the body is skipped through skipToGroupEnd.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // Builds the column modifier from the inside out: fill the maximum size,
                        // add padding taken from the scope, add vertical scrolling with a
                        // remembered scroll state, then add 16 padding on all sides.
                        UiModifier modifier = FunctionsIcons.paddingAll(DefaultSpacer.verticalScroll(FunctionsIcons.withPadding(Layouts.FILL_MAX_SIZE, scope), DefaultSpacer.rememberScroll(composer), true), 16.0F);
                        ColumnPolicy columnPolicy = BitTextHolder.columnPolicy(top, LazyMode.START, composer, 0);
                        // The key hash, current locals and materialized modifier are all gathered
                        // before startReusableNode. They are applied to the node only after it has
                        // been created or reused.
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = DefaultSpacer.materialize(composer, modifier);
                        composer.startReusableNode();
                        // inserting decides whether a new node is built with the shared
                        // constructor or the existing one is reused. The setters that follow run
                        // on both paths, so a reused node is updated with fresh values.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The setters run in a fixed order: policy, locals, key hash followed by
                        // applyKeyHash, then modifier. The other branches repeat this same order.
                        LazyFactory.set(NodeSetters.SET_POLICY, composer, columnPolicy);
                        LazyFactory.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        LazyFactory.set(NodeSetters.SET_HASH, composer, keyHashValue);
                        LazyFactory.applyKeyHash(composer);
                        LazyFactory.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        Object difficulty = params.difficulty;
                        // The label function captures nothing from this call. It is therefore
                        // created only when the slot is empty and is never rebuilt on later
                        // passes.
                        Object rememberedLabel = composer.getRememberedValue();
                        if (rememberedLabel == empty) {
                            rememberedLabel = new OptionLabelLambda(26);
                            composer.updateRememberedValue(rememberedLabel);
                        }
                        Function1 label = (Function1) rememberedLabel;
                        Function1 onDifficultyChange = params.onDifficultyChange;
                        // The flag ints 3078 and 16 are passed through unchanged. The null fills
                        // the alignment parameter that case 3 fills with a HorizontalBias.
                        ScreenParts.levelSelector("Niveau de difficult\u00e9 :", Difficulty.ENTRIES, difficulty, label, null, onDifficultyChange, composer, 3078, 16);
                        WordEntry entry = game.entry;
                        MutableValue available = game.items;
                        // The entry's definition is shown first, then the word assembled from
                        // game.placed(), then the available pieces.
                        WordGameKt.definitionText(entry.definition, composer, 0);
                        WordGameKt.showAssembledWord(game.placed(), composer, 0);
                        StyleResolver.spacer(composer, Layouts.height(modifierCompanion, 16.0F));
                        List availablePieces = (List) available.getValue();
                        // Each callback bound to game is rebuilt when composer.changed(game) is
                        // true or the slot is empty. Otherwise the stored instance is reused, so
                        // the child sees the same callback object across passes while game stays
                        // the same.
                        boolean placeChanged = composer.changed(game);
                        Object rememberedPlace = composer.getRememberedValue();
                        if (placeChanged || rememberedPlace == empty) {
                            // The dispatcher carries the receiver game, its class, the method name
                            // place and the JVM signature place(Ljava/lang/String;)V, which takes
                            // one String. pieceList then calls it as a Function1.
                            rememberedPlace = new LambdaDispatcher(1, game, WordGameState.class, "place", "place(Ljava/lang/String;)V", 0, 7);
                            composer.updateRememberedValue(rememberedPlace);
                        }
                        // The available list is read once into availablePieces. The false flag
                        // here contrasts with the true passed for the placed list below. 390 is
                        // passed through unchanged.
                        WordGameKt.pieceList("Pi\u00e8ces disponibles :", availablePieces, false, (Function1) rememberedPlace, composer, 390);
                        StyleResolver.spacer(composer, Layouts.height(modifierCompanion, 16.0F));
                        // The placed list and its remove callback appear only when something is
                        // placed. The else branch opens and closes an empty group with its own
                        // key, so both outcomes leave a group at this position.
                        if (!game.placed().isEmpty()) {
                            composer.startGroup(-94193152);
                            List placedPieces = game.placed();
                            boolean removeChanged = composer.changed(game);
                            Object rememberedRemove = composer.getRememberedValue();
                            if (removeChanged || rememberedRemove == empty) {
                                rememberedRemove = new LambdaDispatcher(1, game, WordGameState.class, "remove", "remove(Ljava/lang/String;)V", 0, 8);
                                composer.updateRememberedValue(rememberedRemove);
                            }
                            WordGameKt.pieceList("Pi\u00e8ces plac\u00e9es (toucher pour retirer) :", placedPieces, true, (Function1) rememberedRemove, composer,
                                    390);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-94056690);
                            composer.endGroup(false);
                        }
                        StyleResolver.spacer(composer, Layouts.height(modifierCompanion, 24.0F));
                        // feedback holds a nullable String. A non-null value adds errorText inside
                        // the group, and both keys share the single endGroup that follows.
                        String error = (String) game.feedback.getValue();
                        if (error == null) {
                            composer.startGroup(-93984399);
                        } else {
                            composer.startGroup(-93984398);
                            ScreenParts.errorText(error, composer, 0);
                        }
                        composer.endGroup(false);
                        // solved comes from submitted. noneAvailable is true when items is empty;
                        // for example, after all pieces are placed, items is [] and noneAvailable
                        // is true.
                        boolean solved = (Boolean) game.submitted.getValue();
                        boolean noneAvailable = ((List) available.getValue()).isEmpty();
                        boolean checkChanged = composer.changed(game);
                        Object rememberedCheck = composer.getRememberedValue();
                        if (checkChanged || rememberedCheck == empty) {
                            // check takes no argument (check()V), so it is wrapped as a Function0
                            // rather than a Function1.
                            rememberedCheck = new DispatchLambda(0, game, WordGameState.class, "check", "check()V", 0, 8);
                            composer.updateRememberedValue(rememberedCheck);
                        }
                        Function0 onCheck = (Function0) rememberedCheck;
                        Function0 onNext = params.onNext;
                        boolean resetChanged = composer.changed(game);
                        Object rememberedReset = composer.getRememberedValue();
                        if (resetChanged || rememberedReset == empty) {
                            rememberedReset = new DispatchLambda(0, game, WordGameState.class, "reset", "reset()V", 0, 9);
                            composer.updateRememberedValue(rememberedReset);
                        }
                        // 384 and 192 are passed through unchanged. The null and false fill the
                        // two parameters that case 2 sets to "Valider l'ordre" and a
                        // placed-not-empty test.
                        ScreenParts.actionRow(solved, noneAvailable, "Mot suivant", onCheck, onNext, (Function0) rememberedReset, null, false, composer, 384, 192);
                        // endGroup(true) closes the node opened by startReusableNode. The inner
                        // endGroup(false) calls above close plain groups only.
                        composer.endGroup(true);
                    } else {
                        // On this path no state is read and no callback is rebuilt.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    QuizScreenParams params = (QuizScreenParams) first;
                    CrosswordState crossword = (CrosswordState) second;
                    ScopeReceiver scope = (ScopeReceiver) arg1;
                    ParserState composer = (ParserState) arg2;
                    int flags = (Integer) arg3;
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // Same scrolling, padded, start-aligned column setup as case 0.
                        UiModifier modifier = FunctionsIcons.paddingAll(DefaultSpacer.verticalScroll(FunctionsIcons.withPadding(Layouts.FILL_MAX_SIZE, scope), DefaultSpacer.rememberScroll(composer), true), 16.0F);
                        ColumnPolicy columnPolicy = BitTextHolder.columnPolicy(top, LazyMode.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = DefaultSpacer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        LazyFactory.set(NodeSetters.SET_POLICY, composer, columnPolicy);
                        LazyFactory.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        LazyFactory.set(NodeSetters.SET_HASH, composer, keyHashValue);
                        LazyFactory.applyKeyHash(composer);
                        LazyFactory.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        Object difficulty = params.difficulty;
                        Object rememberedLabel = composer.getRememberedValue();
                        if (rememberedLabel == empty) {
                            // Created once, for the same reason as in case 0: the label depends on
                            // nothing from this pass.
                            rememberedLabel = new WordEntryLambda(20);
                            composer.updateRememberedValue(rememberedLabel);
                        }
                        Function1 label = (Function1) rememberedLabel;
                        Function1 onDifficultyChange = params.onDifficultyChange;
                        ScreenParts.levelSelector("Niveau de difficult\u00e9 :", Difficulty.ENTRIES, difficulty, label, null, onDifficultyChange, composer, 3078, 16);
                        // The puzzle title comes first and the grid follows after a 16 spacer.
                        CollectKt.titleText(crossword.puzzle.title, composer, 0);
                        StyleResolver.spacer(composer, Layouts.height(modifierCompanion, 16.0F));
                        CrosswordPuzzle puzzle = crossword.puzzle;
                        // The grid is read from crossword.grid on each pass as a String[][] and
                        // passed to crosswordGrid together with the puzzle.
                        String[][] grid = (String[][]) crossword.grid.getValue();
                        boolean typeChanged = composer.changed(crossword);
                        Object rememberedType = composer.getRememberedValue();
                        if (typeChanged || rememberedType == empty) {
                            // type has signature type(IILjava/lang/String;)V, taking two ints and
                            // a String. The dispatcher is therefore cast to Function3 for the
                            // grid, and it is rebuilt when crossword changes.
                            rememberedType = new TypeDispatcher(3, crossword, CrosswordState.class, "type", "type(IILjava/lang/String;)V", 0, 3);
                            composer.updateRememberedValue(rememberedType);
                        }
                        CollectKt.crosswordGrid(puzzle, grid, (Function3) rememberedType, composer, 0);
                        StyleResolver.spacer(composer, Layouts.height(modifierCompanion, 20.0F));
                        // message is nullable. null opens an empty group, while a value opens a
                        // group with a different key and shows errorText.
                        String feedback = (String) crossword.message.getValue();
                        if (feedback == null) {
                            composer.startGroup(1954973095);
                        } else {
                            composer.startGroup(1954973096);
                            ScreenParts.errorText(feedback, composer, 0);
                        }
                        composer.endGroup(false);
                        // solved comes from crossword.solved and is handed to actionBar along with
                        // the check, next and clear callbacks.
                        boolean solved = (Boolean) crossword.solved.getValue();
                        boolean checkChanged = composer.changed(crossword);
                        Object rememberedCheck = composer.getRememberedValue();
                        if (checkChanged || rememberedCheck == empty) {
                            rememberedCheck = new DispatchLambda(0, crossword, CrosswordState.class, "check", "check()V", 0, 13);
                            composer.updateRememberedValue(rememberedCheck);
                        }
                        Function0 onCheck = (Function0) rememberedCheck;
                        Function0 onNext = params.onNext;
                        boolean clearChanged = composer.changed(crossword);
                        Object rememberedClear = composer.getRememberedValue();
                        if (clearChanged || rememberedClear == empty) {
                            // clear takes no arguments and is wrapped as a Function0. It is the
                            // third callback for actionBar, which has no reset slot.
                            rememberedClear = new DispatchLambda(0, crossword, CrosswordState.class, "clear", "clear()V", 0, 14);
                            composer.updateRememberedValue(rememberedClear);
                        }
                        // Unlike cases 0 and 2, this branch uses actionBar instead of actionRow
                        // and passes no label text.
                        CollectKt.actionBar(solved, onCheck, onNext, (Function0) rememberedClear, composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    QuizScreenParams params = (QuizScreenParams) first;
                    SentenceState sentence = (SentenceState) second;
                    ScopeReceiver scope = (ScopeReceiver) arg1;
                    ParserState composer = (ParserState) arg2;
                    int flags = (Integer) arg3;
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        UiModifier modifier = FunctionsIcons.paddingAll(DefaultSpacer.verticalScroll(FunctionsIcons.withPadding(Layouts.FILL_MAX_SIZE, scope), DefaultSpacer.rememberScroll(composer), true), 16.0F);
                        ColumnPolicy columnPolicy = BitTextHolder.columnPolicy(top, LazyMode.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = DefaultSpacer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        LazyFactory.set(NodeSetters.SET_POLICY, composer, columnPolicy);
                        LazyFactory.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        LazyFactory.set(NodeSetters.SET_HASH, composer, keyHashValue);
                        LazyFactory.applyKeyHash(composer);
                        LazyFactory.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        Object difficulty = params.difficulty;
                        Object rememberedLabel = composer.getRememberedValue();
                        if (rememberedLabel == empty) {
                            rememberedLabel = new ItemLambda(15);
                            composer.updateRememberedValue(rememberedLabel);
                        }
                        Function1 label = (Function1) rememberedLabel;
                        Function1 onDifficultyChange = params.onDifficultyChange;
                        // This screen lists ExerciseDifficulty.ENTRIES under the label "Niveau
                        // scolaire :", unlike the other three screens.
                        ScreenParts.levelSelector("Niveau scolaire :", ExerciseDifficulty.ENTRIES, difficulty, label, null, onDifficultyChange, composer, 3078, 16);
                        // StringsKt.isBlank is true for empty or whitespace-only text, so a hint
                        // made only of spaces produces the empty group and no hintText.
                        if (!StringsKt.isBlank(sentence.entry.hint)) {
                            composer.startGroup(1434053017);
                            SentenceViews.hintText(sentence.entry.hint, composer, 0);
                        } else {
                            composer.startGroup(1505996516);
                        }
                        composer.endGroup(false);
                        // Example: with two tiles placed and the sentence not complete, canUndo is
                        // true. Once isComplete is true, canUndo is false even with tiles placed.
                        boolean canUndo = !sentence.isComplete() && !sentence.placed().isEmpty();
                        boolean undoChanged = composer.changed(sentence);
                        Object rememberedUndo = composer.getRememberedValue();
                        if (undoChanged || rememberedUndo == empty) {
                            rememberedUndo = new DispatchLambda(0, sentence, SentenceState.class, "undo", "undo()V", 0, 15);
                            composer.updateRememberedValue(rememberedUndo);
                        }
                        Function0 onUndo = (Function0) rememberedUndo;
                        boolean resetChanged = composer.changed(sentence);
                        Object rememberedReset = composer.getRememberedValue();
                        if (resetChanged || rememberedReset == empty) {
                            rememberedReset = new DispatchLambda(0, sentence, SentenceState.class, "reset", "reset()V", 0, 16);
                            composer.updateRememberedValue(rememberedReset);
                        }
                        // controls receives canUndo with undo and reset callbacks. Each callback
                        // is rebuilt only when sentence changes or its slot is empty.
                        SentenceViews.controls(canUndo, onUndo, (Function0) rememberedReset, composer, 0);
                        List placedTiles = sentence.placed();
                        boolean solved = sentence.isComplete();
                        boolean removeChanged = composer.changed(sentence);
                        Object rememberedRemove = composer.getRememberedValue();
                        if (removeChanged || rememberedRemove == empty) {
                            // remove(ILkotlin/Pair;)V takes an int and a Pair, so this adapter is
                            // cast to Function2 for placedTiles.
                            rememberedRemove = new ReferenceAdapter(2, sentence, SentenceState.class, "remove", "remove(ILkotlin/Pair;)V", 0, 3);
                            composer.updateRememberedValue(rememberedRemove);
                        }
                        // The placed tiles get isComplete as a flag, so the same list is drawn
                        // with the solved state known.
                        SentenceViews.placedTiles(placedTiles, solved, (Function2) rememberedRemove, composer, 0);
                        StyleResolver.spacer(composer, Layouts.height(modifierCompanion, 20.0F));
                        List poolTiles = sentence.pool();
                        // Example: with no tiles in the pool and three placed, poolDone is true.
                        // With an empty pool and nothing placed, it is false.
                        boolean poolDone = sentence.pool().isEmpty() && !sentence.placed().isEmpty();
                        boolean placeChanged = composer.changed(sentence);
                        Object rememberedPlace = composer.getRememberedValue();
                        if (placeChanged || rememberedPlace == empty) {
                            // place(Lkotlin/Pair;)V takes one Pair, matching the Function1 cast
                            // used by poolTiles.
                            rememberedPlace = new LambdaDispatcher(1, sentence, SentenceState.class, "place", "place(Lkotlin/Pair;)V", 0, 14);
                            composer.updateRememberedValue(rememberedPlace);
                        }
                        SentenceViews.poolTiles(poolTiles, poolDone, (Function1) rememberedPlace, composer, 0);
                        StyleResolver.spacer(composer, Layouts.height(modifierCompanion, 24.0F));
                        String error = (String) sentence.feedback.getValue();
                        // feedback is nullable. Only a non-null value shows errorMessage, under
                        // its own group key.
                        if (error == null) {
                            composer.startGroup(1506434762);
                        } else {
                            composer.startGroup(1506434763);
                            SentenceViews.errorMessage(error, composer, 0);
                        }
                        composer.endGroup(false);
                        // solvedNow and poolEmpty are re-read here for actionRow rather than
                        // reusing the earlier local values.
                        boolean solvedNow = sentence.isComplete();
                        boolean poolEmpty = sentence.pool().isEmpty();
                        boolean checkChanged = composer.changed(sentence);
                        Object rememberedCheck = composer.getRememberedValue();
                        if (checkChanged || rememberedCheck == empty) {
                            rememberedCheck = new DispatchLambda(0, sentence, SentenceState.class, "check", "check()V", 0, 17);
                            composer.updateRememberedValue(rememberedCheck);
                        }
                        Function0 onCheck = (Function0) rememberedCheck;
                        Function0 onNext = params.onNext;
                        boolean finalResetChanged = composer.changed(sentence);
                        Object rememberedFinalReset = composer.getRememberedValue();
                        // current is assigned sentence on both paths, so the placed test below
                        // always reads the same object that the callbacks are bound to.
                        SentenceState current;
                        if (!finalResetChanged && rememberedFinalReset != empty) {
                            current = sentence;
                        } else {
                            rememberedFinalReset = new DispatchLambda(0, current = sentence, SentenceState.class, "reset", "reset()V", 0, 18);
                            composer.updateRememberedValue(rememberedFinalReset);
                        }
                        // The last custom argument enables the "Valider l'ordre" action only when
                        // at least one tile is placed. 1573248 and 0 are passed through unchanged.
                        ScreenParts.actionRow(solvedNow, poolEmpty, "Phrase suivante \u2192", onCheck, onNext, (Function0) rememberedFinalReset, "Valider l'ordre",
                                !current.placed().isEmpty(), composer, 1573248, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    QuizScreenParams params = (QuizScreenParams) first;
                    HangmanState hangman = (HangmanState) second;
                    ScopeReceiver scope = (ScopeReceiver) arg1;
                    ParserState composer = (ParserState) arg2;
                    int flags = (Integer) arg3;
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        UiModifier modifier = FunctionsIcons.paddingAll(DefaultSpacer.verticalScroll(FunctionsIcons.withPadding(Layouts.FILL_MAX_SIZE, scope), DefaultSpacer.rememberScroll(composer), true), 16.0F);
                        // The column centres its children horizontally. This branch passes 48
                        // where the others pass 0.
                        ColumnPolicy columnPolicy = BitTextHolder.columnPolicy(top, LazyMode.CENTER_HORIZONTALLY, composer, 48);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = DefaultSpacer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        LazyFactory.set(NodeSetters.SET_POLICY, composer, columnPolicy);
                        LazyFactory.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        LazyFactory.set(NodeSetters.SET_HASH, composer, keyHashValue);
                        LazyFactory.applyKeyHash(composer);
                        LazyFactory.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        Object difficulty = params.difficulty;
                        Object rememberedLabel = composer.getRememberedValue();
                        if (rememberedLabel == empty) {
                            rememberedLabel = new ItemLambda(28);
                            composer.updateRememberedValue(rememberedLabel);
                        }
                        Function1 label = (Function1) rememberedLabel;
                        HorizontalAlignment start = LazyMode.START;
                        // The level selector gets an explicit start-aligned HorizontalBias, so it
                        // stays left while the rest of the column is centred. The selector's last
                        // flag is 0 here instead of 16.
                        HorizontalBias alignment = new HorizontalBias(start);
                        Function1 onDifficultyChange = params.onDifficultyChange;
                        ScreenParts.levelSelector("Niveau de difficult\u00e9 :", SynonymDifficulty.ENTRIES, difficulty, label, alignment, onDifficultyChange, composer, 3078, 0);
                        IntState mistakes = hangman.mistakes;
                        MutableValue guessed = hangman.guessed;
                        SynonymCard card = hangman.card;
                        // All status values are read from hangman before GameStatus is emitted.
                        // statusWord and word both take card.word.
                        int mistakeCount = mistakes.getIntValue();
                        boolean won = (Boolean) hangman.solved.getValue();
                        boolean lost = (Boolean) hangman.lost.getValue();
                        String statusWord = card.word;
                        String word = card.word;
                        NoSynonymEntries.GameStatus(mistakeCount, won, lost, statusWord, composer, 0);
                        StyleResolver.spacer(composer, Layouts.height(modifierCompanion, 16.0F));
                        // Builds the shown word letter by letter. A letter not in the guessed set
                        // becomes '_'. Example: word "CHAT" with guessed {C, A} yields [C, _, A,
                        // _].
                        ArrayList letters = new ArrayList<>(word.length());
                        for (int position = 0; position < word.length(); position++) {
                            char letter = word.charAt(position);
                            // guessed.getValue() is read for each letter. contains receives the
                            // boxed Character, so the set must hold Character values to match.
                            if (!((Set) guessed.getValue()).contains(letter)) {
                                letter = '_';
                            }
                            letters.add(Character.valueOf(letter));
                        }
                        NoSynonymEntries.WordLetters(letters, composer, 0);
                        StyleResolver.spacer(composer, Layouts.height(modifierCompanion, 14.0F));
                        // Clue details and their two actions appear only while the game is not
                        // done. Otherwise an empty group with a different key takes their place.
                        if (!hangman.isDone()) {
                            composer.startGroup(-1074979586);
                            SynonymCard hintCard = hangman.card;
                            boolean hintShown = (Boolean) hangman.hintShown.getValue();
                            boolean letterRevealed = (Boolean) hangman.synonymShown.getValue();
                            boolean hintChanged = composer.changed(hangman);
                            Object rememberedHint = composer.getRememberedValue();
                            if (hintChanged || rememberedHint == empty) {
                                // Two HangmanAction instances differ only by their int, 0 for the
                                // first callback and 1 for the second. Each is rebuilt when
                                // hangman changes.
                                rememberedHint = new HangmanAction(hangman, 0);
                                composer.updateRememberedValue(rememberedHint);
                            }
                            Function0 onHint = (Function0) rememberedHint;
                            boolean revealChanged = composer.changed(hangman);
                            Object rememberedReveal = composer.getRememberedValue();
                            if (revealChanged || rememberedReveal == empty) {
                                rememberedReveal = new HangmanAction(hangman, 1);
                                composer.updateRememberedValue(rememberedReveal);
                            }
                            NoSynonymEntries.ClueDetails(hintCard, hintShown, letterRevealed, onHint, (Function0) rememberedReveal, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1074820060);
                            composer.endGroup(false);
                        }
                        StyleResolver.spacer(composer, Layouts.height(modifierCompanion, 14.0F));
                        Set guessedLetters = (Set) guessed.getValue();
                        // playing is the inverse of isDone and is passed with the guessed set and
                        // the word to ChoiceItem.
                        boolean playing = !hangman.isDone();
                        boolean guessChanged = composer.changed(hangman);
                        Object rememberedGuess = composer.getRememberedValue();
                        HangmanState current;
                        if (!guessChanged && rememberedGuess != empty) {
                            current = hangman;
                        } else {
                            // guess(C)V takes one char, matching the Function1 cast passed to
                            // ChoiceItem. current is set on both paths to the same hangman.
                            rememberedGuess = new LambdaDispatcher(1, current = hangman, HangmanState.class, "guess", "guess(C)V", 0, 16);
                            composer.updateRememberedValue(rememberedGuess);
                        }
                        NoSynonymEntries.ChoiceItem(guessedLetters, word, playing, (Function1) rememberedGuess, composer, 0);
                        StyleResolver.spacer(composer, Layouts.height(modifierCompanion, 16.0F));
                        // The next button appears once current.isDone() is true. Its modifier
                        // gives a minimum height of 48 with NaN as the width argument. 805306416
                        // and 508 are passed through unchanged.
                        if (current.isDone()) {
                            composer.startGroup(-1074594504);
                            Buttons.button(params.onNext, Layouts.defaultMinSize(modifierCompanion, Float.NaN, 48.0F), false, null, null, null, null, null, NextButtonContent.LAMBDA,
                                    composer, 805306416, 508);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1074398460);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    QuizState quiz = (QuizState) first;
                    Function0 onRetry = (Function0) second;
                    ScopeReceiver scope = (ScopeReceiver) arg1;
                    ParserState composer = (ParserState) arg2;
                    int flags = (Integer) arg3;
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        SizeModifier fillMaxSize = Layouts.FILL_MAX_SIZE;
                        // Unlike cases 0 to 3 there is no scrolling here: the box fills the
                        // maximum size with scope padding and 16 on all sides.
                        UiModifier modifier = FunctionsIcons.paddingAll(FunctionsIcons.withPadding(fillMaxSize, scope), 16.0F);
                        LayoutPolicy boxPolicy = Alignments.boxPolicy(LazyMode.TOP_START, false);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = DefaultSpacer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The setters are held in locals because the loading branch applies them
                        // again to its inner box.
                        NodeSetter setPolicy = NodeSetters.SET_POLICY;
                        LazyFactory.set(setPolicy, composer, boxPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        LazyFactory.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setHash = NodeSetters.SET_HASH;
                        LazyFactory.set(setHash, composer, keyHashValue);
                        LazyFactory.applyKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        LazyFactory.set(setModifier, composer, materialized);
                        // uiState is read once. The singletons LoadingUi and EmptyUi are matched
                        // with Intrinsics.areEqual, and the other states with instanceof, in the
                        // order loading, empty, error, question, result.
                        QuizUiState uiState = (QuizUiState) quiz.uiState.getValue();
                        if (Intrinsics.areEqual(uiState, LoadingUi.INSTANCE)) {
                            composer.startGroup(-700108893);
                            // The inner box materializes fillMaxSize directly, without the scope
                            // padding, and centres the progress indicator inside it.
                            LayoutPolicy centerPolicy = Alignments.boxPolicy(LazyMode.CENTER, false);
                            int innerKeyHash = Long.hashCode(composer.compositeKeyHash);
                            LocalMap innerLocals = composer.currentLocals();
                            UiModifier innerMaterialized = DefaultSpacer.materialize(composer, fillMaxSize);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            LazyFactory.set(setPolicy, composer, centerPolicy);
                            LazyFactory.set(setLocals, composer, innerLocals);
                            // NodeHelpers.setKeyHash takes the place of the set and applyKeyHash
                            // pair used elsewhere.
                            NodeHelpers.setKeyHash(innerKeyHash, composer, setHash, composer);
                            LazyFactory.set(setModifier, composer, innerMaterialized);
                            Indicators.circularIndicator(null, ((ThemeColors) composer.consume(ThemeLocals.COLORS)).primary, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                            // The first endGroup(true) closes the inner box node, and the second
                            // closes the loading branch's plain group.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else if (Intrinsics.areEqual(uiState, EmptyUi.INSTANCE)) {
                            composer.startGroup(-700101846);
                            // The empty message uses the secondary theme colour and offers
                            // onRetry. 6 is passed through unchanged.
                            QuizViews.messageView("Aucune question disponible pour ce choix.", ((ThemeColors) composer.consume(ThemeLocals.COLORS)).secondary, onRetry, composer, 6);
                            composer.endGroup(false);
                        } else if (uiState instanceof ErrorUi) {
                            composer.startGroup(-700094606);
                            // The error message shows ErrorUi.message in the error theme colour
                            // with the same retry callback.
                            QuizViews.messageView(((ErrorUi) uiState).message, ((ThemeColors) composer.consume(ThemeLocals.COLORS)).error, onRetry, composer, 0);
                            composer.endGroup(false);
                        } else if (uiState instanceof QuestionState) {
                            composer.startGroup(-700090644);
                            QuestionState questionState = (QuestionState) uiState;
                            // The question shown is the one at questionState.index in
                            // quiz.questions. questionCount is that list's size.
                            QuizQuestion question = (QuizQuestion) quiz.questions.get(questionState.index);
                            int questionCount = quiz.questions.size();
                            // These callbacks use changedInstance(quiz), whereas cases 0 to 3 call
                            // changed on their state. Each is rebuilt when quiz differs or its
                            // slot is empty.
                            boolean selectChanged = composer.changedInstance(quiz);
                            Object rememberedSelect = composer.getRememberedValue();
                            if (selectChanged || rememberedSelect == empty) {
                                rememberedSelect = new LambdaDispatcher(1, quiz, QuizState.class, "selectAnswer", "selectAnswer(I)V", 0, 17);
                                composer.updateRememberedValue(rememberedSelect);
                            }
                            Function1 onSelect = (Function1) rememberedSelect;
                            boolean inputChanged = composer.changedInstance(quiz);
                            Object rememberedInput = composer.getRememberedValue();
                            if (inputChanged || rememberedInput == empty) {
                                // updateInput(Ljava/lang/String;)V takes one String, wrapped as
                                // Function1. submitInputAnswer and next take nothing and are
                                // wrapped as Function0.
                                rememberedInput = new LambdaDispatcher(1, quiz, QuizState.class, "updateInput", "updateInput(Ljava/lang/String;)V", 0, 18);
                                composer.updateRememberedValue(rememberedInput);
                            }
                            Function1 onInput = (Function1) rememberedInput;
                            boolean submitChanged = composer.changedInstance(quiz);
                            Object rememberedSubmit = composer.getRememberedValue();
                            if (submitChanged || rememberedSubmit == empty) {
                                rememberedSubmit = new DispatchLambda(0, quiz, QuizState.class, "submitInputAnswer", "submitInputAnswer()V", 0, 22);
                                composer.updateRememberedValue(rememberedSubmit);
                            }
                            Function0 onSubmit = (Function0) rememberedSubmit;
                            boolean nextChanged = composer.changedInstance(quiz);
                            Object rememberedNext = composer.getRememberedValue();
                            if (nextChanged || rememberedNext == empty) {
                                rememberedNext = new DispatchLambda(0, quiz, QuizState.class, "next", "next()V", 0, 23);
                                composer.updateRememberedValue(rememberedNext);
                            }
                            QuizViews.questionView(questionState, question, questionCount, onSelect, onInput, onSubmit, (Function0) rememberedNext, composer, 0);
                            composer.endGroup(false);
                        } else {
                            // Any other UI state opens and closes its group and then fails with
                            // NoWhenBranchMatchedException.
                            if (!(uiState instanceof ResultUi)) {
                                composer.startGroup(-700110300);
                                composer.endGroup(false);
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            composer.startGroup(-700076338);
                            // The result view receives the ResultUi itself and the same retry
                            // callback used by the empty and error states.
                            QuizViews.resultView((ResultUi) uiState, onRetry, composer, 0);
                            composer.endGroup(false);
                        }
                        // Closes the outer box node opened before the state dispatch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Each element is a Pair whose first value is the WordLabel drawn on the tile.
                    // The whole pair is passed to the tap callback.
                    Iterable tiles = (List) first;
                    Function1 onTap = (Function1) second;
                    FlowScope flowScope = (FlowScope) arg1;
                    ParserState composer = (ParserState) arg2;
                    int flags = (Integer) arg3;
                    // This test uses mask 0x11 and fills in no scope bits, because the FlowScope
                    // is never checked. Flags 16 gives false and skips; flags 0 gives true.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        for (Pair tile : (Iterable<Pair>) tiles) {
                            WordLabel label = (WordLabel) tile.getFirst();
                            // Each tile has a minimum height of 52, a surface-coloured background
                            // and a 1-wide outline border, both with 10 rounded corners.
                            UiModifier sized = Layouts.defaultMinSize(modifierCompanion, Float.NaN, 52.0F);
                            CompositionLocalKey colors = ThemeLocals.COLORS;
                            UiModifier bordered = FunctionsIcons.border(Backgrounds.background(sized, ((ThemeColors) composer.consume(colors)).surface, Shapes.rounded(10.0F)), 1.0F, ((ThemeColors) composer.consume(colors)).outline,
                                    Shapes.rounded(10.0F));
                            // The semantics lambda captures label, so it is rebuilt when
                            // changedInstance reports a different label.
                            boolean labelChanged = composer.changedInstance(label);
                            Object rememberedSemantics = composer.getRememberedValue();
                            if (labelChanged || rememberedSemantics == empty) {
                                rememberedSemantics = new SlotLambda(29, label);
                                composer.updateRememberedValue(rememberedSemantics);
                            }
                            UiModifier described = Semantics.semantics(bordered, false, (Function1) rememberedSemantics);
                            // The non-short-circuit | makes both checks run on every pass. The
                            // tile comparison happens even when onTap already reports a change.
                            boolean tapChanged = composer.changed(onTap) | composer.changedInstance(tile);
                            Object rememberedClick = composer.getRememberedValue();
                            if (tapChanged || rememberedClick == empty) {
                                // The click callback captures both onTap and the tile, so it is
                                // rebuilt when either of them changes.
                                rememberedClick = new CaptureLambda(8, onTap, tile);
                                composer.updateRememberedValue(rememberedClick);
                            }
                            // The tile is made clickable and then padded 12 and 8 by paddingHV. 15
                            // is passed through unchanged.
                            UiModifier tileModifier = FunctionsIcons.paddingHV(Clicks.clickable(described, false, null, null, (Function0) rememberedClick, 15), 12.0F, 8.0F);
                            // Every tile is its own centred box node, created or reused in
                            // iteration order.
                            LayoutPolicy centerPolicy = Alignments.boxPolicy(LazyMode.CENTER, false);
                            int keyHash = Long.hashCode(composer.compositeKeyHash);
                            LocalMap locals = composer.currentLocals();
                            UiModifier materialized = DefaultSpacer.materialize(composer, tileModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            LazyFactory.set(NodeSetters.SET_POLICY, composer, centerPolicy);
                            LazyFactory.set(NodeSetters.SET_LOCALS, composer, locals);
                            Integer keyHashValue = keyHash;
                            LazyFactory.set(NodeSetters.SET_HASH, composer, keyHashValue);
                            LazyFactory.applyKeyHash(composer);
                            LazyFactory.set(NodeSetters.SET_MODIFIER, composer, materialized);
                            // The letter gets onSurface, the text colour at half alpha, and
                            // primary from the theme.
                            SentenceViews.letterTile(label, ((ThemeColors) composer.consume(colors)).onSurface, ColorUtils.copyAlpha(0.5F, ((ThemeColors) composer.consume(colors)).text), ((ThemeColors) composer.consume(colors)).primary, composer, 0);
                            // Closes this tile's node before the next pair is processed. An empty
                            // list emits no tiles.
                            composer.endGroup(true);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        // Reached only when caseIndex matches none of the six cases. Nothing is emitted.
        return unit;
    }
}
