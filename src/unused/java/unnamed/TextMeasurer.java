/*
 * Holds the inputs for measuring text, together with a style that StyleResolver.resolve works out
 * once, in the constructor. Both cached dimensions start as NaN.
 */
package unnamed;

public final class TextMeasurer {

    public final TypeRef textStyle;
    public final TypeRef resolvedStyle;
    public final LayoutContext fontLoader;
    public final Shader shapeFactory;
    public final Surface dispatcher;
    public float cachedHeight;
    public float cachedWidth;
    public static TextMeasurer shared;

    public TextMeasurer(LayoutContext fontLoader, TypeRef textStyle, Shader shapeFactory, Surface dispatcher) {
        super();
        this.fontLoader = fontLoader;
        this.textStyle = textStyle;
        this.shapeFactory = shapeFactory;
        this.dispatcher = dispatcher;
        this.resolvedStyle = StyleResolver.resolve(textStyle, fontLoader);

        // NaN compares unequal to every value, itself included, so checks on these fields need
        // Float.isNaN.
        this.cachedWidth = Float.NaN;
        this.cachedHeight = Float.NaN;
    }
}
