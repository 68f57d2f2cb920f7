package unnamed;

public abstract class TextLayoutUtils {
    public static final String headerText = StringUtils.repeat(10, "H");

    // Packs the layout width into the high 32 bits and the height into the low 32 bits.
    public static long measurePacked(TypeRef typeRef, Density density, Surface surface) {
        TextBlock block = createBlock(typeRef, density, surface, 1, false);
        // The mask keeps the height's sign bits from spilling into the width half.
        return ((long) StyleResolver.floatBits(block.layout.getWidth()) << 32) | (StyleResolver.floatBits(block.height) & 4294967295L);
    }

    public static final TextBlock createBlock(TypeRef typeRef, Density density, Surface surface, int lineCount, boolean z) {
        // The text is lineCount lines joined by "\n", laid out with zero constraints.
        return new TextBlock(new TextLayout(ListUtils.joinToString(StyleResolver.lines(0, lineCount), "\n", null, null, new LineTransform(18), 30), typeRef, EmptyList.INSTANCE, EmptyList.INSTANCE, surface, density, z), lineCount, 1, ConstraintsFactory.create(0, 0, 0, 0, 15));
    }
}
