/*
 * Scheduler for blocking work (files, network, database). Each worker gets a thread of its own; a
 * thread whose worker was unsubscribed waits in a cache for the next worker and is ended after 60
 * seconds unused, so bursts of work reuse threads and idle time costs none. shutdown ends every
 * cached thread.
 */
package ndrive;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class IoScheduler extends Scheduler implements Shutdownable {
    static final long KEEP_ALIVE_NANOS = 60_000_000_000L;

    public final ThreadFactory threadFactory;
    final ConcurrentLinkedQueue<CachedThread> cache = new ConcurrentLinkedQueue<>();
    volatile boolean shutdown;

    public IoScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public Scheduler.Worker2 createWorker() {
        evictExpired();
        CachedThread thread = cache.poll();
        if (thread == null) {
            thread = new CachedThread(SchedulerPurger.newScheduledExecutor(threadFactory));
        }
        final CachedThread taken = thread;
        return new NewThreadScheduler.PoolWorker(taken.executor, new Runnable() {
            @Override
            public void run() {
                release(taken);
            }
        });
    }

    void release(CachedThread thread) {
        if (shutdown) {
            thread.executor.shutdownNow();
            return;
        }
        thread.expiresAt = System.nanoTime() + KEEP_ALIVE_NANOS;
        cache.offer(thread);
        thread.executor.schedule(new Runnable() {
            @Override
            public void run() {
                evictExpired();
            }
        }, KEEP_ALIVE_NANOS, TimeUnit.NANOSECONDS);
    }

    void evictExpired() {
        long now = System.nanoTime();
        for (CachedThread thread : cache) {
            if (thread.expiresAt - now <= 0L && cache.remove(thread)) {
                thread.executor.shutdownNow();
            }
        }
    }

    @Override
    public void shutdown() {
        shutdown = true;
        CachedThread thread;
        while ((thread = cache.poll()) != null) {
            thread.executor.shutdownNow();
        }
    }

    static final class CachedThread {
        final ScheduledExecutorService executor;
        volatile long expiresAt;

        CachedThread(ScheduledExecutorService executor) {
            this.executor = executor;
        }
    }
}
