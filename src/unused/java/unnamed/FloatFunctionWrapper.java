/*
 * Wraps one of two sources as a FloatFunction, with the constructor used fixing a kind tag that
 * transform switches on. Kind 0 applies a SignedFloatState function and records the result's sign
 * in its two flags. Kind 1 forwards each call to another FloatFunction.
 */
package unnamed;

public final class FloatFunctionWrapper implements FloatFunction {
    /**
     * Tells transform how to cast delegate: 0 means SignedFloatState, 1 means FloatFunction.
     */
    public final int kind;
    public final Object delegate;

    public FloatFunctionWrapper(FloatFunction floatFunction, PagerState pagerState) {
        this.kind = 1;
        this.delegate = floatFunction;
    }

    public FloatFunctionWrapper(SignedFloatState signedFloatState) {
        this.kind = 0;
        this.delegate = signedFloatState;
    }

    @Override
    public final float transform(float value) {
        float result;
        switch (this.kind) {
            case 0:
                SignedFloatState signedFloatState = (SignedFloatState) this.delegate;
                // NaN maps to 0 without touching the flags. A result of exactly 0 sets both flags
                // to false.
                if (Float.isNaN(value)) {
                    result = 0.0f;
                } else {
                    result = ((Number) signedFloatState.function.invoke(Float.valueOf(value))).floatValue();
                    // For example, a result of -2.5 sets positive to false and negative to true.
                    signedFloatState.positive.setValue(Boolean.valueOf(result > 0.0f));
                    signedFloatState.negative.setValue(Boolean.valueOf(result < 0.0f));
                }
                return result;
            default:
                // Kind 1 only forwards to the wrapped function.
                return ((FloatFunction) this.delegate).transform(value);
        }
    }
}
