package unnamed;

import java.util.Iterator;

/**
 * Chars from {@code start} to {@code end}, both included, with a step of 1; empty when
 * {@code start} is greater than {@code end}.
 */
public final class CharRange implements Iterable, StreamMarker {
    public final char start;
    public final char end;
    public final int step;

    @Override
    public final Iterator iterator() {
        return new CharIterator(this.start, this.end, this.step);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CharRange)) {
            return false;
        } else {
            char start = this.start;
            char end = this.end;
            if (start > end) {
                CharRange range = (CharRange)other;
                if (range.start > range.end) {
                    return true;
                }
            }

            CharRange range = (CharRange)other;
            return start == range.start && end == range.end;
        }
    }

    @Override
    public final int hashCode() {
        char start = this.start;
        char end = this.end;
        return start <= end ? 31 * start + end : -1;
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.end;
    }

    public CharRange(char start, char end) {
        super();
        this.start = start;
        this.end = (char)MathUtil.progressionLast(start, end, 1);
        this.step = 1;
    }

    static {
        new CharRange('\u0001', '\u0000');
    }
}
