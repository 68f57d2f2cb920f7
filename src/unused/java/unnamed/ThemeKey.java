/*
 * Key pairing a theme with a resource id. Two keys are equal when m81.m returns true for their
 * themes and the ids match. hashCode computes themeHash * 31 + id, so a theme hash of 2 and id 5
 * give 67.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;

    public final int themeResId;

    public ThemeKey(Resources.Theme theme, int themeResId) {
        this.theme = theme;
        this.themeResId = themeResId;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            // The labeled block ends in one of two ways: breaking out sets the result to true, and
            // falling through returns false directly.
            matched: {
                if (other instanceof ThemeKey) {
                    result = true;
                } else {
                    result = false;
                }

                if (result) {
                    ThemeKey key = (ThemeKey) other;
                    if (m81.m(this.theme, key.theme) && this.themeResId == key.themeResId) {
                        result = true;
                    } else {
                        result = false;
                    }

                    if (result) {
                        break matched;
                    }
                }

                result = false;
                return result;
            }

            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // A null theme throws NullPointerException here.
        int themeHash = this.theme.hashCode();
        return Integer.hashCode(this.themeResId) + themeHash * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Key(theme=");
        builder.append(this.theme);
        builder.append("");
        builder.append(this.themeResId);
        builder.append(')');
        return builder.toString();
    }
}
