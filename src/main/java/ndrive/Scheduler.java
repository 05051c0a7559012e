/*
 * Runs stream work on some thread. Each Worker2 it creates runs its actions one at a time, in
 * order, and unsubscribing the worker drops whatever it has not run yet. Worker is the same worker
 * seen through Runnable and dispose.
 */
package ndrive;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {

    public abstract Worker2 createWorker();

    // Runs the task once after the delay on a worker of its own, which is released after the run;
    // disposing the result before then cancels the run.
    public Disposable scheduleDirect(final Runnable task, long delay, TimeUnit unit) {
        final Worker2 worker = createWorker();
        worker.scheduleDelayed(new Action2() {
            @Override
            public void call() {
                try {
                    task.run();
                } finally {
                    worker.unsubscribe();
                }
            }
        }, delay, unit);
        return new Disposable() {
            @Override
            public void dispose() {
                worker.unsubscribe();
            }

            @Override
            public boolean isDisposed() {
                return worker.isUnsubscribed();
            }
        };
    }

    // Runs the task once, as soon as a worker of its own can.
    public Disposable scheduleDirect(Runnable task) {
        return scheduleDirect(task, 0L, TimeUnit.NANOSECONDS);
    }

    public abstract static class Worker {
        public abstract void schedule(Runnable task);

        public abstract void dispose();

        public abstract boolean isDisposed();
    }

    public abstract static class Worker2 extends Worker implements SubscriptionHandle {
        public abstract SubscriptionHandle schedule(Action2 action);

        public abstract SubscriptionHandle scheduleDelayed(Action2 action, long delay, TimeUnit unit);

        /** scheduleDelayed under the name the delay operator's subscriber (ScheduledSubscriber) calls. */
        public SubscriptionHandle schedule(Action2 action, long delay, TimeUnit unit) {
            return scheduleDelayed(action, delay, unit);
        }

        public abstract boolean isUnsubscribed();

        public abstract void unsubscribe();

        public long now() {
            return System.currentTimeMillis();
        }

        // Runs the action after initialDelay and then every period, measured from the planned
        // start of each run so the runs do not drift, until the worker is unsubscribed.
        public void schedulePeriodically(final Action2 action, long initialDelay, long period, TimeUnit unit) {
            final long periodMillis = unit.toMillis(period);
            final long firstStart = now() + unit.toMillis(initialDelay);
            scheduleDelayed(new Action2() {
                long count;

                @Override
                public void call() {
                    if (isUnsubscribed()) {
                        return;
                    }
                    action.call();
                    long next = firstStart + (++count) * periodMillis;
                    scheduleDelayed(this, Math.max(0L, next - now()), TimeUnit.MILLISECONDS);
                }
            }, initialDelay, unit);
        }

        @Override
        public final void schedule(final Runnable task) {
            schedule(new Action2() {
                @Override
                public void call() {
                    task.run();
                }
            });
        }

        @Override
        public final void dispose() {
            unsubscribe();
        }

        @Override
        public final boolean isDisposed() {
            return isUnsubscribed();
        }
    }
}
