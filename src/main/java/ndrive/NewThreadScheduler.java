/*
 * Scheduler whose every worker runs on a thread of its own, made by the thread factory and ended
 * when the worker is unsubscribed. PoolWorker, the worker over one single-thread executor, is also
 * what the io and computation schedulers hand out over their pooled threads.
 */
package ndrive;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class NewThreadScheduler extends Scheduler {
    public final ThreadFactory threadFactory;

    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public Scheduler.Worker2 createWorker() {
        final ScheduledExecutorService executor = SchedulerPurger.newScheduledExecutor(threadFactory);
        return new PoolWorker(executor, new Runnable() {
            @Override
            public void run() {
                executor.shutdownNow();
            }
        });
    }

    /**
     * Runs its actions on one single-thread executor, so they run one at a time and in order.
     * Unsubscribing cancels what has not run yet and then runs onRelease once, which ends the
     * thread or hands it back to its pool.
     */
    public static class PoolWorker extends Scheduler.Worker2 {
        public final ScheduledExecutorService executor;
        final Runnable onRelease;
        final Set<ScheduledAction> pending = ConcurrentHashMap.newKeySet();
        final AtomicBoolean unsubscribed = new AtomicBoolean();

        public PoolWorker(ScheduledExecutorService executor, Runnable onRelease) {
            this.executor = executor;
            this.onRelease = onRelease;
        }

        @Override
        public SubscriptionHandle schedule(Action2 action) {
            return scheduleDelayed(action, 0L, TimeUnit.NANOSECONDS);
        }

        @Override
        public SubscriptionHandle scheduleDelayed(Action2 action, long delay, TimeUnit unit) {
            ScheduledAction scheduled = new ScheduledAction(action, this);
            if (unsubscribed.get()) {
                scheduled.unsubscribe();
                return scheduled;
            }
            pending.add(scheduled);
            try {
                Future<?> future = delay <= 0L ? executor.submit(scheduled) : executor.schedule(scheduled, delay, unit);
                scheduled.setFuture(future);
            } catch (RejectedExecutionException e) {
                pending.remove(scheduled);
                scheduled.unsubscribe();
            }
            return scheduled;
        }

        @Override
        public boolean isUnsubscribed() {
            return unsubscribed.get();
        }

        @Override
        public void unsubscribe() {
            if (unsubscribed.compareAndSet(false, true)) {
                for (ScheduledAction scheduled : pending) {
                    scheduled.unsubscribe();
                }
                pending.clear();
                if (onRelease != null) {
                    onRelease.run();
                }
            }
        }
    }

    // One action given to a PoolWorker; unsubscribing it before it runs cancels it.
    static final class ScheduledAction implements Runnable, SubscriptionHandle {
        final Action2 action;
        final PoolWorker worker;
        final AtomicReference<Future<?>> future = new AtomicReference<>();
        volatile boolean unsubscribed;

        ScheduledAction(Action2 action, PoolWorker worker) {
            this.action = action;
            this.worker = worker;
        }

        void setFuture(Future<?> f) {
            if (!future.compareAndSet(null, f) || unsubscribed) {
                f.cancel(false);
            }
        }

        @Override
        public void run() {
            try {
                if (!unsubscribed) {
                    action.call();
                }
            } catch (Throwable e) {
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
            } finally {
                unsubscribed = true;
                worker.pending.remove(this);
            }
        }

        @Override
        public void unsubscribe() {
            unsubscribed = true;
            worker.pending.remove(this);
            Future<?> f = future.get();
            if (f != null) {
                f.cancel(false);
            }
        }

        @Override
        public boolean isUnsubscribed() {
            return unsubscribed;
        }
    }
}
