/*
 * Extends JobBase with ways to read and await a completion, cancel it and take part in a select,
 * plus a shared default instance.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface Deferred extends JobBase {

    public IteratorEx iterator();

    public Object getCompletion();

    public Object onAwait(Callback continuation);

    public void cancel(CancellationException cause);

    public Object selectClause(SelectContext clause);

    public static final DefaultDeferred DEFAULT = DefaultDeferred.instance;
}
