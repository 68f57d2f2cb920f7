/*
 * Holds a text, a selection packed into a long, a platform TextClassification and a list of icons,
 * and builds equals, hashCode and toString from all four fields.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {
    public final CharSequence text;
    public final long selection;
    public final TextClassification textClassification;
    public final ArrayList icons;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextClassificationResult)) {
            return false;
        }
        TextClassificationResult other = (TextClassificationResult) obj;
        // Text and textClassification go through Equality.areEqual, the selection through
        // SelectionRange.same rather than comparing the raw longs, and icons through the list's
        // own equals.
        return Equality.areEqual(this.text, other.text) && SelectionRange.same(this.selection, other.selection) && Equality.areEqual(this.textClassification, other.textClassification) && this.icons.equals(other.icons);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences text, textClassification and icons, so it throws
        // NullPointerException if any of them is null.
        int hashCode = this.text.hashCode() * 31;
        int rangeFlag = SelectionRange.flag;
        int mixed = HashUtils.mix(hashCode, 31, this.selection);
        // The text-and-selection value from HashUtils.mix gets textClassification's hash added,
        // and that sum is multiplied by 31 before icons' hash is added, so the order of the fields
        // affects the result.
        return this.icons.hashCode() + ((this.textClassification.hashCode() + mixed) * 31);
    }

    @Override
    public final String toString() {
        // The selection is printed in SelectionRange's format, not as the packed long.
        String selectionText = SelectionRange.format(this.selection);
        return "TextClassificationResult(text=" + this.text + ", selection=" + selectionText + ", textClassification=" + this.textClassification + ", icons=" + this.icons + ")";
    }

    /**
     * The arguments are stored as passed, so later changes to the list change equals, hashCode and
     * toString.
     */
    public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification, ArrayList icons) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
        this.icons = icons;
    }
}
