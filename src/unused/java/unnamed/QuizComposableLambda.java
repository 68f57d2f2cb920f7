// The library cases of QuizComposableLambda (see README).
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import fr.jaldevik.arkademy.data.api.QuizQuestion;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Three-argument function whose behaviour is chosen by caseIndex; value1 and value2 hold the
 * values captured at construction, and each case casts them and the three call arguments to its
 * own types.
 */
public final class QuizComposableLambda implements SuspendFunction3 {
    /**
     * Indexes 5 to 9 and 11 to 14 have their own branches; every other value, 10 included, runs
     * the default pager pointer-input branch.
     */
    public final int caseIndex;
    public final Object value1;
    public final Object value2;

    public QuizComposableLambda(int caseIndex, Object value1, Object value2) {
        this.caseIndex = caseIndex;
        this.value1 = value1;
        this.value2 = value2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int index = this.caseIndex;
        VerticalArrangement top = StringRules.TOP;
        NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
        Modifiers modifierCompanion = Modifiers.INSTANCE;
        EmptyMarker empty = ComposerMarkers.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.value2;
        Object first = this.value1;
        switch (index) {
            case 5:
                {
                    Invokable handler = (Invokable) first;
                    Throwable cause = (Throwable) arg1;
                    // The throwable in arg1 is cast but not passed on; only the handler, value2
                    // and the context element reach handleError.
                    FunctionIcons.handleError(handler, second, (ContextElement) arg3);
                    return unit;
                }
            case 6:
                {
                    Invokable builderBlock = (Invokable) first;
                    ContentSpec spec = (ContentSpec) second;
                    ContentScope contentScope = (ContentScope) arg1;
                    ParserState composer = (ParserState) arg2;
                    int flags = (Integer) arg3;
                    // The second argument is false only when bit 4 is set and bit 0 is clear:
                    // flags 16 gives false, while 17 and 0 give true. When shouldExecute returns
                    // false, the group is skipped instead of being rebuilt.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Object rememberedBuilder = composer.getRememberedValue();
                        // The builder is created only when its slot is empty and is reused on
                        // later passes, so its items are cleared before the block runs; without
                        // the clear, entries from earlier passes would pile up.
                        if (rememberedBuilder == empty) {
                            rememberedBuilder = new ContentBuilder();
                            composer.updateRememberedValue(rememberedBuilder);
                        }
                        ContentBuilder contentBuilder = (ContentBuilder) rememberedBuilder;
                        contentBuilder.items.clear();
                        builderBlock.invoke(contentBuilder);
                        contentBuilder.emit(spec, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ItemsProvider provider = (ItemsProvider) first;
                    ListState listState = (ListState) second;
                    ItemScope itemScope = (ItemScope) arg1;
                    ParserState composer = (ParserState) arg2;
                    int flags = (Integer) arg3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        List items = provider.items;
                        boolean stateChanged = composer.changedInstance(listState);
                        Object rememberedSlot = composer.getRememberedValue();
                        // A new slot lambda is built when listState is a different instance, so
                        // the remembered lambda never keeps a list state that has been replaced.
                        if (stateChanged || rememberedSlot == empty) {
                            rememberedSlot = new SlotLambda(5, listState);
                            composer.updateRememberedValue(rememberedSlot);
                        }
                        DefaultSpacer.itemList(items, (Invokable) rememberedSlot, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    LockImpl lock = (LockImpl) first;
                    Throwable cause = (Throwable) arg1;
                    ContextElement context = (ContextElement) arg3;
                    // Unlocks with value2 as the owner; the throwable and context arguments are
                    // not used.
                    lock.unlock(second);
                    return unit;
                }
            case 9:
                {
                    LockImpl lock = (LockImpl) first;
                    OwnerHolder ownerHolder = (OwnerHolder) second;
                    Throwable cause = (Throwable) arg1;
                    UnitValue result = (UnitValue) arg2;
                    ContextElement context = (ContextElement) arg3;
                    AtomicReferenceFieldUpdater ownerUpdater = LockImpl.OWNER;
                    Object owner = ownerHolder.owner;
                    // The holder's owner is written into the lock's owner field through the atomic
                    // updater before unlock is called with that same owner.
                    ownerUpdater.set(lock, owner);
                    lock.unlock(owner);
                    return unit;
                }
            case 11:
                return snapTargetOffset(arg1, arg2, arg3);
            case 12:
                return appendArgument(arg1, arg2, arg3);
            case 13:
                return animatedModifier(arg1, arg2, arg3);
            case 14:
                return applyFontSpan(arg1, arg2, arg3);
            default:
                {
                    PagerConfig config = (PagerConfig) first;
                    ScrollController controller = (ScrollController) second;
                    UiModifier modifier = (UiModifier) arg1;
                    ParserState composer = (ParserState) arg2;
                    // The group opened here is closed by endGroup just before the return; the
                    // remembered slots between them are read in a fixed order, so adding, removing
                    // or reordering remember steps changes which value each slot returns.
                    composer.startGroup(-102778667);
                    Object rememberedScope = composer.getRememberedValue();
                    if (rememberedScope == empty) {
                        rememberedScope = Effects.rememberScope(composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScopeRef coroutineScope = (CoroutineScopeRef) rememberedScope;
                    Object rememberedRef = composer.getRememberedValue();
                    if (rememberedRef == empty) {
                        rememberedRef = StateFactory.mutableState(null);
                        composer.updateRememberedValue(rememberedRef);
                    }
                    MutableRef pendingRef = (MutableRef) rememberedRef;
                    // rememberUpdated yields a ref holding the config passed in on this
                    // composition, so the pointer handler can read the latest config through
                    // latestConfig.
                    MutableRef latestConfig = StateFactory.rememberUpdated(config, composer);
                    boolean controllerChanged = composer.changed(controller);
                    Object rememberedBinding = composer.getRememberedValue();
                    if (controllerChanged || rememberedBinding == empty) {
                        // The binding is rebuilt when the controller changes and is handed to
                        // disposableEffect keyed on that controller, so each controller gets its
                        // own binding to pendingRef.
                        rememberedBinding = new ScrollBindingLambda(0, pendingRef, controller);
                        composer.updateRememberedValue(rememberedBinding);
                    }
                    Effects.disposableEffect(controller, (Invokable) rememberedBinding, composer);
                    // The single bar evaluates all three changed checks on every pass, so each one
                    // records its current value; a short-circuit or would leave later checks
                    // unrecorded whenever an earlier one was true.
                    boolean handlerChanged = composer.changedInstance(coroutineScope) | composer.changed(controller) | composer.changed(latestConfig);
                    Object rememberedHandler = composer.getRememberedValue();
                    if (handlerChanged || rememberedHandler == empty) {
                        rememberedHandler = new PointerHandler(coroutineScope, pendingRef, controller, latestConfig);
                        composer.updateRememberedValue(rememberedHandler);
                    }
                    UiModifier result = PointerInputs.pointerInput(modifierCompanion, controller, (PointerInputEventHandler) rememberedHandler);
                    composer.endGroup(false);
                    return result;
                }
        }

    }
    // Chooses the pager fling target between the lower and upper bound from velocity and page offset.
    private final Object snapTargetOffset(Object velocityArg, Object lowerBoundArg, Object upperBoundArg) {
        PagerScrollState pagerState = (PagerScrollState) this.value1;
        LayoutDir layoutDirection = (LayoutDir) this.value2;
        float velocity = (Float) velocityArg;
        float lowerBound = (Float) lowerBoundArg;
        float upperBound = (Float) upperBoundArg;
        // The starting direction comes from isReverseLayout with the velocity; it is flipped below
        // for horizontal layouts whose direction is not Ltr.
        boolean forward = LazyFactory.isReverseLayout(pagerState, velocity);
        ScrollAxis orientation = pagerState.getLayoutInfo().orientation;
        ScrollAxis vertical = ScrollAxis.Vertical;
        int flingDirection = 0;
        if (orientation != vertical && layoutDirection != LayoutDir.Ltr) {
            if (!forward) {
                forward = true;
            } else {
                forward = false;
            }
        }
        int pageCount = pagerState.getLayoutInfo().pageCount;
        float offset;
        // With no pages the offset is 0 instead of a division by zero; otherwise the scroll
        // position is divided by the page count.
        if (pageCount == 0) {
            offset = 0.0F;
        } else {
            offset = LazyFactory.scrollPosition(pagerState) / pageCount;
        }
        // The cast truncates toward zero, so the fraction keeps the offset's sign: 2.7 gives 0.7
        // and -1.3 gives -0.3, which is why its absolute value is compared below.
        float fraction = offset - (int) offset;
        DensityScale density = pagerState.density;
        // Speeds below 400 converted to pixels by the pager density count as no fling. At or above
        // it, a positive velocity gives direction 1 and any other gives 2, so a NaN velocity also
        // gives 2.
        if (!(Math.abs(velocity) < density.toPx(400.0F))) {
            if (velocity > 0.0F) {
                flingDirection = 1;
            } else {
                flingDirection = 2;
            }
        }
        if (flingDirection == 0) {
            // Without a fling, a fraction past one half picks the upper bound when moving forward
            // and keeps the lower bound otherwise; for example 0.7 moving forward returns
            // upperBound.
            if (Math.abs(fraction) > 0.5F) {
                if (forward) {
                    lowerBound = upperBound;
                }
            } else {
                float absOffset = Math.abs(offset);
                DensityScale positionalDensity = pagerState.density;
                SnapSpec snapSpec = SnapSpecs.DEFAULT;
                // The threshold is the smaller of 56 converted to pixels and half the page size,
                // over the page size: a page of 400 with 56 converting to 112 gives 112 / 400 =
                // 0.28. At or above it the direction decides; below it the bound with the smaller
                // magnitude wins, with the upper bound on a tie.
                if (absOffset >= Math.abs(Math.min(positionalDensity.toPx(56.0F), pagerState.pageSize() / 2.0F) / pagerState.pageSize()) ? !forward
                        : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                    lowerBound = upperBound;
                }
            }
        } else if (flingDirection != 1) {
            if (flingDirection != 2) {
                lowerBound = 0.0F;
            }
        } else {
            // A direction-1 fling always returns the upper bound and a direction-2 fling keeps the
            // lower bound, whatever the fraction.
            lowerBound = upperBound;
        }
        return lowerBound;
    }

    // Path arguments become path segments, the others query parameters.
    private final Object appendArgument(Object indexArg, Object nameArg, Object typeArg) {
        Map arguments = (Map) this.value1;
        UrlBuilder builder = (UrlBuilder) this.value2;
        int index = (Integer) indexArg;
        String name = (String) nameArg;
        ParameterType type = (ParameterType) typeArg;
        Object values = arguments.get(name);
        List list = (List) values;
        // The location is PATH only when the type is not a DefaultParameter and the endpoint
        // descriptor marks this index as not optional; every other argument goes to QUERY. Ordinal
        // 0 takes the path branch, ordinal 1 the query branch.
        int ordinal = (!(type instanceof DefaultParameter) && !((Endpoint) builder.endpoint).getDescriptor().isOptional(index) ? ParameterLocation.PATH : ParameterLocation.QUERY).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                Errors.noWhenBranchMatched();
                return null;
            }
            // Each value is added as its own query parameter under the same name, in list order;
            // an empty list adds nothing.
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                builder.query(name, (String) iterator.next());
            }
        } else {
            // A path segment needs exactly one value, so a list such as ["a", "b"] throws; one
            // value is appended after a slash, turning "/users" with "42" into "/users/42".
            if (list.size() != 1) {
                String message = "Expected one value for argument " + name + ", found " + list.size() + "values instead.";
                throw new IllegalArgumentException(message.toString());
            }
            String value = (String) CollectionHelpers.single(list);
            builder.path = Texts.concat((String) builder.path, "/", value);
        }
        return UnitValue.INSTANCE;
    }

    private final Object animatedModifier(Object modifierArg, Object composerArg, Object flagsArg) {
        Action calculation = (Action) this.value1;
        Invokable content = (Invokable) this.value2;
        UiModifier modifier = (UiModifier) modifierArg;
        ParserState composer = (ParserState) composerArg;
        composer.startGroup(759876635);
        Object rememberedState = composer.getRememberedValue();
        EmptyMarker empty = ComposerMarkers.EMPTY;
        if (rememberedState == empty) {
            // The derived state is built only when the slot is empty, so it always comes from the
            // calculation seen the first time this slot was filled.
            rememberedState = StateFactory.derivedState(calculation);
            composer.updateRememberedValue(rememberedState);
        }
        StateValue target = (StateValue) rememberedState;
        Object rememberedController = composer.getRememberedValue();
        if (rememberedController == empty) {
            // The controller starts from the target's current packed value, using the default
            // easing and duration, and is created once for this slot.
            long initial = ((TimeoutValue) target.getValue()).packed;
            TimeoutValue initialValue = new TimeoutValue(initial);
            EasingCurve easing = AnimationDefaults.EASING;
            long duration = AnimationDefaults.DURATION_MILLIS;
            TimeoutValue durationValue = new TimeoutValue(duration);
            rememberedController = new Controller(initialValue, easing, durationValue, 8);
            composer.updateRememberedValue(rememberedController);
        }
        Controller controller = (Controller) rememberedController;
        boolean controllerChanged = composer.changedInstance(controller);
        Object rememberedEffect = composer.getRememberedValue();
        // The effect lambda is rebuilt when the controller instance changes; it is launched with
        // the constant Unit key.
        if (controllerChanged || rememberedEffect == empty) {
            rememberedEffect = new EffectLambda(target, controller, null, 23);
            composer.updateRememberedValue(rememberedEffect);
        }
        Effects.launchedEffect((SuspendFunction2) rememberedEffect, composer, UnitValue.INSTANCE);
        AnimatedState animation = controller.animation;
        boolean animationChanged = composer.changed(animation);
        Object rememberedAction = composer.getRememberedValue();
        // The action wrapping the controller's animation is rebuilt when that animation changes;
        // content turns it into the modifier this branch returns.
        if (animationChanged || rememberedAction == empty) {
            rememberedAction = new AnimationAction(animation, 1);
            composer.updateRememberedValue(rememberedAction);
        }
        UiModifier result = (UiModifier) content.invoke((Action) rememberedAction);
        composer.endGroup(false);
        return result;
    }

    private final Object applyFontSpan(Object styleArg, Object startArg, Object endArg) {
        Spannable spannable = (Spannable) this.value1;
        FontBridge bridge = (FontBridge) this.value2;
        StyleRun style = (StyleRun) styleArg;
        int start = (Integer) startArg;
        int end = (Integer) endArg;
        FontFamilyRef family = style.fontFamily;
        WeightValue weight = style.fontWeight;
        // A missing weight becomes NORMAL; a missing style or synthesis is sent as the fixed
        // values 0 and 65535.
        WeightValue resolvedWeight = weight == null ? WeightValue.NORMAL : weight;
        FontStyleValue fontStyle = style.fontStyle;
        int styleValue = fontStyle != null ? fontStyle.value : 0;
        FontSynthesisValue synthesis = style.fontSynthesis;
        int synthesisValue = synthesis != null ? synthesis.value : 65535;
        FontStore store = (FontStore) bridge.holder;
        FontResult result = ((FontResolver) store.resolver).resolve(family, resolvedWeight, styleValue, synthesisValue);
        Typeface typeface;
        // A result that is not a ResolvedFont becomes a new cache entry linked to the previous
        // one, and its typeface is read from that new entry's value; a ResolvedFont already
        // carries its typeface.
        if (!(result instanceof ResolvedFont)) {
            FontCacheEntry previous = store.cache;
            Object cached = (store.cache = new FontCacheEntry(result, previous)).value;
            typeface = (Typeface) cached;
        } else {
            Object resolvedTypeface = ((ResolvedFont) result).typeface;
            typeface = (Typeface) resolvedTypeface;
        }
        // The typeface span covers the characters from start up to end.
        spannable.setSpan(new TypefaceStyleSpan(1, typeface), start, end, 33);
        return UnitValue.INSTANCE;
    }

}
