/*
 * Holds a scale factor, a packed transform origin and an animation spec, with value equality.
 * equals compares the three fields in turn, and hashCode combines the same three, so equal
 * instances hash alike.
 */
package unnamed;

public final class Scale {
    public final float scale;
    public final long transformOrigin;
    public final AnimSpec animationSpec;

    public Scale(float scale, long transformOrigin, AnimSpec animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Scale)) {
            return false;
        }
        Scale other = (Scale) o;
        if (Float.compare(scale, other.scale) != 0) {
            return false;
        }
        // The origin is a packed long, so it is compared through OriginCodec rather than with ==.
        if (!OriginCodec.same(transformOrigin, other.transformOrigin)) {
            return false;
        }
        if (!Equality.areEqual(animationSpec, other.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The scale hash is multiplied by 31, the origin is folded in by hashStep, and the spec's
        // hash is then added.
        int hash = Float.hashCode(scale) * 31;
        int transformHash = OriginCodec.seed;
        int combined = Replacer.hashStep(hash, 31, transformOrigin);
        return this.animationSpec.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The origin is written through OriginCodec.describe instead of as its raw long value.
        String origin = OriginCodec.describe(transformOrigin);
        return "Scale(scale=" + scale + ", transformOrigin=" + origin + ", animationSpec=" + animationSpec + ")";
    }
}
