/*
 * Carries the state of one suspended z11.a call. Each resume stores the incoming result, marks the
 * label and calls z11.a again with this object so that call can continue.
 */
package unnamed;

public final class StepContinuation extends ContinuationCallback {
    public sv2 sessionState;
    public m01 requestHandler;
    public ol2 firstStep;
    public ol2 secondStep;
    public ol2 thirdStep;
    public Object result;
    public int label;

    public StepContinuation(u40 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks that this call resumes a suspended invocation
        this.label |= Integer.MIN_VALUE;
        return z11.a(null, null, null, null, this);
    }
}
