/*
 * Bundles the executors and result future used by a background task; post hands the holder to a
 * KindedTask of kind 3 on the AdThreads background executor.
 */
package ndrive;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorHolder {
    /**
     * Volatile so that a change made on one thread is seen by the others.
     */
    public volatile boolean enabled = true;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final ExecutableFuture<ResultList> results;

    public ExecutorHolder(Executor executor, ScheduledExecutorService scheduler, ExecutableFuture<ResultList> results) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.results = results;
    }

    public static void post(ExecutorHolder holder) {
        Objects.requireNonNull(holder);
        AdThreads.BACKGROUND.execute(new KindedTask(holder, 3));
    }
}
