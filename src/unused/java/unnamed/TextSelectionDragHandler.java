/*
 * Moves a collapsed text cursor by dragging. onStart records an anchor offset from the current
 * cursor position and resets the accumulated distance. Each onDrag adds to that distance, places
 * the drag point at anchor plus distance, maps the layout position under it to a text index, and
 * reports a new selection only when the index changes. onStop and onDone clear the cursor kind and
 * drag offset.
 */
package unnamed;

public final class TextSelectionDragHandler implements DragCallbacks {

    public final TextSelectionState textState;

    public TextSelectionDragHandler(TextSelectionState state) {
        this.textState = state;
    }
    @Override
    public void onStop() {
        textState.cursorKind.setValue(null);
        textState.dragOffset.setValue(null);
    }

    @Override
    public void onDone() {
        textState.cursorKind.setValue(null);
        textState.dragOffset.setValue(null);
    }

    @Override
    public void onStart(long position, ErrorsKt errors) {
        // The position argument is not used, and the start point comes from the state's own
        // offsetAt(true).
        long offset = OffsetUtil.pack(textState.offsetAt(true));
        LayoutHolder layout = textState.layoutHolder;
        // Without a layout the drag is not started, and anchor and dragDistance keep their earlier
        // values.
        if (layout == null) return;

        TextLayout layoutResult = layout.textLayout();
        if (layoutResult == null) return;

        textState.anchor = layoutResult.getOffsetForPosition(offset);
        textState.dragOffset.setValue(new TimeoutValue(textState.anchor));
        textState.dragDistance = 0L;
        textState.cursorKind.setValue(CursorKind.Cursor);
        textState.showHandles(false);
    }

    @Override
    public void onDown() {
        // Nothing when user push down the selection handles
    }

    @Override
    public void onDrag(long dragAmount) {
        // Distance accumulates even when no layout is available, so a later drag still includes
        // this movement.
        textState.dragDistance = TimeoutValue.add(textState.dragDistance, dragAmount);
        LayoutHolder layout = textState.layoutHolder;
        if (layout == null) return;

        TextLayout layoutResult = layout.textLayout();
        if (layoutResult == null) return;

        long newOffsetToCenter = TimeoutValue.add(textState.anchor, textState.dragDistance);
        textState.dragOffset.setValue(new TimeoutValue(newOffsetToCenter));

        OffsetMapper mapper = textState.mapper;
        TimeoutValue dragPos = textState.dragPosition();
        dragPos.getClass();
        int apply = mapper.toIndex(layoutResult.getPositionForOffset(dragPos.value, true));
        // Start and end are equal, so index 5 becomes the collapsed range 5..5 with no characters
        // selected.
        long remappedSelection = TextRangeFactory.of(apply, apply);

        // Small moves that stay on the same index produce no callback and no haptic feedback.
        if (!TextRangeValue.equalsRange(remappedSelection, textState.selection().range)) {
            LayoutHolder layoutState = textState.layoutHolder;
            // Haptic feedback runs when there is no layout holder or the field is focused.
            if (layoutState == null || (Boolean) layoutState.focused.getValue()) {
                if (textState.haptic != null) {
                    ((HapticFeedbackImpl) textState.haptic).perform(9);
                }
            }

            textState.onSelectionChange.invoke(TextSelectionState.withRange(
                    textState.selection().annotatedString,
                    remappedSelection
            ));
            textState.selectionRange =  new TextRangeValue(remappedSelection);
        }
    }

    @Override
    public void onCancel() {
        // Nothing on cancel of the drag selection
    }
}
