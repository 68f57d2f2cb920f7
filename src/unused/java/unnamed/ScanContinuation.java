/*
 * Holds the resume state of ScanRunner.scan; invokeSuspend stores the result, sets the sign bit of
 * state and calls scan again with nulls for the first two arguments and with this object.
 */
package unnamed;

/**
 * Continuation state for {@link ScanRunner#scan}.
 */
public final class ScanContinuation extends ContinuationCallback {
    public StringBuilder buffer;
    public Object result;
    public int state;
    public TextScanner scanner;

    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return ScanRunner.scan(null, null, this);
    }

    public ScanContinuation(Continuation continuation) {
        super(continuation);
    }
}
