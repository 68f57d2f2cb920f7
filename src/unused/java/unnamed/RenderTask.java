/*
 * Abstract contract for a task with lookup, lifecycle, session and state-flag operations.
 * Subclasses implement the abstract members, while the onDispose, onReset, onActivate and
 * onDeactivate hooks default to doing nothing.
 */
package unnamed;

import java.util.Set;

public abstract class RenderTask {
    public abstract Lookup resolve(Query query);

    public abstract Answer lookup(Key key);

    public abstract void start(Collector2 value, sr0 block);

    public abstract void stop(Collector2 value);

    public abstract void release(Collector2 value);

    public abstract void prepare(Collector2 value);

    /**
     * createSession and merge both return a HashMapSet built from a value and a Hint; merge takes
     * an existing set where createSession takes a cause.
     */
    public abstract HashMapSet createSession(Collector2 value, Hint block, sr0 cause);

    public abstract long getDeadline();

    public abstract HandlerTarget getPolicy();

    public abstract HashMapSet merge(Collector2 value, Hint block, HashMapSet cause);

    public abstract ActionType getSource();

    public abstract void setListener(Subject2 value);

    public abstract boolean isRunning();

    public abstract boolean isDirty();

    public abstract boolean isActive();

    public abstract boolean isInitialized();

    public abstract void setTags(Set value);

    public void onDispose() {
    }

    public void onReset() {
    }

    public void onActivate(ParserState composer) {
    }

    public void onDeactivate(ParserState composer) {
    }

    /**
     * Subclasses that do not override this get DefaultNames.DEFAULT as their default state.
     */
    public fc2 getDefaultState() {
        return DefaultNames.DEFAULT;
    }
}
