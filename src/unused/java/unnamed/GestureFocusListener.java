/*
 * Gesture listener that turns flings into focus moves and ignores every other gesture. onFling
 * acts only while owner.c is false. With owner.b equal to 1 it reacts to horizontal flings, with 2
 * to vertical ones, and asks the host's focus owner to move one step. Every boolean callback
 * returns true, even when no focus move happens.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureFocusListener implements GestureDetector.OnGestureListener {
    public final z41 owner;

    public GestureFocusListener(z41 owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
        z41 owner = this.owner;
        r7 host = owner.a;
        if (!owner.c) {
            int orientation = owner.b;
            // Moves focus one step along the fling's dominant axis: 1 for positive velocity, 2 otherwise
            if (orientation == 1) {
                // A fling whose two speeds are equal in size moves nothing. For example, velocityX
                // -900 and velocityY 300 counts as horizontal and gives direction 2.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    int direction = velocityX > 0.0F ? 1 : 2;
                    ((do0) host.h.getFocusOwner()).g(direction, false);
                    return true;
                }
            } else if (orientation == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                int direction = velocityY > 0.0F ? 1 : 2;
                ((do0) host.h.getFocusOwner()).g(direction, false);
            }
        }

        // Also reached when the fling was ignored, so the event counts as handled either way.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
    }

    @Override
    public final boolean onScroll(MotionEvent down, MotionEvent event, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent event) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        return true;
    }
}
