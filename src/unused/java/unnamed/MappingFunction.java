/*
 * Two-argument function that passes its first argument to a stored transform, in one of two modes
 * set by the chosen constructor.
 */
package unnamed;

public final class MappingFunction implements sr0 {

    public final int kind;
    public final Invokable transform;

    public MappingFunction(final Invokable transform) {
        this.kind = 0;
        this.transform = transform;
    }

    public MappingFunction(final int kind, final Invokable transform) {
        this.kind = 1;
        this.transform = transform;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // Kind 0 returns the transform's result for the scope, while any other kind applies the
        // transform through MathUtil and returns xf3.a. The second argument must be a non-null
        // Integer, or the cast or getClass call throws.
        switch (kind) {
            case 0:
                final ElementScope scope = (ElementScope) o;
                ((Integer) o2).getClass();
                return transform.invoke(scope);

            default:
                final ParserState composer = (ParserState) o;
                ((Integer) o2).getClass();
                MathUtil.apply(transform, composer, ThermostatIcons.changedFlags(1));
                return xf3.a;
        }
    }
}
