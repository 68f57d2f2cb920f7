// The library cases of DispatchingFunction (see README).
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.work.impl.model.Dependency;

import fr.jaldevik.arkademy.data.local.ContentDao_Impl;
import fr.jaldevik.arkademy.data.local.PendingGameScoreEntity;
import fr.jaldevik.arkademy.data.local.PendingLessonProgressEntity;
import fr.jaldevik.arkademy.data.local.PendingScoreEntity;
import fr.jaldevik.arkademy.data.local.SyncStateEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a numeric tag and two captured arguments, and invoke switches on the tag to run one of
 * many small actions, casting firstArg, secondArg and the call argument to whatever types that
 * case needs. A tag paired with arguments of the wrong types fails only when invoke runs, as a
 * ClassCastException, not at construction. Most cases run for their side effect and return
 * Unit.INSTANCE; the others return a built object, a DAO result, a font result or a list.
 */
public final class DispatchingFunction implements Invokable {
    /**
     * Chooses the case in invoke and never changes after construction; the listed cases are 0 to
     * 28 except 5, 8 and 15, and every other value, those three included, reaches the default
     * branch.
     */
    public final int tag;
    /**
     * Its type depends on the tag; each case casts it to what it needs.
     */
    public final Object firstArg;
    /**
     * Its type depends on the tag as well; some cases read only this field and arg0, and some
     * ignore arg0.
     */
    public final Object secondArg;

    /**
     * Stores the three values without any check, so a null argument is accepted here and only
     * fails later if the chosen case dereferences it.
     */
    public DispatchingFunction(int tag, Object firstArg, Object secondArg) {
        this.tag = tag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Each case reads its own fields and returns from inside its block, so no case falls
        // through into the next.
        switch (this.tag) {
            case 0: {
                ((FlowCollector) this.firstArg).emit((ValueChanged) this.secondArg);
                // The emit result is dropped and the caller always gets Unit.
                return Unit.INSTANCE;
            }

            case 1: {
                SliderScope sliderScope = (SliderScope) this.firstArg;
                RangeSliderState rangeSliderState = (RangeSliderState) this.secondArg;
                // arg0 carries a packed two-component offset as a single long.
                long offset = ((OffsetHolder) arg0).offset;
                // The factor is -1 when the slider is reversed, so a drag in one direction moves
                // the value the opposite way; otherwise the offset is kept as it is.
                long scaled = OffsetMath.scale(sliderScope.isReversed() ? -1.0f : 1.0f, offset);
                // The packed offset holds x in the high 32 bits and y in the low 32 bits.
                float delta = Float.intBitsToFloat((int) (sliderScope.orientation == Orientation.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                // The raw pixel delta goes through valueMapper into the slider's value space
                // before the state moves, so the state never sees screen units.
                RangeSliderState.moveTo(rangeSliderState, sliderScope.valueMapper.toValue(delta));
                return Unit.INSTANCE;
            }

            case 2: {
                // Builds a new flow on each call, keyed with 1 and the captured binder; nothing is
                // collected here.
                return new CollectorFlow((FlowSource) this.firstArg, new Key(1, (ViewScopeBinder) this.secondArg));
            }

            case 3: {
                PopupLayout popup = (PopupLayout) this.firstArg;
                // The provider has to be set before update so the recomputed position uses the new
                // provider rather than the old one.
                popup.setPositionProvider((PositionProvider) this.secondArg);
                popup.update();
                // Unlike most cases this returns an EmptyResult built with 0, not Unit.
                return new EmptyResult(0);
            }

            case 4: {
                ((StateHolder) this.firstArg).setResult(((Selector) arg0).select((Selector) this.secondArg));
                return Unit.INSTANCE;
            }

            case 6: {
                // Passes the SQL string and its bind arguments on, together with the callback from
                // arg0, and returns whatever the helper returns.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.i((String) this.firstArg, (Object[]) this.secondArg, (SqliteCallback) arg0);
            }

            case 7: {
                SessionController controller = (SessionController) this.firstArg;
                SessionModal modal = (SessionModal) this.secondArg;
                Unit result = Unit.INSTANCE;
                // A pending task is cancelled only if one exists; a null task is skipped.
                PendingTask task = controller.pendingTask;
                if (task != null) {
                    task.cancel();
                }
                // Clearing the field means a repeated call finds nothing to cancel.
                controller.pendingTask = null;
                // The waiting continuation, if any, is resumed with the same Unit that is
                // returned.
                ResultContinuation continuation = modal.continuation;
                if (continuation != null) {
                    continuation.resume(result);
                }
                // The field is nulled after resuming so a second invocation cannot resume the same
                // continuation again.
                modal.continuation = null;
                return result;
            }

            case 9: {
                // Draws the captured image at the origin (0, 0) on the layer taken from the
                // captured draw parameters.
                ImageDrawer.draw((ImageDrawer) arg0, (ImageSource) this.firstArg, 0, 0, ((DrawParams) this.secondArg).layer, 4);
                return Unit.INSTANCE;
            }

            case 10: {
                DrawScope drawScope = (DrawScope) arg0;
                // Content is drawn first so the text painted next lands on top of it.
                drawScope.drawContent();
                // Paints the captured text handle with the captured brush.
                DrawKt.drawText(drawScope, (TextHandle) this.firstArg, (Brush) this.secondArg, 0.0f, null, 60);
                return Unit.INSTANCE;
            }

            case 11: {
                DrawScope textScope = (DrawScope) arg0;
                textScope.drawContent();
                // Same as case 10, except the text comes from the holder's textLayout rather than
                // a handle captured directly.
                DrawKt.drawText(textScope, ((TextLayoutHolder) this.firstArg).textLayout, (Brush) this.secondArg, 0.0f, null, 60);
                return Unit.INSTANCE;
            }

            case 12: {
                ((Subscriber) this.firstArg).subscriptions.unsubscribe((Subscription) this.secondArg);
                return Unit.INSTANCE;
            }

            case 13: {
                // arg0 is a completion cause; a null cause means normal completion and nothing is
                // done.
                Throwable supervisorError = (Throwable) arg0;
                Unit errorResult = Unit.INSTANCE;
                if (supervisorError != null) {
                    // The supervisor job is cancelled with the cause before the owner is failed
                    // with the same throwable.
                    PhysicsKt.cancelWith((SupervisorJob) this.firstArg, supervisorError);
                    ((CoroutineOwner) this.secondArg).fail(supervisorError);
                }
                return errorResult;
            }

            case 14: {
                Throwable innerError = (Throwable) arg0;
                Unit innerResult = Unit.INSTANCE;
                // With a non-null cause both owners are failed with the same throwable, first then
                // second; a null cause leaves both untouched.
                if (innerError != null) {
                    ((CoroutineOwner) this.firstArg).fail(innerError);
                    ((CoroutineOwner) this.secondArg).fail(innerError);
                }
                return innerResult;
            }

            case 16: {
                // The connection comes in as arg0 from the caller, so the insert runs on that
                // caller's connection and its result is returned unchanged.
                return ContentDao_Impl.runInsertPendingLessonProgress((ContentDao_Impl) this.firstArg, (PendingLessonProgressEntity) this.secondArg, (SqlConnection) arg0);
            }

            case 17: {
                // Same pattern as case 16, saving the sync state on the given connection.
                return ContentDao_Impl.runSaveSyncState((ContentDao_Impl) this.firstArg, (SyncStateEntity) this.secondArg, (SqlConnection) arg0);
            }

            case 18: {
                // Same pattern, inserting a pending game score.
                return ContentDao_Impl.runInsertPendingGameScore((ContentDao_Impl) this.firstArg, (PendingGameScoreEntity) this.secondArg, (SqlConnection) arg0);
            }

            case 19: {
                // Same pattern, inserting a pending score.
                return ContentDao_Impl.runInsertPendingScore((ContentDao_Impl) this.firstArg, (PendingScoreEntity) this.secondArg, (SqlConnection) arg0);
            }

            case 20: {
                DrawScope loaderScope = (DrawScope) arg0;
                // Content is always drawn; only the overlay below depends on state.
                loaderScope.drawContent();
                SettingsViewModel settingsVm = (SettingsViewModel) this.firstArg;
                // The selection overlay is drawn when either the loader flag or the error flag is
                // true, and skipped when both are false.
                if (((Boolean) settingsVm.showLoader.getValue()).booleanValue() || ((Boolean) settingsVm.showError.getValue()).booleanValue()) {
                    DrawKt.drawSelection(loaderScope, (Brush) this.secondArg, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            }

            case 21: {
                ((DependencyInserter) this.firstArg).dao.insert((SqlConnection) arg0, (Dependency) this.secondArg);
                return Unit.INSTANCE;
            }

            case 22: {
                ((FlowCollector) this.firstArg).emit((ItemWrapper) this.secondArg);
                return Unit.INSTANCE;
            }

            case 23: {
                // Resolves a font: for a FontFilter source it picks a weight-matched candidate and
                // loads it through the cache, otherwise it loads from a file or from resources;
                // arg0 is the callback kept for the bundle.
                FontResolver resolver = (FontResolver) this.firstArg;
                FontData fontData = (FontData) this.secondArg;
                Invokable callback = (Invokable) arg0;
                FontCache cache = resolver.cache;
                FontContext context = resolver.context;
                FallbackLoader fallbackLoader = resolver.fallbackLoader;
                FontSource source = fontData.source;
                Object fileFontResult;
                // Only a FontFilter source goes through candidate matching; any other source
                // leaves the result null for the platform path further down.
                if (!(source instanceof FontFilter)) {
                    fileFontResult = null;
                } else {
                    List fonts = ((FontFilter) source).fonts;
                    FontWeight targetWeight = fontData.weight;
                    int style = fontData.style;
                    // First pass keeps candidates whose weight equals the request exactly; the
                    // style test does not depend on the candidate, so with a non-zero style
                    // nothing is kept.
                    ArrayList list = new ArrayList<>(fonts.size());
                    for (int k = 0; k < fonts.size(); k++) {
                        Object candidate = fonts.get(k);
                        if (Intrinsics.areEqual(((FontSpec) candidate).weight, targetWeight) && style == 0) {
                            list.add(candidate);
                        }
                    }
                    // No exact match, so the nearest weight is searched for.
                    if (list.isEmpty()) {
                        ArrayList styled = new ArrayList<>(fonts.size());
                        for (int k = 0; k < fonts.size(); k++) {
                            Object candidate = fonts.get(k);
                            if (style == 0) {
                                styled.add(candidate);
                            }
                        }
                        // The narrowed list replaces fonts only when it has something in it, so an
                        // empty filter leaves the full list in play.
                        if (!styled.isEmpty()) {
                            fonts = styled;
                        }
                        int requested = targetWeight.weight;
                        // Example with a request of 300 and candidates 100, 200 and 500: bestLower
                        // ends at 200, the largest below, bestHigher at 500, and 200 wins because
                        // lower is preferred.
                        if (targetWeight.distance(FontWeight.REGULAR) < 0) {
                            // Light request: closest lighter weight, else closest heavier one.
                            FontWeight bestLower = null;
                            FontWeight bestHigher = null;
                            for (int k = 0; k < fonts.size(); k++) {
                                FontWeight candidateWeight = ((FontSpec) fonts.get(k)).weight;
                                int weight = candidateWeight.weight;
                                if (Intrinsics.compare(weight, requested) < 0) {
                                    if (bestLower == null || Intrinsics.compare(weight, bestLower.weight) > 0) {
                                        bestLower = candidateWeight;
                                    }
                                } else {
                                    // Here weight is at least the request, so this test holds only
                                    // on an exact match; both bests are set to it and the search
                                    // stops.
                                    if (Intrinsics.compare(weight, requested) <= 0) {
                                        bestLower = candidateWeight;
                                        bestHigher = bestLower;
                                        break;
                                    }
                                    if (bestHigher == null || Intrinsics.compare(weight, bestHigher.weight) < 0) {
                                        bestHigher = candidateWeight;
                                    }
                                }
                            }
                            // Only when nothing lighter exists does the closest heavier weight get
                            // used, for example 500 out of candidates 500 and 700.
                            if (bestLower == null) {
                                bestLower = bestHigher;
                            }
                            // Every candidate with the chosen weight is kept, so several fonts can
                            // share the result and the first one is used later.
                            list = new ArrayList<>(fonts.size());
                            for (int k = 0; k < fonts.size(); k++) {
                                Object candidate = fonts.get(k);
                                if (Intrinsics.areEqual(((FontSpec) candidate).weight, bestLower)) {
                                    list.add(candidate);
                                }
                            }
                        } else {
                            FontWeight upperBound = FontWeight.BOLD;
                            // distance against BOLD picks between the heavy branch here and the
                            // in-between branch below.
                            if (targetWeight.distance(upperBound) > 0) {
                                // Heavy request: closest heavier weight, else closest lighter one.
                                FontWeight bestLower = null;
                                FontWeight bestHigher = null;
                                for (int k = 0; k < fonts.size(); k++) {
                                    FontWeight candidateWeight = ((FontSpec) fonts.get(k)).weight;
                                    int weight = candidateWeight.weight;
                                    if (Intrinsics.compare(weight, requested) < 0) {
                                        if (bestLower == null || Intrinsics.compare(weight, bestLower.weight) > 0) {
                                            bestLower = candidateWeight;
                                        }
                                    } else {
                                        if (Intrinsics.compare(weight, requested) <= 0) {
                                            bestLower = candidateWeight;
                                            bestHigher = bestLower;
                                            break;
                                        }
                                        if (bestHigher == null || Intrinsics.compare(weight, bestHigher.weight) < 0) {
                                            bestHigher = candidateWeight;
                                        }
                                    }
                                }
                                // The preference is reversed from the light case: with a request
                                // of 800 and candidates 500, 700 and 900, bestHigher is 900 and
                                // wins over 700.
                                if (bestHigher != null) {
                                    bestLower = bestHigher;
                                }
                                list = new ArrayList<>(fonts.size());
                                for (int k = 0; k < fonts.size(); k++) {
                                    Object candidate = fonts.get(k);
                                    if (Intrinsics.areEqual(((FontSpec) candidate).weight, bestLower)) {
                                        list.add(candidate);
                                    }
                                }
                            } else {
                                // In-between request: search weights up to the upper bound first.
                                FontWeight bestLower = null;
                                FontWeight bestHigher = null;
                                for (int k = 0; k < fonts.size(); k++) {
                                    FontWeight candidateWeight = ((FontSpec) fonts.get(k)).weight;
                                    // Candidates heavier than the upper bound are ignored in this
                                    // pass.
                                    if (Intrinsics.compare(candidateWeight.weight, upperBound.weight) <= 0) {
                                        int weight = candidateWeight.weight;
                                        if (Intrinsics.compare(weight, requested) < 0) {
                                            if (bestLower == null || Intrinsics.compare(weight, bestLower.weight) > 0) {
                                                bestLower = candidateWeight;
                                            }
                                        } else {
                                            if (Intrinsics.compare(weight, requested) <= 0) {
                                                bestLower = candidateWeight;
                                                bestHigher = bestLower;
                                                break;
                                            }
                                            if (bestHigher == null || Intrinsics.compare(weight, bestHigher.weight) < 0) {
                                                bestHigher = candidateWeight;
                                            }
                                        }
                                    }
                                }
                                // The heavier match is preferred again: with a request of 500 and
                                // candidates 400 and 600, both within the bound, 600 is chosen.
                                if (bestHigher != null) {
                                    bestLower = bestHigher;
                                }
                                list = new ArrayList<>(fonts.size());
                                for (int k = 0; k < fonts.size(); k++) {
                                    Object candidate = fonts.get(k);
                                    if (Intrinsics.areEqual(((FontSpec) candidate).weight, bestLower)) {
                                        list.add(candidate);
                                    }
                                }
                                // An empty list here means no candidate was at or below the bound,
                                // so the search runs again over weights from BOLD upward.
                                if (list.isEmpty()) {
                                    // Nothing below the bound: search weights from the bound upwards.
                                    FontWeight bold = FontWeight.BOLD;
                                    FontWeight bestUp = null;
                                    FontWeight bestUpHigher = null;
                                    for (int k = 0; k < fonts.size(); k++) {
                                        FontWeight candidateWeight = ((FontSpec) fonts.get(k)).weight;
                                        // Only weights at or above BOLD are considered in this
                                        // pass.
                                        if (bold == null || Intrinsics.compare(candidateWeight.weight, bold.weight) >= 0) {
                                            int weight = candidateWeight.weight;
                                            if (Intrinsics.compare(weight, requested) < 0) {
                                                if (bestUp == null || Intrinsics.compare(weight, bestUp.weight) > 0) {
                                                    bestUp = candidateWeight;
                                                }
                                            } else {
                                                if (Intrinsics.compare(weight, requested) <= 0) {
                                                    bestUp = candidateWeight;
                                                    bestUpHigher = bestUp;
                                                    break;
                                                }
                                                if (bestUpHigher == null || Intrinsics.compare(weight, bestUpHigher.weight) < 0) {
                                                    bestUpHigher = candidateWeight;
                                                }
                                            }
                                        }
                                    }
                                    // The closest heavier weight wins when there is one, else the
                                    // closest lighter one.
                                    if (bestUpHigher != null) {
                                        bestUp = bestUpHigher;
                                    }
                                    list = new ArrayList<>(fonts.size());
                                    for (int k = 0; k < fonts.size(); k++) {
                                        Object candidate = fonts.get(k);
                                        if (Intrinsics.areEqual(((FontSpec) candidate).weight, bestUp)) {
                                            list.add(candidate);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    FontCacheHolder cacheHolder = cache.holder;
                    Pair fallback;
                    // The first matching candidate is loaded; with no candidate the fallback
                    // loader supplies the font.
                    if (list.size() > 0) {
                        FontSpec chosen = (FontSpec) list.get(0);
                        Lock lock = (Lock) cacheHolder.lock;
                        Object platformFont;
                        lookup: {
                            // Memory is checked before disk, under the shared lock.
                            synchronized (lock) {
                                CacheKey key = new CacheKey(chosen);
                                CacheEntry entry = (CacheEntry) ((MemoryCache) cacheHolder.memory).get(key);
                                if (entry == null) {
                                    entry = (CacheEntry) ((DiskCache) cacheHolder.disk).load(key);
                                }
                                // A disk entry whose value is null counts as a hit, so a font that
                                // failed before is not loaded again and goes to the fallback
                                // loader below.
                                if (entry != null) {
                                    platformFont = entry.value;
                                    break lookup;
                                }
                            }
                            // The load runs outside the lock, so other lookups are not held up
                            // while a font loads.
                            try {
                                if (chosen instanceof FontSpec) {
                                    Context ctx = context.appContext;
                                    FontSpec fs;
                                    if (chosen instanceof FontSpec) {
                                        fs = chosen;
                                    } else {
                                        fs = null;
                                    }
                                    if (fs != null) {
                                        // The typeface is loaded once; loaded is set even if the
                                        // load returns null, so later calls reuse that result.
                                        if (!fs.loaded && fs.typeface == null) {
                                            fs.typeface = fs.load(ctx);
                                        }
                                        fs.loaded = true;
                                        platformFont = fs.typeface;
                                    } else {
                                        platformFont = null;
                                    }
                                } else {
                                    platformFont = null;
                                }
                            } catch (Exception e) {
                                // Any exception during the load is replaced by the fallback
                                // loader's result.
                                platformFont = fallbackLoader.invoke(fontData);
                            }
                            CacheKey key2 = new CacheKey(chosen);
                            // A null result is stored on disk as an empty entry and a real font
                            // goes into memory, so the next lookup hits one cache or the other.
                            synchronized ((Lock) cacheHolder.lock) {
                                if (platformFont == null) {
                                    ((DiskCache) cacheHolder.disk).store(key2, new CacheEntry(null));
                                } else {
                                    ((MemoryCache) cacheHolder.memory).put(key2, new CacheEntry(platformFont));
                                }
                            }
                        }
                        // A null platform font falls back to the fallback loader before synthesis.
                        Object resolvedFont = platformFont == null ? fallbackLoader.invoke(fontData) : platformFont;
                        // Synthesis adapts the resolved font to the requested weight and style
                        // where the chosen candidate lacks them.
                        Object synthesized = FontHelper.resolve(fontData.synthesis, resolvedFont, chosen, fontData.weight, fontData.style);
                        fallback = new Pair(null, synthesized);
                    } else {
                        fallback = new Pair(null, fallbackLoader.invoke(fontData));
                    }
                    List fallbackPlatformFonts = (List) fallback.first;
                    Object platformFallback = fallback.second;
                    if (fallbackPlatformFonts == null) {
                        // The platform font is wrapped in a ready result with the flag set to
                        // true.
                        fileFontResult = new FontResult(platformFallback, true);
                    } else {
                        FontCacheHolder bundleHolder = cache.holder;
                        FontBundle bundle = new FontBundle(fallbackPlatformFonts, platformFallback, fontData, bundleHolder, callback, context);
                        BuildersKt.launch(cache.scope, null, CoroutineStart.UNDISPATCHED, new SuspendBlockContinuation(bundle, null, 4), 1);
                        fileFontResult = new DeferredFontResult(bundle);
                    }
                }
                // Reached when the source was not a FontFilter.
                if (fileFontResult == null) {
                    FontLoaderImpl loader = (FontLoaderImpl) resolver.loaderHolder.loader;
                    FontSource fontSource = fontData.source;
                    int fontStyle = fontData.style;
                    FontWeight fw = fontData.weight;
                    platformLoad: {
                        Typeface typeface;
                        // A null or system source loads from resources, a file source loads from
                        // its file, and any other source produces no result.
                        if (fontSource != null && !(fontSource instanceof SystemFontSource)) {
                            if (!(fontSource instanceof FileFontSource)) {
                                fileFontResult = null;
                                break platformLoad;
                            }
                            typeface = loader.loadFromFile((FileFontSource) fontSource, fw, fontStyle);
                        } else {
                            typeface = loader.loadFromResource(fw, fontStyle);
                        }
                        // Both load paths wrap the typeface in a ready result with the flag true.
                        fileFontResult = new FontResult(typeface, true);
                    }
                    if (fileFontResult == null) {
                        // Unsupported sources are reported and the case returns null.
                        Errors.report("Could not load font");
                        fileFontResult = null;
                    }
                }
                return fileFontResult;
            }

            case 24: {
                DelayedRunner runner = (DelayedRunner) this.firstArg;
                // Removes the captured task from the handler's queue so it does not run if it has
                // not run yet.
                runner.handler.removeCallbacks((ScheduledTask) this.secondArg);
                return Unit.INSTANCE;
            }

            case 25: {
                // Builds a subscription from the captured scope and handler with the action passed
                // as arg0.
                return new ActionSubscription((CoroutineScope) this.firstArg, (Action) arg0, (SubscriptionHandler) this.secondArg, 8);
            }

            case 26: {
                Event event = (Event) arg0;
                // getClass makes a null event throw NullPointerException before either handler
                // runs.
                event.getClass();
                ((Invokable) this.firstArg).invoke(event);
                ((EventHandler) this.secondArg).invoke(event);
                // The invokable runs before the event handler, with the same event, and any
                // exception from the first stops the second.
                return Unit.INSTANCE;
            }

            case 27: {
                VisibilityController visCtrl = (VisibilityController) this.firstArg;
                Listener listener = (Listener) this.secondArg;
                // The listener is registered before visible becomes true, so it is in place when
                // the change to visible happens.
                visCtrl.registry.register(listener);
                visCtrl.visible.setValue(Boolean.TRUE);
                // Returns a Callback holding the same controller and listener.
                return new Callback(1, visCtrl, listener);
            }

            case 28: {
                // The paginator gives the range for the page index passed as arg0.
                Range range = ((Paginator) this.firstArg).rangeFor((Integer) arg0);
                Measurer measurer = (Measurer) this.secondArg;
                int startPage = range.start;
                List entries = range.entries;
                ArrayList measured = new ArrayList<>(entries.size());
                int index = 0;
                // Each entry's size is cast to int; the pages are numbered from the range start
                // while the offset adds up the sizes. With start 3 and sizes 2 and 1 the pairs are
                // (3, measure(0,2)) and (4, measure(2,1)).
                for (int k = 0; k < entries.size(); k++) {
                    int placed = (int) ((ItemSize) entries.get(k)).size;
                    Integer page = startPage;
                    long lengthHandle = measurer.measure(index, placed);
                    Length length = new Length(lengthHandle);
                    measured.add(new Pair(page, length));
                    startPage++;
                    index += placed;
                }
                // Returns one page-and-length pair per entry, in order; an empty range gives an
                // empty list.
                return measured;
            }

            default: {
                // Handles every tag without its own case; firstArg holds the measurer, secondArg
                // the layout and arg0 an Integer.
                Measurer measureSelf = (Measurer) this.firstArg;
                Layout layout = (Layout) this.secondArg;
                int pageOrBlock = (Integer) arg0;
                Paginator paginator = (Paginator) measureSelf.paginator;
                int slotCount = paginator.slotCount;
                // The paginator's count for that index sets how many items are measured from 0 and
                // laid out.
                int count = paginator.count(pageOrBlock);
                // Lays out count items from offset 0 with the layout's own spacing and returns the
                // result.
                return layout.layoutItems(pageOrBlock, measureSelf.measure(0, count), 0, count, layout.spacing);
            }
        }

    }
}
