/*
 * Handles key events at the root of a layout tree. keyStroke maps a key to a FocusMove and lets
 * the owner's focus owner try the move. For the two TAB-like directions, it then uses Android's
 * FocusFinder to decide whether focus leaves the view hierarchy. requestRectInView converts a
 * node's bounds to root coordinates and asks the owner view to bring them on screen. measure lays
 * out its single child at the child's own size. All work goes through the AndroidOwner given at
 * construction.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Root node that turns unhandled key events into focus moves and keeps
 * requested rectangles visible on screen.
 */
public final class RootKeyInputHandler extends ViewRoot implements RootNode, RootChangeListener, KeyEventHandler, MeasuringNode, KeyedNode {
    public final AndroidOwner owner;
    public final LayoutCallback layoutCallback;

    public RootKeyInputHandler(AndroidOwner owner) {
        this.owner = owner;
        // Built once with this handler and reused by every measure pass.
        this.layoutCallback = new LayoutCallback(6, this);
    }

    /**
     * Maps the key of a key-down event to a focus direction and moves focus,
     * leaving the view hierarchy for TAB-like moves when nothing is left to focus.
     */
    @Override
    public final boolean keyStroke(KeyEvent event) {
        long key = StyleResolver.getKeyCode(event);
        FocusMove focusDirection;
        if (KeyCodes.matches(key, KeyCodes.DOWN)) {
            focusDirection = new FocusMove(2);
        } else if (KeyCodes.matches(key, KeyCodes.UP)) {
            focusDirection = new FocusMove(1);
        } else if (KeyCodes.matches(key, KeyCodes.TAB)) {
            // Shift+TAB yields the same value as DOWN and plain TAB the same as UP, so UP and DOWN
            // also pass the TAB-like check further down.
            focusDirection = new FocusMove(event.isShiftPressed() ? 2 : 1);
        } else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
            focusDirection = new FocusMove(4);
        } else if (KeyCodes.matches(key, KeyCodes.LEFT)) {
            focusDirection = new FocusMove(3);
        } else if (KeyCodes.matches(key, KeyCodes.FORWARD)
                || KeyCodes.matches(key, KeyCodes.FORWARD_ALT)) {
            focusDirection = new FocusMove(5);
        } else if (KeyCodes.matches(key, KeyCodes.BACKWARD)
                || KeyCodes.matches(key, KeyCodes.BACKWARD_ALT)) {
            focusDirection = new FocusMove(6);
        } else if (KeyCodes.matches(key, KeyCodes.START)
                || KeyCodes.matches(key, KeyCodes.START_ALT)
                || KeyCodes.matches(key, KeyCodes.START_ALT2)) {
            focusDirection = new FocusMove(7);
        } else if (KeyCodes.matches(key, KeyCodes.END)
                || KeyCodes.matches(key, KeyCodes.END_ALT)) {
            focusDirection = new FocusMove(8);
        } else {
            focusDirection = null;
        }

        // Unmapped keys, and events whose action is not 2, return false and stay unhandled.
        if (focusDirection == null || StyleResolver.getKeyAction(event) != 2) {
            return false;
        }

        int direction = focusDirection.value;

        FocusTargetEntry activeFocusTarget = ((DefaultFocusOwner) owner.getFocusOwner()).getActiveFocusTarget();

        // When an active focus target exists and the owner allows navigation this way, the key
        // only plays the navigation sound and is consumed without moving focus. The sound is
        // flagged as a repeat when the key auto-repeats.
        if (activeFocusTarget != null && activeFocusTarget.active
                && owner.isNavigationAllowed(direction)) {
            owner.getPlayNavigationSoundEffect$ui().invoke(focusDirection, event.getRepeatCount() > 0);
            return true;
        }

        BoundsRect focusRect = owner.getEmbeddedViewFocusRect();
        // moveFocus answers null, true or false; the embedded view's focus rectangle is passed
        // along with the direction.
        Boolean moved = ((DefaultFocusOwner) owner.getFocusOwner()).moveFocus(
                direction,
                focusRect,
                new LayoutCallback(5, focusDirection)
        );

        if (moved == null) {
            // Focus is in transition; the event counts as handled
            return true;
        } else if (moved) {
            owner.getPlayNavigationSoundEffect$ui().invoke(focusDirection, event.getRepeatCount() > 0);
            return true;
        }

        // Only TAB-like moves may leave this view hierarchy
        if (direction != 1 && direction != 2) {
            return false;
        }

        // A null search direction falls back to 2 for FocusFinder, which searches from the owner's
        // view inside its root view.
        Integer searchDirection = FocusKeyMap.toSearchDirection(direction);
        View view = FocusFinder.getInstance().findNextFocus(
                (ViewGroup) owner.getRootView(),
                owner.getView(),
                searchDirection != null ? searchDirection : 2
        );

        // If no next view exists, or it is the owner itself, the focus owner's exitFocus decides
        // the result. Otherwise false leaves the event unhandled.
        if (view == null || view.equals(owner)) {
            return ((DefaultFocusOwner) owner.getFocusOwner()).exitFocus(direction);
        }

        return false;
    }

    @Override
    public final boolean keyRelease(KeyEvent keyEvent) {
        // Key releases are never consumed.
        return false;
    }

    /** Translates the requested bounds to root coordinates and asks the owner view to show them. */
    @Override
    public final Object requestRectInView(NodeCoordinates coordinates, RectProvider rectProvider, ContinuationCallback continuation) {
        // localToRoot(0L) gives the node's origin in root coordinates, used to offset the
        // rectangle. The int casts drop fractions toward zero, and a null rectangle requests
        // nothing.
        long offset = coordinates.localToRoot(0L);
        BoundsRect focusRect = (BoundsRect) rectProvider.invoke();
        BoundsRect translatedRect = focusRect != null ? focusRect.translate(offset) : null;
        if (translatedRect != null) {
            Rect rect = new Rect(
                    (int) translatedRect.left, (int) translatedRect.top,
                    (int) translatedRect.right, (int) translatedRect.bottom
            );
            // Passing false for immediate allows the scroll to animate.
            owner.requestRectangleOnScreen(rect, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final TableSource measure(MeasuringScope measurableScope, MeasurableChild measurable, long constraints) {
        // The child gets the incoming constraints unchanged, and the layout reports exactly its
        // width and height.
        MeasuredBox placeable = measurable.measureSize(constraints);
        int width = placeable.width;
        int height = placeable.height;

        PlacementBlock factory = new PlacementBlock(placeable, 0);
        return measurableScope.layout(width, height, LayoutDefaults.EMPTY_LINES, layoutCallback, factory);
    }

    @Override
    public final void onRootChange(RootInfo rootChange) {}

    @Override
    public final Object getKey() {
        // Every instance returns the same fixed string as its key.
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }
}
