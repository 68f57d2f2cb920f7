/*
 * Holds the resume state of CoroutineOwner.execute between suspensions; invokeSuspend stores the
 * outcome, flags state and calls execute again with this frame.
 */
package unnamed;

/**
 * Continuation state for {@link CoroutineOwner#execute}.
 */
public final class CoroutineFrame extends ContinuationCallback {
    public final CoroutineOwner owner;
    public int state;
    public Object result;
    public CoroutineOwner target;
    public int index;

    public CoroutineFrame(CoroutineOwner owner, ContinuationCallback continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        // The OR sets the sign bit and leaves the lower bits of state unchanged.
        state|= Integer.MIN_VALUE;
        return (owner.execute(this));
    }
}
