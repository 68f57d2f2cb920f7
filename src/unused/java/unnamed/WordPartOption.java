/*
 * Provides two distinct shared WordPartOption instances, neither of which holds any state.
 */
package unnamed;

public final class WordPartOption implements WordOption {
    public static final WordPartOption primary = new WordPartOption();
    public static final WordPartOption secondary = new WordPartOption();
}
