/*
 * Builds a named single-thread executor for background work and registers a JVM shutdown hook that
 * passes the executor to ExecutorShutdownTask.
 */
package ndrive;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class BackgroundExecutorFactory {
    public static ExecutorService newBackgroundExecutor(String name) {
        final AtomicLong backgroundThreadCount = new AtomicLong(1L);
        // One core thread, one maximum thread and an unbounded queue run tasks one at a time in
        // submission order. The queue never fills, so DiscardPolicy applies only to tasks rejected
        // after shutdown.
        final ThreadPoolExecutor backgroundExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(),
                new CountingThreadFactory(name, backgroundThreadCount), new ThreadPoolExecutor.DiscardPolicy());
        // The wrapper hides the ThreadPoolExecutor setters, so callers cannot resize or
        // reconfigure the pool.
        final ExecutorService cachedThreadPoolForDaemonThreads = Executors.unconfigurableExecutorService(backgroundExecutor);

        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(name, cachedThreadPoolForDaemonThreads), "Crashlytics Shutdown Hook for " + name));

        return cachedThreadPoolForDaemonThreads;
    }
}
