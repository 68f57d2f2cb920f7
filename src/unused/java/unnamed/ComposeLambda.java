// The library cases of ComposeLambda (see README).
package unnamed;

import fr.jaldevik.arkademy.data.api.PathwayView;
import fr.jaldevik.arkademy.data.api.ProgressResponse;

import java.util.ArrayList;
import java.util.List;

// Bundles several three-argument lambdas (composable content and callbacks); caseId selects which one runs.
public final class ComposeLambda implements ThreeArgFunction {
    /**
     * Picks the branch that invoke runs. The values 5, 6, 7, 8, 9, 11 and 12 each have their own
     * case, and any other value falls to the default branch, which reads captured as a
     * SelectionController.
     */
    public final int caseId;
    /**
     * The single object the chosen branch works on; each case casts it to its own type, so a
     * caseId paired with the wrong kind of object fails with ClassCastException.
     */
    public final Object captured;

    public ComposeLambda(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * Returns unit for the callback cases, a Boolean for case 6, a new QuizComposableLambda for
     * case 9 and a ModifierChain for the default case.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int caseId = this.caseId;
        ArrangementSpec colorScheme = Palette.colorScheme;
        UnitValue unitResult = null;
        Factory factory = NodeFactories.EMPTY;
        Unspecified unspecified = Unspecified.INSTANCE;
        Sentinel sentinel = Sentinels.EMPTY;
        boolean result = true;
        boolean falseFlag = false;
        UnitValue unit = UnitValue.INSTANCE;
        Object captured = this.captured;
        switch (caseId) {
            // Hands the throwable in p1 to the captured callback; p3 is cast to CallContext and
            // nothing more.
            case 5: {
                ErrorHandler callback = (ErrorHandler) captured;
                Throwable e = (Throwable) p1;
                CallContext context = (CallContext) p3;
                callback.invoke(e);
                return unit;
            }
            case 6: {
                Dragger dragger = (Dragger) captured;
                int start = (Integer) p1;
                int end = (Integer) p2;
                boolean isOriginal = (Boolean) p3;
                // When the offsets are not original, both are mapped back through offsetMapping
                // first, so the comparison and the new range below use original-text positions.
                if (!isOriginal) {
                    start = dragger.offsetMapping.transformedToOriginal(start);
                }
                if (!isOriginal) {
                    end = dragger.offsetMapping.transformedToOriginal(end);
                }
                if (dragger.editable) {
                    long currentRange = dragger.fieldValue.selection;
                    int emptyRange = Separators.zero;
                    // The selection packs start into the high 32 bits and end into the low 32
                    // bits. For example, 0x0000000300000007 is start 3 and end 7, so a request for
                    // (3, 7) changes nothing and returns false.
                    if (start != (int) (currentRange >> 32) || end != (int) (currentRange & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        Affinity noHandle = Affinity.None;
                        // Accepts only offsets within 0..text length. An out-of-range request
                        // hides the toolbar and clears the drag handle, but the field value is
                        // left as it is.
                        if (min >= 0 && Math.max(start, end) <= dragger.fieldValue.annotatedText.text.length()) {
                            // A collapsed range, or one given in original positions, hides the
                            // toolbar and handle; a real range in transformed positions activates
                            // the selection instead. In both cases onValueChange then receives the
                            // same text with the new range.
                            if (isOriginal || start == end) {
                                SelectionController controller = dragger.selectionController;
                                controller.setToolbarVisible(false);
                                controller.setDragHandle(noHandle);
                            } else {
                                dragger.selectionController.setActive(true);
                            }
                            dragger.textState.onValueChange.invoke(new Edit(dragger.fieldValue.annotatedText, TextRanges.range(start, end), null));
                        } else {
                            SelectionController controller = dragger.selectionController;
                            controller.setToolbarVisible(false);
                            controller.setDragHandle(noHandle);
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
                // True only when the selection was within the text and editable, and differed from
                // the current selection.
                return result;
            }
            case 7: {
                DragTracker tracker = (DragTracker) captured;
                Offsets previous = (Offsets) p1;
                Offsets current = (Offsets) p2;
                TimeStamp timeStamp = (TimeStamp) p3;
                // Only the current position reaches the velocity tracker, with the default mode.
                long position = current.position;
                tracker.velocity.addPosition(position, LazyMode.defaultMode);
                return unit;
            }
            case 8: {
                HostHolder host = (HostHolder) captured;
                Scope scope = (Scope) p1;
                ParserState composer = (ParserState) p2;
                int changed = (Integer) p3;
                scope.getClass();
                // Runs the body unless the composer says it may skip; a skipped call jumps to the
                // end of its group.
                if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                    boolean hostChanged = composer.changedInstance(host);
                    Object effect = composer.rememberedValue();
                    // The remembered effect is rebuilt only when the host instance changed or the
                    // slot is still empty. The remembered or rebuilt effect is then passed to
                    // sideEffect.
                    if (hostChanged || effect == sentinel) {
                        effect = new Index(host, 2);
                        composer.updateRememberedValue(effect);
                    }
                    CollectionsUtil.sideEffect((ActionType) effect, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Holder holder = (Holder) captured;
                Receiver receiver = (Receiver) p1;
                // Wraps the holder and p2 as case 8 of QuizComposableLambda; p1 is only cast.
                return new QuizComposableLambda(8, holder, p2);
            }
            case 11: {
                Builder builder = (Builder) captured;
                int index = (Integer) p1;
                String name = (String) p2;
                ParamType paramType = (ParamType) p3;
                name.getClass();
                paramType.getClass();
                // A parameter goes to the path unless it is a QueryParam or the descriptor marks
                // the element at index as optional; in either of those cases it goes to the query.
                int ordinal = (!(paramType instanceof QueryParam) && !((Descriptors) builder.serializer).getDescriptor().isElementOptional(index) ? PathKind.PATH
                        : PathKind.QUERY).ordinal();
                if (ordinal == 0) {
                    // For a name of "id", the placeholder is "{id}", appended to the path after a
                    // "/".
                    String placeholder = Strings.concat("{", name, "}");
                    builder.path = Replacer.appendSegment((String) builder.path, "/", placeholder);
                } else if (ordinal == 1) {
                    // A query parameter maps the name to its own placeholder, for example "id" to
                    // "{id}".
                    builder.addQuery(name, "{" + name + "}");
                } else {
                    ErrorsKt.noWhenBranchMatched();
                    return unitResult;
                }
                unitResult = unit;
                return unitResult;
            }
            case 12: {
                CancelHandle handle = (CancelHandle) captured;
                Throwable e = (Throwable) p1;
                UnitValue value = (UnitValue) p2;
                CallContext context = (CallContext) p3;
                // Cancels the handle whatever throwable arrives.
                handle.cancel();
                return unit;
            }
            default: {
                SelectionController controller = (SelectionController) captured;
                ModifierChain modifier = (ModifierChain) p1;
                ParserState composer = (ParserState) p2;
                ((Integer) p3).getClass();
                // Builds a gesture modifier inside a replace group, which endGroup must close
                // before the result is returned.
                composer.startReplaceGroup(1980580247);
                DensityInfo density = (DensityInfo) composer.consume(Locals.localDensity);
                Object position = composer.rememberedValue();
                // The position state starts at PositionValue(0L) and is created once; the drag
                // lambda and the gesture both hold this same state.
                if (position == sentinel) {
                    position = UiHelpers.mutableState(new PositionValue(0L));
                    composer.updateRememberedValue(position);
                }
                ValueHolder valueHolder = (ValueHolder) position;
                boolean controllerChanged = composer.changedInstance(controller);
                Object onDrag = composer.rememberedValue();
                // The drag lambda is rebuilt when the controller instance changes, and the gesture
                // when the density changes.
                if (controllerChanged || onDrag == sentinel) {
                    onDrag = new DispatchingLambda(18, controller, valueHolder);
                    composer.updateRememberedValue(onDrag);
                }
                ActionType onDragAction = (ActionType) onDrag;
                boolean densityChanged = composer.changed(density);
                Object onGesture = composer.rememberedValue();
                if (densityChanged || onGesture == sentinel) {
                    onGesture = new Gesture(density, valueHolder, 0);
                    composer.updateRememberedValue(onGesture);
                }
                CacheView gestureHandler = (CacheView) onGesture;
                NodeKey nodeKey = NodeKeys.key;
                // Appends one QuizComposableLambda (case 13), holding the drag action and gesture
                // handler, after the given modifier.
                ModifierChain modifier2 = CollectionsUtil.chain(modifier, new QuizComposableLambda(13, onDragAction, gestureHandler));
                composer.endGroup(false);
                return modifier2;
            }
        }

    }
}
