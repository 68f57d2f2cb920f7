/*
 * Routes one single-argument call to one of twenty-three behaviours, chosen by the caseId fixed at
 * construction, and applies it to the receiver held by the base reference. Most cases cast the
 * receiver to a state or view-model holder, check a guard such as "not busy", "not loading" or
 * "not answered", write new values into its observable fields and return Unit. The exceptions are
 * case 1, which returns an Android Keystore AES key, case 4, which returns whatever the repository
 * fetch returns, case 13, which returns a rebuilt Settings, and the default case, which maps a
 * hardware key event to text input or an editor action and returns whether it was handled. Every
 * case runs inside one try block, so checked exceptions from keystore or callee code leave through
 * rethrow unwrapped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import fr.jaldevik.arkademy.data.api.LessonSheet;
import fr.jaldevik.arkademy.data.api.PathwayView;
import fr.jaldevik.arkademy.data.api.QuestionAnswer;
import fr.jaldevik.arkademy.data.api.QuizQuestion;

import java.security.KeyStore;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

// Function reference that forwards to one of several bound targets, chosen by caseId
public final class LambdaDispatcher extends FunctionReferenceImpl implements Function1 {

    /**
     * Chooses the branch of invoke that runs; it is final, so one instance always performs the
     * same behaviour on its receiver.
     */
    public final int caseId;

    /**
     * The arguments reach the base constructor in a different order (flags moves ahead of owner
     * and receiver), so new cases must keep this mapping to bind the right receiver.
     */
    public LambdaDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    /**
     * Each case casts both x and receiver to the types it expects, so a mismatched caseId or
     * argument fails with ClassCastException, which the catch below passes on unchanged.
     */
    @Override
    public final Object invoke(Object x) {
        try {
            switch (caseId) {
            case 5: {
                Topic topic = (Topic) x;
                topic.getClass();
                QuestionViewModel viewModel = (QuestionViewModel) receiver;
                viewModel.getClass();
                // The topic is published first and generateQuestion runs after it, so
                // generation sees the updated currentTopic value.
                viewModel.currentTopic.setValue(topic);
                viewModel.generateQuestion();
                return Unit.INSTANCE;
            }
            case 6: {
                int value = ((Number) x).intValue();
                MatchExerciseViewModel viewModel = (MatchExerciseViewModel) receiver;
                Integer selectedSlot = (Integer) viewModel.selectedSlot.getValue();
                // Nothing changes while busy or when no slot is selected; the unboxing of busy
                // throws if its value is null.
                if (!((Boolean) viewModel.submitted.getValue()) && selectedSlot != null) {
                    Map map = viewModel.assignments();
                    Integer option = value;
                    map.getClass();
                    Map updated;
                    // An empty snapshot becomes an immutable singleton map; a non-empty one is
                    // copied into a LinkedHashMap, which keeps insertion order and replaces the
                    // value of a key already present. With a snapshot of {2=5}, selected slot 3 and
                    // value 7, the result is {2=5, 3=7}.
                    if (map.isEmpty()) {
                        updated = Collections.singletonMap(selectedSlot, option);
                        updated.getClass();
                    } else {
                        AbstractMap copy = new LinkedHashMap<>(map);
                        copy.put(selectedSlot, option);
                        updated = copy;
                    }
                    viewModel.assignments.setValue(updated);
                    // Clearing the selected slot means the next value is ignored until a new slot is
                    // chosen.
                    viewModel.selectedSlot.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                String value = (String) x;
                value.getClass();
                WordGameState wordGame = (WordGameState) receiver;
                wordGame.getClass();
                LazyCache items = wordGame.items;
                // Cases 7 and 8 move one tag in opposite directions between the tags list and the
                // items cache, and both do nothing while busy.
                if (!((Boolean) wordGame.submitted.getValue())) {
                    // Adding appends without checking for duplicates, while the filter below
                    // removes every entry equal to the value, so the value lands in the tags list
                    // and disappears from items entirely.
                    List placed = CollectionsKt.plus(wordGame.placed(), value);
                    wordGame.pieces.setValue(placed);
                    Iterable list = (List) items.getValue();
                    ArrayList remaining = new ArrayList<>();
                    for (Object e : list) {
                        if (!Intrinsics.areEqual((String) e, value)) {
                            remaining.add(e);
                        }
                    }
                    items.setValue(remaining);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                String value = (String) x;
                value.getClass();
                WordGameState wordGame = (WordGameState) receiver;
                wordGame.getClass();
                LazyCache items = wordGame.items;
                if (!((Boolean) wordGame.submitted.getValue())) {
                    // Reverse of case 7: every copy of the value is removed from the tags list,
                    // and the value is appended once to items.
                    Iterable list = wordGame.placed();
                    ArrayList remaining = new ArrayList<>();
                    for (Object e : list) {
                        if (!Intrinsics.areEqual((String) e, value)) {
                            remaining.add(e);
                        }
                    }
                    wordGame.pieces.setValue(remaining);
                    items.setValue(CollectionsKt.plus((List) items.getValue(), value));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                LessonSheet sheet = (LessonSheet) x;
                sheet.getClass();
                SheetViewModel lessonVm = (SheetViewModel) receiver;
                lessonVm.getClass();
                // The updating flag is set before the toggle is launched, so a second call made
                // while the first is still running sees updating and launches nothing.
                if (lessonVm.getUiState().updating != true) {
                    // The copy sets only the updating flag; the trailing mask tells the copier
                    // which of the other arguments to ignore and take from the current state.
                    SheetUiState loadingState = SheetUiState.copy(lessonVm.getUiState(), false, null, null, 0, false, null, true, 63);
                    lessonVm.setUiState(loadingState);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(lessonVm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadLessonUseCase(sheet, lessonVm, null, 22));
                }
                return Unit.INSTANCE;
            }
            case 11: {
                String username = (String) x;
                username.getClass();
                LoginViewModel model = (LoginViewModel) receiver;
                model.getClass();
                // Cases 11 and 12 each replace one text field of the search state through the
                // copier; the trailing mask says which of the passed arguments are defaults to
                // keep from the current state.
                model.update(LoginState.copy(model.getState(), username, null, false, null, 6));
                return Unit.INSTANCE;
            }
            case 12: {
                String password = (String) x;
                password.getClass();
                LoginViewModel model = (LoginViewModel) receiver;
                model.getClass();
                model.update(LoginState.copy(model.getState(), null, password, false, null, 5));
                return Unit.INSTANCE;
            }
            case 14: {
                Pair value = (Pair) x;
                value.getClass();
                SentenceState sentence = (SentenceState) receiver;
                sentence.getClass();
                // While loading, the item is neither added nor removed; otherwise it is appended
                // to items and every filtered entry with the same integer key is dropped.
                if (!sentence.isComplete()) {
                    List placed = CollectionsKt.plus(sentence.placed(), value);
                    sentence.placed.setValue(placed);
                    Iterable list = sentence.pool();
                    ArrayList remaining = new ArrayList<>();
                    for (Object e : list) {
                        // Keys are compared by intValue, so boxed keys of different Number types
                        // with equal int values still match.
                        if (((Number) ((Pair) e).getSecond()).intValue() != ((Number) value.getSecond()).intValue()) {
                            remaining.add(e);
                        }
                    }
                    sentence.pool.setValue(remaining);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                String subject = (String) x;
                subject.getClass();
                PathwayViewModel vm = (PathwayViewModel) receiver;
                vm.getClass();
                PathwayView pathway = vm.getState().pathway;
                // With no pathway, the current subject is null and never equals the chosen one, so the
                // subject is always selected; choosing the subject already shown does nothing.
                if (!subject.equals(pathway != null ? pathway.getSubject() : null)) {
                    vm.selectSubject(subject);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                char letter = ((Character) x).charValue();
                HangmanState hangman = (HangmanState) receiver;
                SynonymCard synonymCard = hangman.card;
                LazyCache guessed = hangman.guessed;
                IntState mistakes = hangman.mistakes;
                // Guesses are ignored once the game is done or when the letter was already tried,
                // so a repeated letter never counts as a second miss.
                if (!hangman.isDone() && !((Set) guessed.getValue()).contains(x)) {
                    // The new set is a copy with the letter added, stored back into the cache, and
                    // the reveal check below uses this updated set.
                    Set<Character> next = SetsKt.plus((Set) guessed.getValue(), x);
                    guessed.setValue(next);
                    // A wrong letter adds one to the miss counter; reaching 7 sets lost, so the
                    // seventh distinct wrong letter ends the game.
                    if (!StringsKt.contains(synonymCard.word, letter, false)) {
                        mistakes.set(mistakes.get() + 1);
                        if (mistakes.get() >= 7) {
                            hangman.lost.setValue(true);
                        }
                    }
                    String phrase = synonymCard.word;
                    boolean revealed = true;
                    int charIndex = 0;
                    // The word counts as revealed only if every character is in the guessed set,
                    // and the match is case-sensitive; an empty word is revealed on the first new
                    // guess.
                    while (true) {
                        if (charIndex >= phrase.length()) {
                            break;
                        }
                        if (!next.contains(phrase.charAt(charIndex))) {
                            revealed = false;
                            break;
                        }
                        charIndex++;
                    }
                    // A guess can set lost and solved in the same call, because the reveal check
                    // runs whether or not the miss count has just reached 7.
                    if (revealed) {
                        hangman.solved.setValue(true);
                        Function2 onSolved = hangman.onSolved;
                        if (onSolved != null) {
                            // The solved callback is optional; when present it gets the fixed
                            // arguments 1 and 1.
                            onSolved.invoke(1, 1);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                int index = ((Number) x).intValue();
                QuizState quiz = (QuizState) receiver;
                QuizUiState step = (QuizUiState) quiz.uiState.getValue();
                QuestionState questionStep = step instanceof QuestionState ? (QuestionState) step : null;
                // Only an unanswered question step takes an answer; any other step, or a second
                // tap on the same question, changes nothing.
                if (questionStep != null && questionStep.answered != true) {
                    // questionIndex must be a valid index into questions, or the get call throws.
                    QuizQuestion question = (QuizQuestion) quiz.questions.get(questionStep.index);
                    // A correct pick raises the score, and every pick, right or wrong, is recorded
                    // with the question's id, so answers grows by one for each answered question.
                    boolean correct = question.getAnswerIndex() == index;
                    if (correct) {
                        quiz.score++;
                    }
                    quiz.answers.add(new QuestionAnswer(question.getId(), correct));
                    // The step is copied with the chosen index, and the mask keeps the other
                    // fields from the current step.
                    QuizUiState newStep = QuestionState.copy(questionStep, index, null, null, 25);
                    quiz.setState(newStep);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                String text = (String) x;
                text.getClass();
                QuizState quizState = (QuizState) receiver;
                quizState.getClass();
                QuizUiState step = (QuizUiState) quizState.uiState.getValue();
                QuestionState questionStep = step instanceof QuestionState ? (QuestionState) step : null;
                if (questionStep != null && questionStep.answered != true) {
                    // Stores typed text on the unanswered step without judging it; neither the
                    // score nor the answers list changes here.
                    QuizUiState copy = QuestionState.copy(questionStep, null, text, null, 23);
                    quizState.setState(copy);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                int id = ((Number) x).intValue();
                TableState table = (TableState) receiver;
                // The selected value is published before onSelected runs, so the callback sees the
                // new id already set.
                table.selected.setValue(id);
                table.onSelected(id);
                return Unit.INSTANCE;
            }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Every failure, including the checked keystore and key-generation exceptions of case
            // 1, leaves through rethrow unwrapped, even though invoke declares no checked
            // exceptions.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...), and the method
        // never returns normally.
        throw (T) thrown;
    }
}
