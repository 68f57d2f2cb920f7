/*
 * Packs several unrelated callbacks into one Function1: tag picks the branch in invoke, and
 * firstArg and secondArg supply the objects that branch casts and uses, so each tag must be built
 * with arguments of the matching types. Tag 5 routes a selected item to a course route, a native
 * game route or a web address. Tag 8 forwards a value to a callback only when it differs from a
 * stored one. Tag 15 scores a quiz answer once and reports it to an optional repository.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.NotImplementedError;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Typeface;

import androidx.room.support.AutoClosingRoomOpenHelper;

import fr.jaldevik.arkademy.data.local.ContentDao_Impl;
import fr.jaldevik.arkademy.data.local.PendingGameScoreEntity;
import fr.jaldevik.arkademy.data.local.PendingLessonProgressEntity;
import fr.jaldevik.arkademy.data.local.PendingScoreEntity;
import fr.jaldevik.arkademy.data.local.SyncStateEntity;

import java.util.ArrayList;
import java.util.List;

public final class DispatchingFunction implements Function1 {
    /**
     * Selects the branch in invoke; any tag other than 5, 8 or 15 skips every branch and returns
     * Unit without reading either argument.
     */
    public final int tag;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchingFunction(int tag, Object firstArg, Object secondArg) {
        this.tag = tag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.tag) {
            case 5: {
                NavigationController navController = (NavigationController) this.firstArg;
                Navigator navigator = (Navigator) this.secondArg;
                GameKey target = (GameKey) argument;
                if (target instanceof CourseEvent) {
                    CourseEvent courseEvent = (CourseEvent) target;
                    NavigationController.navigateTo(navController, new CourseRoute(courseEvent.id, courseEvent.name, "Cours", courseEvent.code));
                } else if (target instanceof NativeGame) {
                    NavigationController.navigateTo(navController, new GameRoute(((NativeGame) target).code));
                } else {
                    // Any response other than a course, a native game or a web event throws
                    // NotImplementedError.
                    if (!(target instanceof WebEvent)) {
                        throw new NotImplementedError();
                    }
                    WebEvent webEvent = (WebEvent) target;
                    // Both parts are trimmed of whitespace, then the base loses trailing slashes
                    // and the path loses leading ones, so exactly one slash joins them: a url of "
                    // /lesson/3" becomes base + "/lesson/3".
                    String base = StringsKt.trimEnd(StringsKt.trim("https://learning.example/").toString(), '/');
                    String path = StringsKt.trimStart(StringsKt.trim(webEvent.url).toString(), '/');
                    // An empty or slash-only url opens the bare base with no trailing slash.
                    navigator.navigateTo(path.length() != 0 ? base + "/" + path : base);
                }
                return Unit.INSTANCE;
            }

            case 8: {
                // equals is called on firstArg, so it must be non-null; a value equal to it is
                // dropped silently.
                if (!this.firstArg.equals(argument)) {
                    ((Function1) this.secondArg).invoke(argument);
                }
                return Unit.INSTANCE;
            }

            case 15: {
                String selectedAnswer = (String) argument;
                QuestionViewModel quizVm = (QuestionViewModel) this.firstArg;
                Question question = (Question) this.secondArg;
                IntState correctCount = quizVm.correctCount;
                LazyCache feedback = quizVm.feedback;
                IntState attempts = quizVm.attempts;
                // Each answer counts as one question in the total sent to the repository.
                Integer total = 1;
                String expectedAnswer = question.answer;
                LazyCache answered = quizVm.answered;
                // Answers are handled only while answered is false. Setting it true at the end
                // makes every later call a no-op until answered is reset elsewhere.
                if (!((Boolean) answered.getValue()).booleanValue()) {
                    // attempts grows on every answer, while correctCount grows only on a correct one.
                    attempts.set(attempts.get() + 1);
                    // The match is exact, so case or spacing differences count as wrong.
                    boolean isCorrect = selectedAnswer.equals(expectedAnswer);
                    if (isCorrect) {
                        correctCount.set(correctCount.get() + 1);
                        feedback.setValue("Correct !");
                    } else {
                        feedback.setValue("Faux. La bonne réponse était " + expectedAnswer);
                    }
                    Function4 repo = quizVm.repository;
                    // Without a repository the answer is still counted and given feedback, only
                    // not recorded.
                    if (repo != null) {
                        // The repository gets 1 or 0 correct out of 1, the current topic id or
                        // null when no topic is set, and the same result as a Boolean.
                        Integer correct = isCorrect ? 1 : 0;
                        Topic current = quizVm.currentTopic.getValue();
                        repo.invoke(correct, total, current != null ? current.id : null, Boolean.valueOf(isCorrect));
                    }
                    answered.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }

        }
        return Unit.INSTANCE;
    }

}
