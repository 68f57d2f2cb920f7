/*
 * Walks the slots of an ArrayHolder and, depending on mode, yields an ElementView, the key or the
 * value at each slot it stops on. The constructor records the holder's modCount and calls
 * skipDeletedSlots before the first element is requested. Each next() call checks for concurrent
 * modification, takes the slot at index, stores it in lastReturned and calls skipDeletedSlots
 * again. Reaching length ends the walk through noSuchElement.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterator over an {@link ArrayHolder}: entries in mode 0, keys in mode 1 and values
 * otherwise.
 */
public final class ArrayViewIterator extends MapIterator implements Iterator, StreamMarker {

    /**
     * 0 yields ElementView objects, 1 yields keys, and any other value yields values.
     */
    public final int mode;

    public ArrayViewIterator(ArrayHolder map, int mode) {
        super(0);
        this.mode = mode;
        this.map = map;
        // Stays -1 until next() returns an element.
        this.lastReturned = -1;
        // Snapshot of the holder's modCount, taken at construction.
        this.expectedModCount = map.modCount;
        this.skipDeletedSlots();
    }


    @Override
    public final Object next() {
        switch (this.mode) {
            case 0: {
                this.checkForComodification();
                int current = this.index;
                ArrayHolder holder = (ArrayHolder)this.map;
                int length = holder.length;
                // Once index reaches length, no slots are left and noSuchElement is called.
                if (current < length) {
                    this.index = current + 1;
                    this.lastReturned = current;
                    ElementView view = new ElementView(holder, current);
                    // Skipping happens after lastReturned is set, so lastReturned stays on the
                    // returned slot while index moves ahead.
                    this.skipDeletedSlots();
                    return view;
                } else {
                    ErrorsKt.noSuchElement();
                    return null;
                }
            }
            case 1: {
                this.checkForComodification();
                int current = this.index;
                ArrayHolder holder = (ArrayHolder)this.map;
                int length = holder.length;
                if (current < length) {
                    this.index = current + 1;
                    this.lastReturned = current;
                    Object key = holder.keys[current];
                    this.skipDeletedSlots();
                    return key;
                } else {
                    ErrorsKt.noSuchElement();
                    return null;
                }
            }
            default: {
                this.checkForComodification();
                int current = this.index;
                ArrayHolder holder = (ArrayHolder)this.map;
                int length = holder.length;
                if (current < length) {
                    this.index = current + 1;
                    this.lastReturned = current;
                    Object[] values = holder.values;
                    // getClass() throws NullPointerException if the holder has no values array.
                    values.getClass();
                    // lastReturned equals current here, so this reads the slot just taken.
                    Object value = values[this.lastReturned];
                    this.skipDeletedSlots();
                    return value;
                } else {
                    ErrorsKt.noSuchElement();
                    return null;
                }
            }
        }
    }
}
