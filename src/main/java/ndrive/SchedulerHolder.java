/*
 * Lazily creates one process-wide set of computation, I/O and new-thread schedulers and serves
 * them through static accessors. getInstance publishes the set with a compare-and-set on INSTANCE.
 * Concurrent first calls may each build a holder, but only one is installed; the others shut their
 * schedulers down and loop to return the installed one.
 */
package ndrive;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SchedulerHolder {
    public static final AtomicReference<SchedulerHolder> INSTANCE = new AtomicReference<>();
    public static final AtomicReference<SchedulerHolder> instance = INSTANCE;
    public final ComputationScheduler computationScheduler;
    public final IoScheduler ioScheduler;
    public final NewThreadScheduler newThreadScheduler;

    public SchedulerHolder() {
        // Requires the plugin registry to have a schedulers hook; a null hook throws
        // NullPointerException before any scheduler is built.
        Objects.requireNonNull(PluginRegistry.INSTANCE.getSchedulersHook());
        // Each scheduler gets its own thread-name prefix, so its threads can be told apart by
        // name.
        this.computationScheduler = new ComputationScheduler(new PrefixThreadFactory("RxComputationScheduler-"));
        this.ioScheduler = new IoScheduler(new PrefixThreadFactory("RxIoScheduler-"));
        this.newThreadScheduler = new NewThreadScheduler(new PrefixThreadFactory("RxNewThreadScheduler-"));
    }

    public static SchedulerHolder getInstance() {
        // Loops until INSTANCE holds a holder; after a lost race, the next pass reads the
        // installed instance.
        while (true) {
            AtomicReference<SchedulerHolder> reference = INSTANCE;
            SchedulerHolder schedulerHolder = reference.get();
            if (schedulerHolder != null) {
                return schedulerHolder;
            }
            SchedulerHolder created = new SchedulerHolder();
            if (reference.compareAndSet(null, created)) {
                return created;
            }
            // Another thread installed its instance first; release this one's schedulers.
            synchronized (created) {
                Shutdownable computation = created.computationScheduler;
                if (computation instanceof Shutdownable) {
                    computation.shutdown();
                }
                Shutdownable io = created.ioScheduler;
                if (io instanceof Shutdownable) {
                    io.shutdown();
                }
                NewThreadScheduler newThread = created.newThreadScheduler;
                if ((Object) newThread instanceof Shutdownable) {
                    ((Shutdownable) (Object) newThread).shutdown();
                }
            }
        }
    }

    /**
     * Each accessor goes through getInstance, so the first call to any of them creates the shared
     * holder.
     */
    public static Scheduler computation() {
        return getInstance().computationScheduler;
    }

    public static Scheduler io() {
        return getInstance().ioScheduler;
    }

    /** io, under the name RatingPromptManager subscribes its start-up and session streams on. */
    public static Scheduler c() {
        return io();
    }

    /** io, under the name KindRouter's shield loading subscribes on (AppSchedulers.background is io too). */
    public static Scheduler background() {
        return io();
    }

    public static Scheduler newThread() {
        return getInstance().newThreadScheduler;
    }

    /** The main-thread scheduler, under the name the details presenter observes on. */
    public static Scheduler mainThread() {
        return MainThreadScheduler.get();
    }
}
