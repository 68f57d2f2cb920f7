/*
 * Wraps a ParserState as a scope. Most queries and lifecycle calls go straight to
 * owner.parentContext, while the scope keeps its own timeout and flags, a set of observed states
 * and the sets recorded on it. onActivate adds states to slotMap and recordSet collects sets in
 * pendingSets. onDeactivate and pruneRemoved remove each state's slotData from every recorded set.
 * onReset and onDispose raise and lower the owner's nestedCount, so the count returns to its start
 * value only when the calls come in matching pairs.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Scope that forwards most calls to the parent context of a {@link ParserState} and keeps
 * the states it observes so they can be removed from the recorded sets.
 */
public final class ObserverScope extends ScopeBase {

    public final ParserState owner;
    public final long timeout;
    public final boolean isTerminal;
    public final boolean isDetached;
    public final HashMapSet slotMap;
    public final LazyCache lazyValue;
    /**
     * Created on the first recordSet call; while it is still null, onDeactivate and pruneRemoved
     * have no sets to remove from.
     */
    public HashSet pendingSets;

    @Override
    public ScopeValues getTag() {
        // Reads the LazyCache that the constructor seeds with ScopeValues.empty.
        return (ScopeValues) this.lazyValue.getValue();
    }

    @Override
    public void onReset() {
        owner.nestedCount = owner.nestedCount + 1;
    }

    @Override
    public void onDispose() {
        owner.nestedCount = owner.nestedCount - 1;
    }

    @Override
    public void onActivate(ParserState state) {
        this.slotMap.add(state);
    }

    @Override
    public void recordSet(Set set) {
        // The set is created lazily, and a set recorded twice is kept once because HashSet
        // compares entries with equals.
        HashSet sets = this.pendingSets;
        if (sets == null) {
            sets = new HashSet();
            this.pendingSets = sets;
        }
        sets.add(set);
    }

    @Override
    public void onDeactivate(ParserState state) {
        HashSet sets = this.pendingSets;
        // Removes the state's slotData from each recorded set before the state itself is dropped
        // from slotMap.
        if (sets != null) {
            Iterator setIterator = sets.iterator();

            while (setIterator.hasNext()) {
                Set set = (Set) setIterator.next();
                set.remove(state.slotData());
            }
        }

        if (state != null) {
            slotMap.remove(state);
        }
    }

    @Override
    public ActionType getSource() {
        return owner.parentContext.getSource();
    }

    @Override
    public long getDeadline() {
        return timeout;
    }

    @Override
    public boolean isActive() {
        return isTerminal;
    }

    @Override
    public boolean isDirty() {
        return isDetached;
    }

    @Override
    public boolean isInitialized() {
        return owner.parentContext.isInitialized();
    }

    @Override
    public boolean isRunning() {
        return owner.parentContext.isRunning();
    }

    @Override
    public Lookup resolve(Query query) {
        return this.owner.parentContext.resolve(query);
    }

    @Override
    public void start(Collector2 collector, Function2 frameFn) {
        this.owner.parentContext.start(collector, frameFn);
    }

    @Override
    public void stop(Collector2 collector) {
        this.owner.parentContext.stop(collector);
    }

    @Override
    public void prepare(Collector2 collector) {
        ParserState state = owner;
        // Prepares the owner's composition first and the given collector second, in that order.
        state.parentContext.prepare(state.composition);
        state.parentContext.prepare(collector);
    }

    @Override
    public void release(Collector2 collector) {
        this.owner.parentContext.release(collector);
    }

    @Override
    public HashMapSet merge(Collector2 collector, Hint hint, HashMapSet set) {
        return this.owner.parentContext.merge(collector, hint, set);
    }

    @Override
    public Answer lookup(Key key) {
        return owner.parentContext.lookup(key);
    }

    @Override
    public HashMapSet createSession(Collector2 collector, Hint hint, Function2 block) {
        return this.owner.parentContext.createSession(collector, hint, block);
    }

    @Override
    public void setListener(Subject2 subject2) {
        this.owner.parentContext.setListener(subject2);
    }

    @Override
    public HandlerTarget getPolicy() {
        // Answers with the owner's composition instead of asking the parent context.
        return this.owner.composition;
    }

    /**
     * Removes every observed state from the recorded sets, then clears the observed states.
     */
    public final void pruneRemoved() {
        // Does nothing when no states are observed; otherwise the observed states are cleared at
        // the end, even if no sets were recorded.
        HashMapSet observed = this.slotMap;
        if (observed.isNotEmpty()) {
            HashSet sets = this.pendingSets;
            if (sets != null) {
                Object[] elements = observed.elements;
                long[] metadata = observed.metadata;
                // Groups 0 through metadata.length - 2 are scanned, so metadata with fewer than
                // two entries means there is nothing to scan.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int groupIndex = 0;

                    groups:
                    while(true) {
                        long group = metadata[groupIndex];
                        // The mask picks the top bit of each of the eight bytes, and the AND with
                        // the complement shifted left by 7 keeps a byte's top bit only when that
                        // byte has its top bit set and its lowest bit clear. The result equals the
                        // mask only when every byte is of that form, and any other group is
                        // scanned slot by slot.
                        if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                            // On the last group, groupIndex - lastGroup is 0, ~0 >>> 31 is 1 and 7
                            // slots are read; on earlier groups the difference is negative, its
                            // complement is non-negative, the shift gives 0 and 8 slots are read.
                            int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                            int slot = 0;

                            while(true) {
                                if (slot < slotCount) {
                                    // A slot byte below 0x80 marks an occupied slot.
                                    if ((group & 255L) < 128L) {
                                        // Slot k of group g is elements[g * 8 + k]; for example,
                                        // group 2, slot 3 is element 19.
                                        int base = groupIndex << 3;
                                        ParserState state = (ParserState) elements[base + slot];
                                        Iterator setIterator = sets.iterator();
                                        while(setIterator.hasNext()) {
                                            Set set = (Set) setIterator.next();
                                            set.remove(state.slotData());
                                        }
                                    }

                                    group >>= 8;
                                    ++slot;
                                    continue;
                                }

                                // Fewer than 8 slots means the last group has just been read, so
                                // the whole scan ends here.
                                if (slotCount != 8) {
                                    break groups;
                                }
                                break;
                            }
                        }

                        if (groupIndex == lastGroup) {
                            break;
                        }

                        ++groupIndex;
                    }
                }
            }

            // The clear runs after the removals, so each observed state is read before the set is
            // emptied.
            observed.clear();
        }

    }

    public ObserverScope(ParserState owner, long timeout, boolean isTerminal, boolean isDetached, ScopeMarker scopeIdentifier) {
        super();
        this.owner = owner;
        this.timeout = timeout;
        this.isTerminal = isTerminal;
        this.isDetached = isDetached;
        HashMapSet empty = EmptySets.emptySet;
        this.slotMap = new HashMapSet();
        this.lazyValue = new LazyCache(ScopeValues.empty, LazyMode.standard);
    }
}
