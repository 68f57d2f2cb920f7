/*
 * Builds or runs one of five activity-related pieces, chosen by the kind code given to the
 * constructor; invoke() acts on the stored activity. Kinds 0 to 3 report full drawing, create a
 * FullyDrawnTracker, attach a lifecycle observer, or build a SavedStateFactory from the
 * application, the activity and the intent extras. Any other kind builds a BackDispatcher.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class ActivityInitializer implements Action {
    public final int kind;
    public final AppActivity activity;

    public ActivityInitializer(AppActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AppActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                // The tracker gets a kind-0 instance as its callback, so firing it calls
                // reportFullyDrawn on the same activity.
                return new FullyDrawnTracker(activity.drawnExecutor, new ActivityInitializer(activity, 0));
            case 2:
                ActivityObserver observer = new ActivityObserver();
                activity.lifecycle().addObserver(observer);
                return observer;
            case 3:
                return new SavedStateFactory(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            default:
                BackDispatcher dispatcher = new BackDispatcher(new ActivityTask(4, activity));
                // Below API 33 the dispatcher is returned unregistered. Off the main thread,
                // registration is posted and runs only after the dispatcher has been returned.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Registration has to happen on the main thread
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new ActivityCallback(2, activity, dispatcher));
                    } else {
                        activity.callbackRegistry.register(new BackDispatcherObserver(dispatcher, activity));
                    }
                }
                return dispatcher;
        }
    }
}
