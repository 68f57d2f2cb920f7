// The library and undetermined cases of DispatchingLambda (see README).
package unnamed;

import android.view.View;

public final class DispatchingLambda implements sr0 {
    /**
     * Selects the case in invoke; kinds 9 to 11, and any value without a case, make invoke return
     * null.
     */
    public final int kind;

    /**
     * The byte argument is not stored; kind comes from i alone.
     */
    public DispatchingLambda(int i, byte b) {
        this.kind = i;
    }

    // Always selects the first variant; the argument is ignored.
    public DispatchingLambda(int i) {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Cases 8 and 12 to 14 return a character, a string or the builder; the other completed
        // cases return this unit value.
        xf3 unit = xf3.a;
        switch (this.kind) {
            case 0:
                ParserState composer = (ParserState) first;
                ((Integer) second).intValue();
                PuzzleIcons.show(ThermostatIcons.get(1), composer);
                return unit;
            case 1:
                ViewHost set = (ViewHost) first;
                yf1 value = (yf1) second;
                View view = ListFactory.getView(set);
                int ordinal = value.ordinal();
                // Only ordinals 0 and 1 are handled, mapping to layout direction 0 (left to right)
                // and 1 (right to left). Any other ordinal goes to noMatch and returns null.
                if (ordinal != 0 && ordinal != 1) {
                    WhenBranches.noMatch();
                    return null;
                }
                view.setLayoutDirection(ordinal == 0 ? 0 : 1);
                return unit;
            case 2:
                ViewHost set2 = (ViewHost) first;
                Invokable value2 = (Invokable) second;
                // Cases 2 to 7 each set one property on the view obtained from the host through
                // ListFactory.getView.
                ListFactory.getView(set2).setUpdateBlock(value2);
                return unit;
            case 3:
                ViewHost set3 = (ViewHost) first;
                Invokable value3 = (Invokable) second;
                ListFactory.getView(set3).setReleaseBlock(value3);
                return unit;
            case 4:
                ViewHost set4 = (ViewHost) first;
                vt1 modifier = (vt1) second;
                ListFactory.getView(set4).setModifier(modifier);
                return unit;
            case 5:
                ViewHost set5 = (ViewHost) first;
                ua0 density = (ua0) second;
                ListFactory.getView(set5).setDensity(density);
                return unit;
            case 6:
                ViewHost set6 = (ViewHost) first;
                dm1 lifecycleOwner = (dm1) second;
                ListFactory.getView(set6).setLifecycleOwner(lifecycleOwner);
                return unit;
            case 7:
                ViewHost set7 = (ViewHost) first;
                vq2 registryOwner = (vq2) second;
                ListFactory.getView(set7).setSavedStateRegistryOwner(registryOwner);
                return unit;
            case 8:
                CharSequence text = (CharSequence) first;
                int index = ((Integer) second).intValue();
                text.getClass();
                // charAt throws IndexOutOfBoundsException when index is outside the text.
                return Character.valueOf(text.charAt(index));
            case 12:
                TextHolder holder = (TextHolder) first;
                int charIndex = ((Integer) second).intValue();
                holder.getClass();
                char character = holder.text.charAt(charIndex);
                return Character.valueOf(character);
            case 13:
                String acc = (String) first;
                Object element = (Part) second;
                acc.getClass();
                element.getClass();
                // Joins parts with ", ", and an empty accumulator returns the element alone. For
                // example, folding "" with a and then b gives "a, b".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            case 14:
                StringBuilder builder = (StringBuilder) first;
                Object element2 = (Entry) second;
                // The separator is added only once the builder holds more than one character. For
                // example, "[" gets no comma before the first entry, but "[a" gets one before the
                // next.
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                return builder.append(element2);
        }
        return null;
    }
}
