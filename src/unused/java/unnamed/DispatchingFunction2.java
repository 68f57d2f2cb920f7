// The library cases of DispatchingFunction2 (see README).
package unnamed;
// Case 25 (a drawable drawn on a Compose canvas: nothing builds it) is here too.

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
public final class DispatchingFunction2 implements Invokable {
    public final int kind;
    public final Object target;

    public DispatchingFunction2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        // kind selects which case body invoke runs, and target is the receiver that body casts and
        // works on, so each kind needs a target of the matching type or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                final SliderOwner sliderOwner = (SliderOwner) target;
                final float distance = (Float) object;
                final SliderModel sliderModel = sliderOwner.model;
                // Converts the raw drag distance into whole steps. A zero range gives 0 steps
                // instead of dividing by zero. For example, distance = 30 with range 10 gives 3 steps.
                final int steps = MathUtil.roundToInt(sliderModel.range() != 0 ? distance / sliderModel.range() : 0.0f);
                // The step count is added to the current step before positionFor turns it into the
                // position stored in state. A negative distance rounds to negative steps and so
                // moves backwards.
                final int position = sliderModel.positionFor(sliderModel.current() + steps);
                sliderModel.state.set(position);
                return Unit.INSTANCE;
            }
            case 1: {
                final DescriptorView descriptorView = (DescriptorView) target;
                int intValue = (Integer) object;
                // Produces "name: serialName" for the element at intValue. For example, element
                // name "id" with serial name "kotlin.Int" gives "id: kotlin.Int".
                return descriptorView.elementName(intValue) + ": " + descriptorView.elementDescriptor(intValue).serialName();
            }
            case 2: {
                final TouchHolder touchHolder = (TouchHolder) target;
                final MotionEvent motionEvent = (MotionEvent) object;
                ((MotionHandler) touchHolder.handler()).invoke(motionEvent);
                return Unit.INSTANCE;
            }
            case 3: {
                final PolymorphicHolder polymorphicHolder = (PolymorphicHolder) target;
                SerialBuilder serialBuilder = (SerialBuilder) object;

                // Builds two elements: a string "type" element, then a "value" element whose
                // serial name wraps the holder's kind name. For example, kind name "Shape" gives
                // "kotlinx.serialization.Polymorphic<Shape>". Annotations are then set to
                // Empty.VALUE.
                SerialBuilder.element(serialBuilder, "type", Primitives.STRING);
                SerialBuilder.element(
                        serialBuilder,
                        "value",
                        ThermostatIcons.createDescriptor(
                                "kotlinx.serialization.Polymorphic<" + ((SerialKind) polymorphicHolder.kind).getName() + ">",
                                Contexts.NONE,
                                new DescriptorView[0]));
                serialBuilder.annotations = Empty.VALUE;
                return Unit.INSTANCE;
            }
            case 5: {
                ChannelHolder channelHolder = (ChannelHolder) target;
                Throwable th = (Throwable) object;
                // A null throwable leaves the channel untouched and only Unit is returned.
                if (th != null) {
                    Object cause = null;
                    // A CancellationException is passed on as is. Any other throwable is turned
                    // into a new cancellation built from its message, or from "Channel was
                    // cancelled" when that message is null, together with the throwable itself.
                    if (th instanceof CancellationException) {
                        cause = (CancellationException) th;
                    }
                    if (cause == null) {
                        String message = th.getMessage();
                        if (message == null) {
                            message = "Channel was cancelled";
                        }
                        cause = RouteIcons.createCancellation(message, th);
                    }
                    channelHolder.cancel((CancellationException) cause);
                }

                return Unit.INSTANCE;
            }
            case 6: {
                ((Collector2) target).emit(object);
                return Unit.INSTANCE;
            }
            case 7: {
                Recomposer recomposer = (Recomposer) target;
                Throwable th = (Throwable) object;
                // The cancellation is built before taking the lock. Every state change below
                // happens under stateLock, so it cannot interleave with other code that holds the
                // same lock.
                CancellationException cancellation = RouteIcons.createCancellation("Recomposer effect job completed", th);
                Object lock = recomposer.stateLock;
                synchronized (lock) {
                    Delayer delayer = recomposer.delayer;
                    // Without a delayer, the recomposer records the cause and moves straight to
                    // ShutDown. With one, it moves to ShuttingDown, cancels the delayer, clears
                    // pendingRunner and registers a CompletionHandler of kind 20, carrying the
                    // recomposer and the throwable, to run when the delayer completes.
                    if (delayer == null) {
                        recomposer.closeCause = cancellation;
                        recomposer.state.update(null, RecomposerState.ShutDown);
                    } else {
                        StateHolder stateHolder = recomposer.state;
                        RecomposerState recomposerState = RecomposerState.ShuttingDown;
                        stateHolder.getClass();
                        stateHolder.update(null, recomposerState);
                        delayer.cancel(cancellation);
                        recomposer.pendingRunner = null;
                        delayer.invokeOnCompletion(new CompletionHandler(20, recomposer, th));
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ((EffectReceiver) target).apply((Effect) object);
                return Unit.INSTANCE;
            }
            case 9:
                // Cases 9 to 11 forward target and object to static methods on the Room classes
                // and return their result unchanged.
                return RoomConnectionManager.a((RoomConnectionManager) target, (ConnectionArgs) object);
            case 10:
                return RoomDatabase.c((RoomDatabase) target, (DatabaseConfiguration) object);
            case 11:
                return RoomSQLiteQuery.b((RoomSQLiteQuery) target, (QueryArgs) object);
            case 12: {
                final Checker checker = ((ItemHolder) target).checker;
                // Without a checker every item passes, so the result is true.
                if (checker == null) {
                    return true;
                }
                return checker.check(object);
            }
            case 13: {
                DragState dragState = (DragState) target;
                float delta = (Float) object;
                MutableInt mutableInt = dragState.value;
                // requested adds the delta and the fraction left over from the previous call to
                // the current integer value, then is clamped to [0, maxValue]. Only the rounded
                // whole part is stored, and the remainder goes to residual. Example: value 10,
                // residual 0.3, delta 2.4, max 100 gives requested 12.7, applied 2.7, rounded 3,
                // value 13, residual -0.3, and delta 2.4 is returned.
                float requested = (mutableInt.get() + delta) + dragState.residual;
                float clamped = StyleResolver.clamp(requested, 0.0f, dragState.maxValue.get());
                boolean inRange = requested == clamped;
                float applied = clamped - mutableInt.get();
                int rounded = Math.round(applied);
                mutableInt.set(mutableInt.get() + rounded);
                dragState.residual = applied - rounded;
                // When clamping changed the request, the amount actually applied is returned
                // instead of the delta. Example: value 98, residual 0, max 100, delta 5 gives
                // requested 103, clamped 100, and 2 is returned.
                return !inRange ? applied : delta;
            }
            case 14: {
                final EventRouter eventRouter = (EventRouter) target;
                final TimeoutValue timeoutValue = (TimeoutValue) object;
                // route combines the router's source, the timeout's long value and the sink into a
                // new long, which is wrapped again as a TimeoutValue.
                final long routed = eventRouter.route(eventRouter.source, timeoutValue.value, eventRouter.sink);
                return new TimeoutValue(routed);
            }


            case 15: {
                final SelectionDragController selectionDragController = (SelectionDragController) target;
                final DragEvent dragEvent = (DragEvent) object;
                final long position = dragEvent.position;

                boolean consumed = false;

                // The drag is handled only when the selection state is active, the selected text
                // is non-empty and a text layout exists. Only then is the selection moved to the
                // drag position and the event consumed; otherwise the event passes on untouched.
                if (((TextSelectionState) selectionDragController.state).isActive()) {
                    if (((TextSelectionState) selectionDragController.state).selection().annotatedString.text.length() != 0) {
                        final LayoutHolder layoutState = ((TextSelectionState) selectionDragController.state).layoutHolder;
                        if (layoutState != null && layoutState.textLayout() != null) {
                            selectionDragController.update(((TextSelectionState) selectionDragController.state).selection(), position, false, LazyMode.V);
                            consumed = true;
                        }
                    }
                }
                if (consumed) {
                    dragEvent.consume();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                final ValueHolder valueHolder = (ValueHolder) target;
                final Encoder encoder = (Encoder) object;
                // Writes the holder's value through the encoder.
                EncoderUtil.write(encoder, valueHolder.value);
                return Unit.INSTANCE;
            }
            case 17: {
                final FloatSupplier floatSupplier = (FloatSupplier) target;
                ((List) object).add((Float) floatSupplier.invoke());
                return true;
            }
            case 18: {
                final StyleFlag styleFlag = (StyleFlag) target;
                // getClass() throws NullPointerException on a null argument; otherwise the
                // argument is ignored and the result comes from the flag alone.
                object.getClass();
                return styleFlag.invoke();
            }
            case 19: {
                final StyleSpec styleSpec = (StyleSpec) target;
                final StyleBuilder styleBuilder = (StyleBuilder) object;
                // Font size is the density factor times fontSizeScale. For example, density 2.0
                // and scale 14 give 28.
                styleBuilder.setFontSize(styleBuilder.density.getDensity() * styleSpec.fontSizeScale);
                styleBuilder.setLetterSpacing(styleSpec.letterSpacing);
                styleBuilder.setLineHeight(styleSpec.lineHeight);
                styleBuilder.setAlpha(styleSpec.alpha);
                styleBuilder.setShadow(styleSpec.shadow);
                return Unit.INSTANCE;
            }
            case 20: {
                final StyleOverride styleOverride = (StyleOverride) target;
                final StyleBuilder styleBuilder2 = (StyleBuilder) object;
                // Fields with their own setter are applied through it. The others are compared
                // with the current value and, only when they differ, written and marked in
                // changedFlags with their own bit. This leaves the flags untouched for unchanged
                // values.
                styleBuilder2.setColor(styleOverride.color);
                styleBuilder2.setBackground(styleOverride.background);
                styleBuilder2.setFontWeight(styleOverride.fontWeight);
                final float offsetX = styleOverride.offsetX;
                // Float != treats NaN as unequal to itself, so a NaN offset sets bit 0x8 again on
                // every call.
                if (styleBuilder2.shadowDx != offsetX) {
                    styleBuilder2.changedFlags |= 0x8;
                    styleBuilder2.shadowDx = offsetX;
                }
                final float offsetY = styleOverride.offsetY;
                if (styleBuilder2.shadowDy != offsetY) {
                    styleBuilder2.changedFlags |= 0x10;
                    styleBuilder2.shadowDy = offsetY;
                }
                styleBuilder2.setFontSize(styleOverride.fontSize);
                final float blurRadius = styleOverride.blurRadius;
                if (styleBuilder2.blurRadius != blurRadius) {
                    styleBuilder2.changedFlags |= 0x100;
                    styleBuilder2.blurRadius = blurRadius;
                }
                styleBuilder2.setFontStyle(styleOverride.fontStyle);
                final float spread = styleOverride.spread;
                if (styleBuilder2.spread != spread) {
                    styleBuilder2.changedFlags |= 0x400;
                    styleBuilder2.spread = spread;
                }
                styleBuilder2.setTextDecoration(styleOverride.textDecoration);
                styleBuilder2.setTextIndent(styleOverride.textIndent);
                styleBuilder2.setLetterSpacing(styleOverride.letterSpacing);
                styleBuilder2.setLineHeight(styleOverride.lineHeight);
                styleBuilder2.setAlpha(styleOverride.alpha);
                styleBuilder2.setShadow(styleOverride.shadow);
                final int maxLines = styleOverride.maxLines;
                if (styleBuilder2.maxLines != maxLines) {
                    styleBuilder2.changedFlags |= 0x8000;
                    styleBuilder2.maxLines = maxLines;
                }
                final int overflow = styleOverride.overflow;
                if (styleBuilder2.overflow != overflow) {
                    styleBuilder2.changedFlags |= 0x80000;
                    styleBuilder2.overflow = overflow;
                }
                final Brush brush = styleOverride.brushA;
                // Brushes are compared with Intrinsics.areEqual, which accepts null on either
                // side, rather than by reference.
                if (!Intrinsics.areEqual(styleBuilder2.brushA, brush)) {
                    styleBuilder2.changedFlags |= 0x40000;
                    styleBuilder2.brushA = brush;
                }
                final PathEffect pathEffect = styleOverride.brushB;
                if (!Intrinsics.areEqual(styleBuilder2.brushB, pathEffect)) {
                    styleBuilder2.changedFlags |= 0x100000;
                    styleBuilder2.brushB = pathEffect;
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final SingleSubscriptionManager singleSubscriptionManager = (SingleSubscriptionManager) target;
                final Invoker invoker = singleSubscriptionManager.invoker;
                invoker.getClass();
                if (!Intrinsics.areEqual(singleSubscriptionManager.invoker, invoker)) {
                    Checks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                HashMapSet watchSet = singleSubscriptionManager.watchSet;
                Object soleObject = singleSubscriptionManager.soleObject;
                // Watched objects are kept as a single soleObject while there is one. When a
                // second arrives, both move into a new HashMapSet and soleObject is cleared;
                // Checks.fail fires if both forms are ever set. Example: adding a and then b
                // leaves watchSet {a, b} and soleObject null.
                if (watchSet == null) {
                    if (soleObject == null) {
                        singleSubscriptionManager.soleObject = object;
                    } else {
                        HashMapSet emptySet = EmptySets.emptySet;
                        HashMapSet newSet = new HashMapSet();
                        newSet.add(soleObject);
                        newSet.add(object);
                        singleSubscriptionManager.watchSet = newSet;
                        singleSubscriptionManager.soleObject = null;
                    }
                } else {
                    if (soleObject != null) {
                        Checks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(object);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                final ObserverHolder observerHolder = (ObserverHolder) target;
                final Object instance = object;
                // Reads are recorded under the holder's lock. The ObservedSet is created and
                // registered with the owner under the state's key on first use, and later reads
                // reuse it while state.set stays non-null.
                synchronized (observerHolder.lock) {
                    final ReadState state = observerHolder.state;
                    state.getClass();

                    final Object key = state.key;
                    key.getClass();
                    final int index = state.index;
                    final ObservedSet set = state.set;
                    ObservedSet set3;
                    if (set == null) {
                        set3 = new ObservedSet();
                        state.set = set3;
                        state.owner.record(key, set3);
                    } else {
                        set3 = set;
                    }
                    state.recordRead(instance, index, key, set3);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                final SuspendFunction2 suspendFunction2 = (SuspendFunction2) target;
                final AnimationValue animationValue = (AnimationValue) object;
                // Calls the function with the animation state's current value and with the
                // animation value converted by PhysicsKt.valueConverter. The function's result is
                // discarded.
                suspendFunction2.invoke(animationValue.state.getValue(),
                        PhysicsKt.valueConverter.convert.invoke(animationValue.value));
                return Unit.INSTANCE;
            }
            case 26: {
                final ScopeReceiver scopeReceiver = (ScopeReceiver) target;
                final Invokable invokable = (Invokable) object;
                // The argument is the function and the target is what it runs on.
                invokable.invoke(scopeReceiver);
                return Unit.INSTANCE;
            }
            case 27: {
                final DispatchingFunction2 consumer = (DispatchingFunction2) target;
                TraverseKey key = (TraverseKey) object;
                // Only TextContextMenuDataNode keys pass their data to the consumer and return
                // true; any other key is reported and yields null.
                if (key instanceof TextContextMenuDataNode) {
                    consumer.invoke(((TextContextMenuDataNode) key).data);
                    return true;
                }
                ErrorReporter.report("TextContextMenuDataNode.TraverseKey key must only be attached to " +
            case 25: {
                final Drawable drawable = (Drawable) target;
                final DrawScope drawScope = (DrawScope) object;
                Canvas canvas = drawScope.drawContext().canvas();

                // getSize() packs width and height as float bits in one long, width in the high 32
                // bits and height in the low 32 bits. Each is unpacked with intBitsToFloat and
                // truncated to int, so the drawable fills the scope from (0, 0). For example,
                // 100.7 by 50.2 gives bounds 100 by 50.
                drawable.setBounds(0, 0,
                        (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)));
                drawable.draw(CanvasAdapter.toNative(canvas));
                return Unit.INSTANCE;
            }
                        "instances of TextContextMenuDataNode.");
                return null;
            }
            case 28: {
                final FloatRange floatRange = (FloatRange) target;
                float floatValue = (Float) object;
                MutableFloat start = floatRange.start;
                // The move is clamped so start stays within [0, end], and the amount actually
                // applied is returned. Example: start 8, end 10, value 5 gives 2 and start 10;
                // start 3, value -5 gives -3 and start 0.
                float f = start.get() + floatValue;
                if (f > floatRange.end.get()) {
                    floatValue = floatRange.end.get() - start.get();
                } else if (f < 0.0f) {
                    floatValue = -start.get();
                }
                start.set(start.get() + floatValue);
                return floatValue;
            }
            default: {
                final Encoder encoder2 = (Encoder) target;
                AutofillValue autofillValue = ((AutofillHolder) object).value;
                // Only toggle values are encoded, as ToggleState.On or Off under Keys.TOGGLE,
                // returning true. Any other kind of autofill value encodes nothing and returns
                // false.
                if (autofillValue.isToggle()) {
                    boolean toggleValue = autofillValue.getToggleValue();
                    ToggleState toggleState = toggleValue ? ToggleState.On : ToggleState.Off;
                    Descriptor[] descriptorArray = EncoderUtil.descriptors;
                    Key key2 = Keys.TOGGLE;
                    Descriptor descriptor = EncoderUtil.descriptors[26];
                    key2.getClass();
                    encoder2.encode(key2, toggleState);
                    return true;
                }
                return false;
            }
        }

    }
}
