/*
 * Holds a density and font scale and converts between sp and pixels by delegating to a
 * FontScaleConverter, so the mapping can differ from a single multiplication by fontScale.
 */
package unnamed;

public final class DensityWithConverter implements Density {
    public final float density;
    public final float fontScale;
    public final FontScaleConverter converter;

    public DensityWithConverter(float density, float fontScale, FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public float convertSpToPx(long sp) {
        // Only a value tagged with the Sp unit type is converted, and any other unit is reported
        // and yields 0.
        if (!TextUnitTypes.same(TextUnitAccessor.typeOf(sp), 4294967296L)) {
            ErrorReporter.report("Only Sp can convert to Px");
            return 0.0f;
        }
        return this.converter.toPx(TextUnitAccessor.valueOf(sp));
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public boolean equals(Object obj) {
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which keeps equals
        // consistent with Float.hashCode.
        return this == obj || ((obj instanceof DensityWithConverter) && Float.compare(this.density, ((DensityWithConverter) obj).density) == 0 && Float.compare(this.fontScale, ((DensityWithConverter) obj).fontScale) == 0 && this.converter.equals(((DensityWithConverter) obj).converter));
    }

    @Override
    public int hashCode() {
        return this.converter.hashCode() + StringUtil.combineFloat(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    @Override
    public String toString() {
        return StringUtil.appendFloats("DensityWithConverter(density=", density, ", fontScale=", fontScale, ", converter=")
                .append(converter).append(")").toString();
    }

    @Override
    public long toSp(float px) {
        // Packs the converter result with the same Sp type tag that convertSpToPx accepts, so its
        // output can be passed straight back.
        return MultiplicationIcons.pack(converter.toSp(px), 4294967296L);
    }
}
