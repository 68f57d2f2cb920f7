/*
 * Implements a one-argument function whose behaviour is fixed by the kind given at construction,
 * with target cast to the type that branch expects. Kind 4 receives a LazyScope and fills it from
 * a ProgressResponse with a summary item, a badges header, one item per badge, a subjects header
 * and one item per subject. Kind 24 receives the typed answer as a String and grades it against a
 * multiplication question held in a TableState. Every other kind returns Unit without doing
 * anything, so the caller must pair each kind with the matching target type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.autofill.AutofillValue;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import fr.jaldevik.arkademy.data.api.ProgressBadge;
import fr.jaldevik.arkademy.data.api.ProgressResponse;
import fr.jaldevik.arkademy.data.api.SubjectProgress;

import java.util.List;
import java.util.concurrent.CancellationException;

/** Runs one of several lambda bodies, selected by {@code kind}, against {@code target}. */
public final class DispatchingFunction2 implements Function1 {
    /**
     * Selects which branch invoke runs. Values 4, 24 and 25 have their own branch here (the
     * library branches are in src/unused); any other value does nothing.
     */
    public final int kind;
    public final Object target;

    public DispatchingFunction2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 4: {
                final ProgressResponse progressResponse = (ProgressResponse) target;
                final LazyScope lazyScope = (LazyScope) object;
                // The order of the item and addInterval calls below sets the on-screen order, so
                // reordering them reorders the list.
                LazyScope.item$default(lazyScope, null, new ComposableLambda(-1035852984, true, new ComposeLambda(1, progressResponse)), 3);
                LazyScope.item$default(lazyScope, null, ProgressSections.SECTION_HEADER_BADGES, 3);
                List<ProgressBadge> badges = progressResponse.getBadges();
                // Badges and subjects each get a key lambda and a content-type lambda over the
                // same list, each backed by a different KeyProvider number.
                IndexedLambda badgeKey = new IndexedLambda(10, new KeyProvider(6), badges);
                IndexedLambda badgeType = new IndexedLambda(11, new KeyProvider(7), badges);
                LazyListIntervalContent lazyListIntervalContent = lazyScope.intervals;
                // One interval spans every badge, and an empty list adds an interval of zero
                // items.
                lazyListIntervalContent.addInterval(badges.size(), new LazyItemsEntry(badgeKey, badgeType, new ComposableLambda(802480018, true, new ContentFactory(0, badges))));
                LazyScope.item$default(lazyScope, null, ProgressSections.SECTION_HEADER_SUBJECTS, 3);
                List<SubjectProgress> bySubject = progressResponse.getBySubject();
                IndexedLambda subjectKey = new IndexedLambda(12, new KeyProvider(8), bySubject);
                IndexedLambda subjectType = new IndexedLambda(13, new KeyProvider(9), bySubject);
                lazyListIntervalContent.addInterval(bySubject.size(), new LazyItemsEntry(subjectKey, subjectType, new ComposableLambda(802480018, true, new ContentFactory(1, bySubject))));
                return Unit.INSTANCE;
            }
            case 24: {
                final TableState quizHolder = (TableState) target;
                // Integer.parseInt throws NumberFormatException on text that is not a whole
                // number, so input must be checked before it reaches here.
                int resultValue = Integer.parseInt((String) object);
                Function2 onResult = quizHolder.onResult;
                LazyCache feedback = quizHolder.feedback;
                IntState correctCount = quizHolder.correctCount;
                IntState attempts = quizHolder.attempts;
                IntState b = quizHolder.multiplier;
                IntState a = quizHolder.multiplicand;
                LazyCache answered = quizHolder.answered;

                // Once answered is true, later submissions are ignored until something else clears
                // it, so each question is graded at most once.
                if (!(Boolean) answered.getValue()) {
                    attempts.set(attempts.get() + 1);
                    // With multiplicand 6 and multiplier 7, input "42" adds one to correctCount
                    // and reports (1, 1), while "40" shows "Faux. 6 × 7 = 42" and reports (0, 1).
                    if (resultValue == a.get() * b.get()) {
                        correctCount.set(correctCount.get() + 1);
                        feedback.setValue("Correct !");
                        // onResult may be null, and then only the local counters and feedback
                        // change.
                        if (onResult != null) {
                            onResult.invoke(1, 1);
                        }
                    } else {
                        feedback.setValue("Faux. " + a.get() + " × " + b.get() + " = " + a.get() * b.get());
                        if (onResult != null) {
                            onResult.invoke(0, 1);
                        }
                    }
                    answered.setValue(true);
                }

                return Unit.INSTANCE;
            }
        }
        // Reached for any kind that has no case above.
        return Unit.INSTANCE;
    }

    // The third argument is accepted but not stored.
    public DispatchingFunction2(int kind, Object target, Object ignored) {
        this.kind = kind;
        this.target = target;
    }
}
