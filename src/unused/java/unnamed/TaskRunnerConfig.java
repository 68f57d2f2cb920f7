/*
 * Fixed set of task-running settings, filled entirely with constants and shared defaults; the
 * constructor does not read its argument. Two executors wrap the same default dispatcher:
 * taskExecutor wraps it directly, and backgroundExecutor wraps the result of calling H with a
 * clamped count. Every field is final, so a built instance never changes.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskRunnerConfig {
    public final boolean enabled;
    public final int threadCount;
    public final c90 dispatcher;
    public final Executor taskExecutor;
    public final Executor backgroundExecutor;
    public final LazyMode cacheMode;
    public final ConfigHolder memoryPolicy;
    public final r53 eventBus;
    public final ix2 retryPolicy;
    public final int maxSize;
    public final ScopeMarker sizeLimiter;
    public final int connectionLimit;
    public final int batchSize;
    public final boolean verbose;

    public TaskRunnerConfig(hx2 config) {
        c90 defaultDispatcher = nc0.a;
        // Parallelism is one less than the processor count, clamped to 1..4
        this.backgroundExecutor = r70.i(defaultDispatcher.H(Math.max(1, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4))));
        this.dispatcher = defaultDispatcher;
        this.taskExecutor = r70.i(defaultDispatcher);
        this.eventBus = new r53();
        this.cacheMode = LazyMode.C;
        this.memoryPolicy = ConfigHolder.L;
        this.sizeLimiter = new ScopeMarker(15);
        this.threadCount = 4;
        this.maxSize = Integer.MAX_VALUE;
        this.connectionLimit = 20;
        this.batchSize = 8;
        this.enabled = true;
        this.retryPolicy = new ix2(21);
        this.verbose = true;
    }
}
