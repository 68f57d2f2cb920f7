/*
 * Gives each thread its own lazily created state object, made on that thread's first getCurrent
 * call and returned on every later call.
 */
package unnamed;

public abstract class ThreadLocalStore {

    public static final ThreadLocal currentHolder = new ThreadLocal<>();

    public static CurrentThreadState getCurrent() {
        ThreadLocal storage = currentHolder;
        CurrentThreadState threadState = (CurrentThreadState) storage.get();
        if (threadState == null) {
            threadState = new ThreadState(Thread.currentThread());
            storage.set(threadState);
        }

        return threadState;
    }
}
