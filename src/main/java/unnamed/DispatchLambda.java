/*
 * Runs one of several UI actions on the function reference's receiver, choosing the action by
 * caseIndex; every branch returns Unit. The actions check or reset exercise state (matching cards,
 * word building, crossword grids, sentence ordering and quiz answers) by writing feedback text,
 * submitted or solved flags and observable lists, and on success they call the receiver's
 * completion callback with (1, 1). Other branches start coroutines in the receiver's view model
 * scope, or delegate to a single receiver method. Each branch casts the receiver to the type it
 * expects, so a mismatched receiver ends in ClassCastException. Any throwable leaves invoke
 * unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import fr.jaldevik.arkademy.data.api.PathwayView;
import fr.jaldevik.arkademy.data.api.PathwayWeek;
import fr.jaldevik.arkademy.data.api.QuestionAnswer;
import fr.jaldevik.arkademy.data.api.QuizQuestion;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// Function reference whose target action is selected by caseIndex.
public final class DispatchLambda extends FunctionReferenceImpl implements Function0
{
    /**
     * Chooses the branch in invoke. Any value without its own case falls to the default branch,
     * which expects an AccountViewModel receiver.
     */
    public final int caseIndex;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which makes them available as
     * receiver and the reference metadata.
     */
    public DispatchLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Every Throwable is caught only to be rethrown through sneakyThrow, so callers see the
        // original exception.
        try {
            Unit unit = Unit.INSTANCE;
            // Only the quiz-answer branch sets this flag. The other branches ignore it.
            boolean matched = false;
            // One empty list is shared to clear placed items and to stand in when a quiz question
            // has no usable answer.
            List empty = CollectionsKt.emptyList();
            switch (this.caseIndex) {
                case 2:
                    ((QuestionViewModel) this.receiver).generateQuestion();
                    return unit;
                // An assignment maps a label index to a term, and it is correct only when
                // card.answers has that same term at that index. A missing index counts as wrong.
                // For example, with {0→2} and answers [2, 1], label 0 expects 2 and matches. The
                // first mismatch shows the error text and marks the exercise submitted without
                // calling onComplete.
                case 6: {
                    MatchExerciseViewModel viewModel = (MatchExerciseViewModel) this.receiver;
                    SyntaxCard card = viewModel.card;
                    LazyCache feedback = viewModel.feedback;
                    Integer one = 1;
                    Map map = viewModel.assignments();
                    if (!map.isEmpty()) {
                        Iterator iterator = map.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            int label = ((Number) entry.getKey()).intValue();
                            int term = ((Number) entry.getValue()).intValue();
                            Integer expected = (Integer) CollectionsKt.getOrNull(card.answers, label);
                            if (expected == null || expected.intValue() != term) {
                                feedback.setValue("Il y a des erreurs. Vérifie les correspondances !");
                                viewModel.submitted.setValue(Boolean.TRUE);
                                return unit;
                            }
                        }
                    }
                    // Correct pairs alone are not enough, because every slot must also be
                    // assigned. Two correct pairs on a card with three slots still show the error
                    // text.
                    if (viewModel.assignments().size() == card.slots.size()) {
                        feedback.setValue("Bravo ! Toutes les fonctions grammaticales sont correctes !");
                        Function2 onComplete = viewModel.onComplete;
                        if (onComplete != null) {
                            onComplete.invoke(one, one);
                        }
                    } else {
                        feedback.setValue("Il y a des erreurs. Vérifie les correspondances !");
                    }
                    // The exercise is marked submitted for both outcomes, so the feedback stays
                    // visible.
                    viewModel.submitted.setValue(Boolean.TRUE);
                    return unit;
                }
                case 7: {
                    MatchExerciseViewModel viewModel = (MatchExerciseViewModel) this.receiver;
                    // Clears selection, assignments, feedback and submitted, then offers the
                    // card's options again.
                    viewModel.selectedSlot.setValue(null);
                    viewModel.assignments.setValue(MapsKt.emptyMap());
                    viewModel.feedback.setValue(null);
                    viewModel.submitted.setValue(Boolean.FALSE);
                    viewModel.choices.setValue(viewModel.card.options);
                    return unit;
                }
                // Both the placed pieces and the expected parts are joined with no separator, so
                // only the resulting text is compared. Pieces "re","lire" and parts "rel","ire"
                // both give "relire" and count as solved.
                case 8: {
                    WordGameState wordGame = (WordGameState) this.receiver;
                    Integer one = 1;
                    LazyCache feedback = wordGame.feedback;
                    String joined = CollectionsKt.joinToString(wordGame.placed(), "", "", "", -1, "...", null);
                    WordEntry entry = wordGame.entry;
                    if (joined.equals(CollectionsKt.joinToString(WordGameKt.nonEmptyParts(entry), "", "", "", -1, "...", null))) {
                        feedback.setValue("Bravo ! Le mot '" + entry.word + "' est correctement formé !");
                        Function2 onSolved = wordGame.onSolved;
                        if (onSolved != null) {
                            onSolved.invoke(one, one);
                        }
                    } else {
                        feedback.setValue("Ce n'est pas le bon ordre. Réessaie !");
                    }
                    // Submitted is set whether or not the word matched.
                    wordGame.submitted.setValue(Boolean.TRUE);
                    return unit;
                }
                // Clears the placed pieces and offers the entry's non-empty parts again in random
                // order. toMutableList gives a new list, so shuffling does not reorder the list
                // the parts came from.
                case 9: {
                    WordGameState wordGame = (WordGameState) this.receiver;
                    wordGame.pieces.setValue(empty);
                    List shuffledParts = CollectionsKt.toMutableList(WordGameKt.nonEmptyParts(wordGame.entry));
                    Collections.shuffle(shuffledParts);
                    wordGame.items.setValue(shuffledParts);
                    wordGame.feedback.setValue(null);
                    wordGame.submitted.setValue(Boolean.FALSE);
                    return unit;
                }
                case 11:
                    ((SheetViewModel) this.receiver).load();
                    return unit;
                // Flips the flag, then writes the value read back through isEnabled under the
                // "dyslexic" key. apply() stores it without waiting for the write.
                case 12: {
                    DyslexiaToggle toggle = (DyslexiaToggle) this.receiver;
                    boolean enabled = !toggle.isEnabled();
                    toggle.enabled.setValue(Boolean.valueOf(enabled));
                    toggle.preferences.edit().putBoolean("dyslexic", toggle.isEnabled()).apply();
                    return unit;
                }
                // Each answer cell compares the first character of its grid entry, upper-cased
                // with Locale.ROOT, with cell.answer. An empty entry counts as wrong. The first
                // wrong cell stops the check and shows the error text.
                case 13: {
                    CrosswordState crossword = (CrosswordState) this.receiver;
                    Integer one = 1;
                    CrosswordPuzzle puzzle = crossword.puzzle;
                    LazyCache message = crossword.message;
                    List cells = puzzle.cells;
                    if (!cells.isEmpty()) {
                        for (Object element : cells) {
                            CrosswordCell cell = (CrosswordCell) element;
                            // cell.row and cell.col index straight into the grid, which the reset
                            // branch builds as size by size.
                            String letter = ((String[][]) crossword.grid.getValue())[cell.row][cell.col].toUpperCase(Locale.ROOT);
                            Character ch = letter.length() == 0 ? null : letter.charAt(0);
                            if (ch == null || ch.charValue() != cell.answer) {
                                message.setValue("Il y a des erreurs. Vérifie tes réponses.");
                                crossword.solved.setValue(Boolean.TRUE);
                                return unit;
                            }
                        }
                    }
                    // Also reached when the puzzle has no cells. In that case the grid counts as
                    // complete.
                    message.setValue("Bravo ! Grille complète !");
                    Function2 onSolved = crossword.onSolved;
                    if (onSolved != null) {
                        onSolved.invoke(one, one);
                    }
                    // solved becomes true after the success text as well as after the error text.
                    crossword.solved.setValue(Boolean.TRUE);
                    return unit;
                }
                // Builds a fresh grid instead of clearing the old arrays. A puzzle size of 5 gives
                // 5 rows of 5 empty strings.
                case 14: {
                    CrosswordState crossword = (CrosswordState) this.receiver;
                    int n = crossword.puzzle.size;
                    String[][] cleared = new String[n][];
                    for (int row = 0; row < n; row++) {
                        String[] inner = new String[n];
                        for (int column = 0; column < n; column++) {
                            inner[column] = "";
                        }
                        cleared[row] = inner;
                    }
                    crossword.grid.setValue(cleared);
                    crossword.message.setValue(null);
                    crossword.solved.setValue(Boolean.FALSE);
                    return unit;
                }
                // Undo does nothing once the sentence is complete or when no word has been placed.
                // The removed word goes to the end of the pool.
                case 15: {
                    SentenceState sentence = (SentenceState) this.receiver;
                    if (!sentence.isComplete() && !sentence.placed().isEmpty()) {
                        // Move the last placed word back into the pool.
                        Pair popped = (Pair) CollectionsKt.last(sentence.placed());
                        sentence.placed.setValue(CollectionsKt.dropLast(sentence.placed(), 1));
                        List newPool = CollectionsKt.plus(sentence.pool(), popped);
                        sentence.pool.setValue(newPool);
                    }
                    return unit;
                }
                // Resets placed words, pool and feedback to the initial pool, except when the
                // sentence is already complete.
                case 16: {
                    SentenceState sentence = (SentenceState) this.receiver;
                    if (!sentence.isComplete()) {
                        sentence.placed.setValue(empty);
                        sentence.pool.setValue(sentence.initialPool());
                        sentence.feedback.setValue(null);
                    }
                    return unit;
                }
                // Each placed pair holds a word and, as its second value, the word's position in
                // the expected sentence. The answer is correct only when all words are placed and
                // every pair sits at that position. Second values [0, 2, 1] fail at position 1.
                // Here onComplete runs before the feedback is set.
                case 17: {
                    SentenceState sentence = (SentenceState) this.receiver;
                    Integer one = 1;
                    SyntaxExercise exercise = sentence.entry;
                    if (sentence.placed().size() == exercise.words.size()) {
                        boolean inOrder = true;
                        List placed = sentence.placed();
                        Iterable indexed = CollectionsKt.withIndex(placed);
                        // Every placed word must sit at its original position.
                        if (!(indexed instanceof Collection) || !((Collection) indexed).isEmpty()) {
                            Iterator iterator = indexed.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                IndexedValue item = (IndexedValue) iterator.next();
                                int index = item.getIndex();
                                if (((Number) ((Pair) item.getValue()).getSecond()).intValue() != index) {
                                    inOrder = false;
                                    break;
                                }
                            }
                        }
                        if (inOrder) {
                            Function2 onComplete = sentence.onComplete;
                            if (onComplete != null) {
                                onComplete.invoke(one, one);
                            }
                            sentence.feedback.setValue("✅ Bravo, ordre grammatical correct !");
                            sentence.submitted.setValue(Boolean.TRUE);
                            return unit;
                        }
                    }
                    // Reached when words are missing or out of order. It shows the expected
                    // sentence, with exercise.words joined by spaces through WordTransform.
                    sentence.feedback.setValue("❌ Pas tout à fait. Phrase attendue : « "
                            + CollectionsKt.joinToString(exercise.words, " ", "", "", -1, "...", new WordTransform(16)) + " »");
                    sentence.submitted.setValue(Boolean.TRUE);
                    return unit;
                }
                // Same reset as the earlier branch: nothing changes once the sentence is complete.
                case 18: {
                    SentenceState sentence = (SentenceState) this.receiver;
                    if (!sentence.isComplete()) {
                        sentence.placed.setValue(empty);
                        sentence.pool.setValue(sentence.initialPool());
                        sentence.feedback.setValue(null);
                    }
                    return unit;
                }
                // Selects the current pathway's subject again, or passes null while no pathway is
                // loaded.
                case 19: {
                    PathwayViewModel pathwayViewModel = (PathwayViewModel) this.receiver;
                    PathwayView pathway = pathwayViewModel.getState().pathway;
                    String pathwaySubject = pathway != null ? pathway.getSubject() : null;
                    pathwayViewModel.selectSubject(pathwaySubject);
                    return unit;
                }
                case 20: {
                    PathwayViewModel pathwayViewModel = (PathwayViewModel) this.receiver;
                    PathwayView pathway = pathwayViewModel.getState().pathway;
                    if (pathway != null) {
                        String pathwaySubject = pathway.getSubject();
                        // Starts only when there is a subject, no session is being sent, and today's
                        // week is not marked done. A missing week counts as not done.
                        if (pathwaySubject != null && !pathwayViewModel.getState().completing) {
                            PathwayWeek week = pathway.getWeek();
                            if (week == null || !week.getTodayDone()) {
                                pathwayViewModel.setState(PathwayState.copy(pathwayViewModel.getState(), false, null, null, null, true, 15));
                                // The coroutine gets the pathway and subject read above, not
                                // values read again later. The state is replaced first.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(pathwayViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowBuilder(pathwayViewModel, pathway, pathwaySubject, null, 7));
                            }
                        }
                    }
                    return unit;
                }
                case 21:
                    ((ProgressViewModel) this.receiver).retry();
                    return unit;
                // Checks the typed answer only while the UI shows a question that is not yet
                // answered and the input is not blank. This way each question is scored at most
                // once.
                case 22: {
                    QuizState quiz = (QuizState) this.receiver;
                    QuizUiState uiState = (QuizUiState) quiz.uiState.getValue();
                    QuestionState state;
                    if (uiState instanceof QuestionState) {
                        state = (QuestionState) uiState;
                    } else {
                        state = null;
                    }
                    if (state != null) {
                        String currentInput = state.input;
                        if (!state.answered && !StringsKt.isBlank(currentInput)) {
                            // state.index indexes questions directly, so an index out of range
                            // throws.
                            QuizQuestion currentQuestion = (QuizQuestion) quiz.questions.get(state.index);
                            List acceptedAnswers = currentQuestion.getAcceptedAnswers();
                            // With no accepted answers listed, the choice at answerIndex is the
                            // only accepted answer. If answerIndex is out of range, nothing is
                            // accepted and the answer is scored wrong.
                            if (acceptedAnswers.isEmpty()) {
                                List<String> choices = currentQuestion.getChoices();
                                Object choice = CollectionsKt.getOrNull(choices, currentQuestion.getAnswerIndex());
                                acceptedAnswers = choice != null ? CollectionsKt.listOf(choice) : empty;
                            }
                            String norm = AnswerNormalizer.normalize(currentInput);
                            // An input that normalizes to an empty string leaves matched false. It
                            // is still recorded, as a wrong answer.
                            if (norm.length() != 0) {
                                Double inputNumber = AnswerNormalizer.parseNumber(norm);
                                // A candidate matches when its normalized text equals the input,
                                // or when both read as numbers within 1e-6 of each other. A
                                // candidate that does not parse is read again as a number followed
                                // by a unit.
                                if (!acceptedAnswers.isEmpty()) {
                                    Iterator candidates = acceptedAnswers.iterator();
                                    while (candidates.hasNext()) {
                                        String candidate = AnswerNormalizer.normalize((String) candidates.next());
                                        if (!candidate.equals(norm)) {
                                            Double accepted = AnswerNormalizer.parseNumber(candidate);
                                            if (accepted == null) {
                                                // Split the candidate into a number and a unit part.
                                                int len = candidate.length();
                                                // splitIndex ends at the first letter or one of
                                                // %°€$, or at -1 when there is none. For "12 km" it
                                                // stops at 3, giving number "12 " and unit "km".
                                                int splitIndex = 0;
                                                while (true) {
                                                    if (splitIndex >= len) {
                                                        splitIndex = -1;
                                                        break;
                                                    }
                                                    char ch = candidate.charAt(splitIndex);
                                                    if (Character.isLetter(ch) || StringsKt.contains("%°€$", ch, false)) {
                                                        break;
                                                    }
                                                    splitIndex++;
                                                }
                                                parsed: {
                                                    // A split at 0 means the candidate starts with its
                                                    // unit and has no number, so the candidate gets no
                                                    // numeric value.
                                                    if (splitIndex > 0) {
                                                        String numberPart = candidate.substring(0, splitIndex);
                                                        String unitPart = candidate.substring(splitIndex);
                                                        // The unit form counts only when the number part
                                                        // contains a space or the unit begins with a symbol.
                                                        // "12 km" and "12%" qualify, "12km" does not.
                                                        if (StringsKt.contains(numberPart, ' ', false)
                                                                || StringsKt.contains("%°€$", unitPart.charAt(0), false)) {
                                                            // A digit anywhere in the unit part rejects the
                                                            // split. The loop checks characters '0' to '9'.
                                                            int unitIndex = 0;
                                                            while (true) {
                                                                if (unitIndex >= unitPart.length()) {
                                                                    // Unit part has no digits: parse the number without trailing whitespace.
                                                                    int end = numberPart.length() - 1;
                                                                    CharSequence trimmed;
                                                                    trim: {
                                                                        // Trailing whitespace is trimmed by scanning back
                                                                        // from the end. An all-whitespace number part
                                                                        // becomes "". For example, "12 " becomes "12".
                                                                        if (end >= 0) {
                                                                            while (true) {
                                                                                int previous = end - 1;
                                                                                if (!CharsKt.isWhitespace(numberPart.charAt(end))) {
                                                                                    end++;
                                                                                    trimmed = numberPart.subSequence(0, end);
                                                                                    break trim;
                                                                                }
                                                                                if (previous < 0) {
                                                                                    break;
                                                                                }
                                                                                end = previous;
                                                                            }
                                                                        }
                                                                        trimmed = "";
                                                                    }
                                                                    // With input "12" and candidate "12 km", both values
                                                                    // are 12, so the answer matches.
                                                                    accepted = AnswerNormalizer.parseNumber(trimmed.toString());
                                                                    break parsed;
                                                                }
                                                                char digit = unitPart.charAt(unitIndex);
                                                                if ('0' <= digit && digit < ':') {
                                                                    break;
                                                                }
                                                                unitIndex++;
                                                            }
                                                        }
                                                    }
                                                    // Reached when there is no split point, when neither
                                                    // a space nor a symbol qualified the split, or when
                                                    // the unit part has a digit.
                                                    accepted = null;
                                                }
                                            }
                                            // The tolerance lets 3.0000001 match 3. A candidate is
                                            // skipped if either side is not numeric.
                                            if (inputNumber == null || accepted == null
                                                    || !(Math.abs(inputNumber.doubleValue() - accepted.doubleValue()) < 1.0E-6d)) {
                                                continue;
                                            }
                                        }
                                        matched = true;
                                        break;
                                    }
                                }
                            }
                            // Every checked answer is recorded with its question id. The score
                            // rises only for correct ones.
                            boolean correct = matched;
                            if (correct) {
                                quiz.score++;
                            }
                            quiz.answers.add(new QuestionAnswer(currentQuestion.getId(), correct));
                            quiz.setState(QuestionState.copy(state, null, null, correct, 11));
                        }
                    }
                    return unit;
                }
                // Moves to the next question. From the last question it launches
                // SubmitScoreCoroutine instead of changing the state. With 10 questions, index 9
                // gives 10, which triggers submission.
                case 23: {
                    QuizState quiz = (QuizState) this.receiver;
                    QuizUiState uiState = (QuizUiState) quiz.uiState.getValue();
                    QuestionState state;
                    if (uiState instanceof QuestionState) {
                        state = (QuestionState) uiState;
                    } else {
                        state = null;
                    }
                    if (state != null) {
                        int nextIdx = state.index + 1;
                        if (nextIdx >= quiz.questions.size()) {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(quiz), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitScoreCoroutine(quiz, null));
                        } else {
                            quiz.setState(new QuestionState(nextIdx));
                        }
                    }
                    return unit;
                }
                case 24:
                    ((AccountViewModel) this.receiver).refresh();
                    return unit;
                // Any caseIndex not listed above launches ResetCoroutine in the account view
                // model's scope.
                default: {
                    AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(accountViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetCoroutine(accountViewModel, null, 0));
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from KeyStore) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
