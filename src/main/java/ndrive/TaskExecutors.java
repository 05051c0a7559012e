/*
 * Immutable holder that groups an executor, a callback set, a task scheduler and a result provider
 * so they travel together as one value.
 */
package ndrive;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public final Executor executor;
    public final CallbackSet callbacks;
    public final TaskScheduler scheduler;
    public final ResultProvider clock;
    
    public TaskExecutors(Executor aggregatedLoggerFactory, CallbackSet searchAPI, TaskScheduler historyStorage, ResultProvider resultProvider) {
        super();
        this.executor = aggregatedLoggerFactory;
        this.callbacks = searchAPI;
        this.scheduler = historyStorage;
        this.clock = resultProvider;
    }
}
