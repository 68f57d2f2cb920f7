package unnamed;

public abstract class TextLayoutUtils {
    public static final String headerText = StringUtils.repeat(10, "H");

    // Packs the layout width into the high 32 bits and the height into the low 32 bits.
    public static long measurePacked(TypeRef typeRef, Density density, Surface surface) {
        TextBlock blockCreateBlock = createBlock(typeRef, density, surface, 1, false);
        // The mask keeps the height's sign bits from spilling into the width half.
        return ((long) StyleResolver.floatBits(blockCreateBlock.layout.getWidth()) << 32) | (StyleResolver.floatBits(blockCreateBlock.height) & 4294967295L);
    }

    public static final TextBlock createBlock(TypeRef typeRef, Density density, Surface surface, int i, boolean z) {
        // The text is i lines joined by "\n", laid out with zero constraints.
        return new TextBlock(new TextLayout(ListUtils.joinToString(StyleResolver.lines(0, i), "\n", null, null, new LineTransform(18), 30), typeRef, EmptyList.INSTANCE, EmptyList.INSTANCE, surface, density, z), i, 1, ConstraintsFactory.create(0, 0, 0, 0, 15));
    }
}
