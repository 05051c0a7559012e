/*
 * Scheduler for CPU-bound work: a fixed set of threads, one per available processor, created on
 * first use and handed to workers in turn, so work never runs on more threads than there are
 * processors. shutdown ends the threads.
 */
package ndrive;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ComputationScheduler extends Scheduler implements Shutdownable {
    public final ThreadFactory threadFactory;
    final ScheduledExecutorService[] threads;
    final AtomicInteger next = new AtomicInteger();

    public ComputationScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
        this.threads = new ScheduledExecutorService[Math.max(1, Runtime.getRuntime().availableProcessors())];
    }

    @Override
    public Scheduler.Worker2 createWorker() {
        int index = (next.getAndIncrement() & Integer.MAX_VALUE) % threads.length;
        return new NewThreadScheduler.PoolWorker(thread(index), null);
    }

    synchronized ScheduledExecutorService thread(int index) {
        ScheduledExecutorService executor = threads[index];
        if (executor == null || executor.isShutdown()) {
            executor = SchedulerPurger.newScheduledExecutor(threadFactory);
            threads[index] = executor;
        }
        return executor;
    }

    @Override
    public synchronized void shutdown() {
        for (ScheduledExecutorService executor : threads) {
            if (executor != null) {
                executor.shutdownNow();
            }
        }
    }
}
