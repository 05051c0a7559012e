/*
 * Shutdown-hook body for a named executor: stops it taking new work, gives running tasks two
 * seconds to finish and then interrupts whatever is still running.
 */
package ndrive;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdownTask implements Runnable {
    public final String name;
    public final ExecutorService executor;

    public ExecutorShutdownTask(String name, ExecutorService executor) {
        this.name = name;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            executor.shutdown();
            if (!executor.awaitTermination(2, TimeUnit.SECONDS)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
        }
    }
}
