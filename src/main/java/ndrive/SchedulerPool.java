/*
 * The shared timers of the executor-backed schedulers: a few single-thread scheduled executors
 * (one per processor, at most eight) on which delayed actions wait before they are handed to their
 * worker's executor. Workers take them in turn through roundRobin. Before start, and after
 * shutdown, executors holds NONE and workers fall back to SHUTDOWN, an executor that takes no work.
 */
package ndrive;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class SchedulerPool implements Shutdownable {
    public static final ScheduledExecutorService[] NONE = new ScheduledExecutorService[0];
    public static final ScheduledExecutorService SHUTDOWN;

    static {
        SHUTDOWN = Executors.newScheduledThreadPool(0);
        SHUTDOWN.shutdown();
    }

    public static final SchedulerPool INSTANCE = new SchedulerPool();

    // Index of the executor handed out last; races only make the turns less even.
    public static int roundRobin;

    public final AtomicReference<ScheduledExecutorService[]> executors = new AtomicReference<>(NONE);

    private SchedulerPool() {
        start();
    }

    public void start() {
        int count = Runtime.getRuntime().availableProcessors();
        if (count > 4) {
            count = count / 2;
        }
        if (count > 8) {
            count = 8;
        }
        ScheduledExecutorService[] created = new ScheduledExecutorService[count];
        for (int i = 0; i < count; i++) {
            created[i] = SchedulerPurger.newScheduledExecutor(new PrefixThreadFactory("RxScheduledExecutorPool-"));
        }
        if (!executors.compareAndSet(NONE, created)) {
            for (ScheduledExecutorService executor : created) {
                executor.shutdownNow();
            }
        }
    }

    @Override
    public void shutdown() {
        ScheduledExecutorService[] current;
        do {
            current = executors.get();
            if (current == NONE) {
                return;
            }
        } while (!executors.compareAndSet(current, NONE));
        for (ScheduledExecutorService executor : current) {
            SchedulerPurger.purgeRegistry.remove(executor);
            executor.shutdownNow();
        }
    }
}
