/*
 * Holds the resume state for ContentRepository2.loadSyntaxSentenceCards; invokeSuspend saves the
 * outcome, sets the sign bit of label and calls the loader again with this object.
 */
package unnamed;

/**
 * Continuation state for {@link ContentRepository2#loadSyntaxSentenceCards}.
 */
public final class DelegatingContinuation extends ContinuationCallback {
    public final ContentRepository2 owner;
    public int label;
    public Object result;

    @Override public Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The OR leaves the lower bits of label as they are.
        this.label |= Integer.MIN_VALUE;
        return (owner.loadSyntaxSentenceCards(this));
    }

    public DelegatingContinuation(ContentRepository2 repository, ContinuationCallback continuation) {
        super(continuation);
        this.owner = repository;
    }
}
