/*
 * Adapts a plain Executor to the Scheduler and Worker model, and each worker runs its actions one
 * after another. schedule queues a QueuedAction, and only the call that lifts pendingCount from
 * zero submits the worker itself to the executor. run then drains the queue until the count falls
 * back to zero. Delayed actions wait on a ScheduledExecutorService taken from SchedulerPool, then
 * re-enter through schedule, so they still run serially on the executor. Every handle is tracked
 * in a CompositeHandle, and unsubscribing it stops new work and empties the queue.
 */
package ndrive;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorScheduler extends Scheduler {
    /**
     * Shared by every worker this scheduler creates; each worker adds its own queue on top of it.
     */
    public final Executor executor;

    public ExecutorScheduler(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final Scheduler.Worker2 createWorker() {
        return new ExecutorWorker(this.executor);
    }

    /**
     * The worker is itself the Runnable handed to the executor, so at most one drain loop per
     * worker is submitted at a time.
     */
    public static final class ExecutorWorker extends Scheduler.Worker2 implements Runnable {
        public final Executor executor;
        public final ConcurrentLinkedQueue<QueuedAction> queue = new ConcurrentLinkedQueue<QueuedAction>();
        /**
         * Counts actions scheduled but not yet consumed by run. It decides both when to submit the
         * worker and when run may stop.
         */
        public final AtomicInteger pendingCount = new AtomicInteger();
        public final SubscriptionGroup subscriptions = new SubscriptionGroup();
        /**
         * Chosen once at construction and used only by scheduleDelayed to time delays.
         */
        public final ScheduledExecutorService scheduler;

        public ExecutorWorker(Executor executor) {
            this.executor = executor;
            // Round-robin over the pooled executors; SHUTDOWN is used while none are available
            ScheduledExecutorService[] executors = SchedulerPool.INSTANCE.executors.get();
            ScheduledExecutorService picked;
            if (executors == SchedulerPool.NONE) {
                picked = SchedulerPool.SHUTDOWN;
            } else {
                // Example: with three pooled executors and roundRobin at 2, index becomes 3, wraps
                // to 0 and executor 0 is used; the next worker gets executor 1.
                int index = SchedulerPool.roundRobin + 1;
                if (index >= executors.length) {
                    index = 0;
                }
                SchedulerPool.roundRobin = index;
                picked = executors[index];
            }
            this.scheduler = picked;
        }

        @Override
        public final SubscriptionHandle schedule(Action2 action) {
            if (this.subscriptions.unsubscribed) {
                return EmptyHandles.UNSUBSCRIBED;
            }
            // The action passes through ErrorHooks before queuing. The QueuedAction itself is
            // returned as the cancel handle.
            final Action2 decoratedAction = ErrorHooks.onScheduledAction(action);
            QueuedAction entry = new QueuedAction(decoratedAction, this.subscriptions);
            this.subscriptions.add(entry);
            this.queue.offer(entry);
            // Only the 0-to-1 transition submits. Three quick calls raise the count to 3 but call
            // execute once, and that one run loops three times.
            if (this.pendingCount.getAndIncrement() == 0) {
                try {
                    this.executor.execute(this);
                } catch (RejectedExecutionException e) {
                    // On rejection the subscription and count are rolled back, so a later schedule
                    // can try to submit again; the error is reported, then rethrown to the caller.
                    this.subscriptions.remove(entry);
                    this.pendingCount.decrementAndGet();
                    ErrorHooks.onError(e);
                    throw e;
                }
            }
            return entry;
        }

        @Override
        public final SubscriptionHandle scheduleDelayed(final Action2 action, long delay, TimeUnit unit) {
            if (delay <= 0) {
                return schedule(action);
            }
            if (this.subscriptions.unsubscribed) {
                return EmptyHandles.UNSUBSCRIBED;
            }

            final Action2 f = ErrorHooks.onScheduledAction(action);
            final ExecutorScheduler.ExecutorWorker outerThis = this;

            // sub first points at the timer stage through outerSubscription, and is later switched
            // to the handle returned by schedule, so it always refers to the live stage.
            final ReplaceableHandle outerSubscription = new ReplaceableHandle();
            final ReplaceableHandle sub = new ReplaceableHandle();
            sub.set(outerSubscription);
            this.subscriptions.add(sub);
            // removes sub from this worker's subscriptions once cancelled
            final Action2 removeSub = new Action2() {
                @Override
                public void call() {
                    outerThis.subscriptions.remove(sub);
                }
            };
            final SubscriptionHandle removerSubscription = new ActionHandle(removeSub);
            final QueuedAction entry = new QueuedAction(new Action2() {
                @Override
                public void call() {
                    // The action is skipped if it was cancelled while waiting for its delay.
                    if (sub.isUnsubscribed()) {
                        return;
                    }
                    // after the delay the action goes through the executor queue and is tracked by sub
                    SubscriptionHandle removeSubscription = outerThis.schedule(f);
                    sub.set(removeSubscription);
                    // Only a real QueuedAction gets removerSubscription added to its cancel
                    // composite; the UNSUBSCRIBED constant returned for a stopped worker is left
                    // alone.
                    if (removeSubscription.getClass() == QueuedAction.class) {
                        ((QueuedAction) removeSubscription).cancel.add(removerSubscription);
                    }
                }
            });
            outerSubscription.set(entry);
            try {
                // The future from the timer is attached to entry, so the pending delay is linked
                // to the entry's subscription.
                entry.add(this.scheduler.schedule(entry, delay, unit));
            } catch (RejectedExecutionException e) {
                ErrorHooks.onError(e);
                throw e;
            }

            // Unsubscribing this handle runs removeSub, which drops sub from the worker's
            // subscriptions.
            return removerSubscription;
        }

        @Override
        public final boolean isUnsubscribed() {
            return this.subscriptions.unsubscribed;
        }

        @Override
        public final void unsubscribe() {
            // Unsubscribing first makes schedule and run see the stopped state; the queue is
            // cleared afterwards.
            this.subscriptions.unsubscribe();
            this.queue.clear();
        }

        @Override
        public final void run() {
            do {
                // Unsubscription is checked both before and after poll because another thread can
                // unsubscribe in between; either way the queue is emptied and the loop exits
                // without decrementing.
                if (this.subscriptions.unsubscribed) {
                    this.queue.clear();
                    return;
                }
                QueuedAction poll = this.queue.poll();
                if (poll == null) break;
                // A cancelled entry is skipped, but `continue` in a do-while still reaches the
                // decrement, so it still counts as consumed.
                if (poll.cancel.unsubscribed) continue;
                if (this.subscriptions.unsubscribed) {
                    this.queue.clear();
                    return;
                }
                poll.run();
            } while (this.pendingCount.decrementAndGet() != 0);
        }
    }
}
