/*
 * Pairs an executor with its own task map, which starts empty for each runner.
 */
package ndrive;

import java.util.concurrent.Executor;

public final class TaskRunner {
    public final Executor executor;
    public final androidx.collection.ArrayMap queue;

    public TaskRunner(final Executor executor) {
        // Each runner gets a new map, so two runners never share queued entries even if they share
        // an executor.
        this.queue = new androidx.collection.ArrayMap<>();
        this.executor = executor;
    }
}
