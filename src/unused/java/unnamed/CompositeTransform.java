// The library cases of CompositeTransform (see README).
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Two-argument function whose behaviour is chosen by {@code kind}. Kinds 0 to 2 draw
 * {@code items}; any other kind looks, from a start index, for the first place in a text
 * where one of the strings in {@code items} occurs and returns its index and length, or null.
 */
public final class CompositeTransform implements Function2 {
    /**
     * Selects the branch in invoke. Only 1 has its own branch; every other value runs the text
     * search.
     */
    public final int kind;
    /**
     * For kind 1, each element is cast to Function2 and run as a child. For the search, each
     * element is cast to String and used as a pattern, with list order setting priority.
     */
    public final List items;

    public CompositeTransform(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override public Object invoke(Object a, Object b) {
        Unit unit = Unit.instance;
        List it;

        switch (this.kind) {
            case 1: {
                var frame = (ParserState) a;
                int flags = (Integer) b;
                it = this.items;

                // Bit 0 of flags and whether bits 0–1 differ from 2 decide whether the children
                // run. Otherwise the frame skips to its end.
                if (frame.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    int n = it.size();
                    for (int i = 0; i < n; i++) {
                        Function2 child = (Function2) it.get(i);

                        // Each child gets its own node, and the frame's keyHash is folded to an
                        // int and applied to that node before the child runs.
                        int keyHash = Long.hashCode(frame.keyHash);
                        StyleFlag factory = ConfigHolder.nodeFactory;

                        frame.startNode();

                        // A new node is created only while the frame is inserting. Otherwise the
                        // existing node is reused.
                        if (frame.inserting) {
                            frame.createNode(factory);
                        } else {
                            frame.reuseNode();
                        }

                        Integer boxedHash = keyHash;
                        ScanRunner.applyValue(ConfigHolder.keyHashSetter, frame, boxedHash);

                        // The child runs inside the node. endGroup(true) must follow so the next
                        // child starts a fresh node.
                        child.invoke(frame, 0);
                        frame.endGroup(true);
                    }
                } else {
                    frame.skipToEnd();
                }

                return unit;
            }
            default: {
                CharSequence line = (CharSequence) a;
                int ptr = (Integer) b;
                Pair found = null;

                int n;
                // With exactly one pattern, the search is a single indexOf call from ptr, not a
                // scan position by position.
                if (this.items.size() == 1) {
                    n = this.items.size();
                    if (n == 0) {
                        Precondition.fail("List is empty.");
                    } else if (n != 1) {
                        Errors.fail("List has more than one element.");
                    } else {
                        String pattern = (String) this.items.get(0);
                        int startOffset = ptr;

                        // A non-negative index means a match. For example, pattern "ab" in "xxab"
                        // from 0 gives index 2, so the result is Pair(2, 2).
                        int idx = StringSearch.indexOf(line, pattern, startOffset, false, 4);
                        if (idx >= 0) {
                            found = new Pair(idx, pattern);
                        }
                    }

                    if (found != null) {
                        return new Pair(found.first, ((String) found.second).length());
                    }

                    return null;
                }

                // A negative start is clamped to 0. A start past the text length makes the range
                // empty, so the result is null.
                int first = ptr < 0 ? 0 : ptr;
                // The range's last value is line.length() itself, so the final position checked is
                // the text length.
                IntProgression range = new IntRange(first, line.length(), 1);
                int step = range.step;
                int last = range.last;

                search: {
                    String match;
                    String candidate;
                    if (line instanceof String) {
                        if (step <= 0 || first > last) {
                            if (step >= 0 || last > first) {
                                break search;
                            }
                        }

                        // At each position the patterns are tried in list order. The first that
                        // matches there wins, even if a later one is longer. For example, with
                        // ["a", "ab"] and "xab", position 1 yields "a", giving Pair(1, 1).
                        while (true) {
                            Iterator candidates = this.items.iterator();

                            do {
                                if (!candidates.hasNext()) {
                                    candidate = null;
                                    break;
                                }

                                candidate = (String) candidates.next();
                            } while (!candidate.regionMatches(0, (String) line, first, candidate.length()));

                            match = candidate;
                            if (match != null) {
                                found = new Pair(first, match);
                                break;
                            }

                            // Once the last position is tried without a match, found stays null.
                            if (first == last) {
                                break search;
                            }

                            first += step;
                        }
                    } else {
                        // Text that is not a String runs the same scan, but compares through
                        // StringSearch.regionMatches.
                        if (step <= 0 || first > last) {
                            if (step >= 0 || last > first) {
                                break search;
                            }
                        }

                        while (true) {
                            Iterator candidates = this.items.iterator();

                            do {
                                if (!candidates.hasNext()) {
                                    candidate = null;
                                    break;
                                }

                                candidate = (String) candidates.next();
                            } while (!StringSearch.regionMatches(candidate, 0, line, first, candidate.length(), false));

                            match = candidate;
                            if (match != null) {
                                found = new Pair(first, match);
                                break;
                            }

                            if (first == last) {
                                break;
                            }

                            first += step;
                        }
                    }
                }

                // The result holds the match index and the matched pattern's length, not the
                // pattern itself.
                if (found != null) {
                    return new Pair(found.first, ((String) found.second).length());
                } else {
                    return null;
                }
            }
        }

    }

    /**
     * The middle argument is not stored. Only items and kind are kept, in the reverse order of the
     * other constructor.
     */
    public CompositeTransform(List items, int ignored, int kind) {
        this.kind = kind;
        this.items = items;
    }
}
