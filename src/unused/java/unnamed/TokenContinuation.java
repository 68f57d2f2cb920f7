/*
 * Holds the resume state of PhysicsKt.process; invokeSuspend saves the result, sets the sign bit
 * of state and calls process again with null arguments and with this object.
 */
package unnamed;

/**
 * Continuation state for {@link PhysicsKt#process}.
 */
public final class TokenContinuation extends ContinuationCallback {
    public Object result;
    public int state;
    public TokenBuffer sink;
    public TokenSource source;

    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return PhysicsKt.process(null, null, this);
    }
    public TokenContinuation(Continuation continuation) {
        super(continuation);
    }
}
