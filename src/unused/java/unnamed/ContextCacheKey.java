/*
 * Holds a context, density, packed font size and font family resolver as one value whose equals
 * and hashCode cover all four, so keys built from equal parts compare and hash alike.
 */
package unnamed;

import android.content.Context;

public final class ContextCacheKey {

    public final Context context;
    public final Density density;
    public final long fontSize;
    public final FontFamilyResolver resolver;

    public ContextCacheKey(Context context, Density density, long fontSize, FontFamilyResolver resolver) {
        this.context = context;
        this.density = density;
        this.fontSize = fontSize;
        this.resolver = resolver;
    }

    @Override
    public boolean equals(Object o) {
        boolean isEqual = false;
        if (this == o) isEqual = true;
        else {
            Class<?> oClass = o != null ? o.getClass() : null;
            // Compares exact classes, so an instance of a subclass never equals a ContextCacheKey.
            if (ContextCacheKey.class.equals(oClass)) {
                o.getClass();
                ContextCacheKey that = (ContextCacheKey) o;
                // fontSize is a packed long and is compared through TextUnitUtil.equals rather
                // than as a plain number.
                if (Intrinsics.areEqual(context, that.context) && Intrinsics.areEqual(density, that.density) && TextUnitUtil.equals(fontSize, that.fontSize) && Intrinsics.areEqual(resolver, that.resolver)) {
                    isEqual = true;
                }
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on context, density and resolver directly, so null fields throw here even
        // though equals accepts them.
        int result = context.hashCode() * 31;
        result = (this.density.hashCode() + result) * 31;
        int stable = TextUnitUtil.STABLE;
        result = BuilderUtil.combineLong(result, 31, this.fontSize);
        return this.resolver.hashCode() + result;
    }
}
