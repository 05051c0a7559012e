/*
 * Keeps one background thread that periodically calls purge on every scheduled executor created
 * through newScheduledExecutor. The system properties are read once in the static initializer.
 * When purging is enabled, a single purge service is installed and scheduled, and new executors
 * are recorded in purgeRegistry, where PurgeTask finds them.
 */
package ndrive;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SchedulerPurger {
    public static final AtomicReference<ScheduledExecutorService> purgeService;
    /**
     * Used as a concurrent set: the keys are executors, and the values repeat the executor and are
     * never read.
     */
    public static final ConcurrentHashMap<ScheduledThreadPoolExecutor, Object> purgeRegistry;
    public static final boolean purgeEnabled;
    public static final int purgePeriod;

    static {
        purgeService = new AtomicReference<>();
        purgeRegistry = new ConcurrentHashMap<>();
        boolean enabled = true;
        Properties properties = System.getProperties();
        // Purging is on by default. When the property is present, any value other than true,
        // ignoring case, turns purging off.
        if(properties.containsKey("rx2.purge-enabled")) {
            enabled = Boolean.parseBoolean(properties.getProperty("rx2.purge-enabled"));
        }

        int period = 1;
        // The period is read only when purging is enabled. A non-numeric value keeps the 1 second
        // default.
        if(enabled && properties.containsKey("rx2.purge-period-seconds")) {
            try {
                period = Integer.parseInt(properties.getProperty("rx2.purge-period-seconds"));
            }
            catch(NumberFormatException e) {
                // keep the default period
            }
        }

        purgeEnabled = enabled;
        purgePeriod = period;
        if(purgeEnabled) {
            // Compare-and-set loop. An already installed service is kept, and a service that loses
            // the race is shut down, so only one purge service stays scheduled.
            do {
                ScheduledExecutorService current = SchedulerPurger.purgeService.get();
                if(current != null) {
                    break;
                }

                ScheduledExecutorService created = Executors.newScheduledThreadPool(1, new PrefixThreadFactory("RxSchedulerPurge"));
                if(!SchedulerPurger.purgeService.compareAndSet(current, created)) {
                    created.shutdownNow();
                }
                else {
                    // The first run waits one full period and then repeats every purgePeriod
                    // seconds.
                    created.scheduleAtFixedRate(new PurgeTask(), ((long)SchedulerPurger.purgePeriod), ((long)SchedulerPurger.purgePeriod), TimeUnit.SECONDS);
                    break;
                }
            }
            while(true);
        }
    }

    public static ScheduledExecutorService newScheduledExecutor(ThreadFactory factory) {
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1, factory);
        // Executors are registered only when purging is enabled and the pool is a
        // ScheduledThreadPoolExecutor.
        if(SchedulerPurger.purgeEnabled && service instanceof ScheduledThreadPoolExecutor) {
            SchedulerPurger.purgeRegistry.put(((ScheduledThreadPoolExecutor)service), service);
        }

        return service;
    }

    public static final class PurgeTask implements Runnable {
        @Override
        public final void run() {
            // keySet is taken through AbstractMap so no ConcurrentHashMap-specific view type is referenced
            for (ScheduledThreadPoolExecutor executor : new ArrayList<>(((AbstractMap<ScheduledThreadPoolExecutor, Object>) SchedulerPurger.purgeRegistry).keySet())) {
                // The loop walks a copy of the keys, so entries can be removed during iteration. A
                // shut-down executor is removed on the first pass after shutdown instead of being
                // purged.
                if (executor.isShutdown()) {
                    SchedulerPurger.purgeRegistry.remove(executor);
                    continue;
                }
                executor.purge();
            }
        }
    }
}
