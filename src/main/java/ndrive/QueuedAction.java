/*
 * An action waiting in a worker's queue or on a timer. cancel collects what must be undone when
 * the action is dropped: its timer's future, its place in the worker's subscriptions, and any
 * handle added later. Running it calls the action once, reports a failure to ErrorHooks, and then
 * unsubscribes it.
 */
package ndrive;

import java.util.concurrent.Future;

public final class QueuedAction implements Runnable, SubscriptionHandle {
    public final Action2 action;
    public final SubscriptionGroup cancel = new SubscriptionGroup();
    volatile Thread runner;

    public QueuedAction(Action2 action) {
        this.action = action;
    }

    // Also removed from parent once unsubscribed.
    public QueuedAction(Action2 action, final SubscriptionGroup parent) {
        this.action = action;
        cancel.add(new SubscriptionHandle() {
            volatile boolean unsubscribed;

            @Override
            public void unsubscribe() {
                if (!unsubscribed) {
                    unsubscribed = true;
                    parent.remove(QueuedAction.this);
                }
            }

            @Override
            public boolean isUnsubscribed() {
                return unsubscribed;
            }
        });
    }

    @Override
    public void run() {
        try {
            runner = Thread.currentThread();
            action.call();
        } catch (Throwable e) {
            ErrorHooks.onError(e);
        } finally {
            unsubscribe();
        }
    }

    public void add(SubscriptionHandle handle) {
        cancel.add(handle);
    }

    // The future of the timer this action waits on; unsubscribing cancels it, interrupting the
    // run unless the action unsubscribes itself from its own thread.
    public void add(final Future<?> future) {
        cancel.add(new SubscriptionHandle() {
            @Override
            public void unsubscribe() {
                future.cancel(runner != Thread.currentThread());
            }

            @Override
            public boolean isUnsubscribed() {
                return future.isCancelled();
            }
        });
    }

    @Override
    public boolean isUnsubscribed() {
        return cancel.unsubscribed;
    }

    @Override
    public void unsubscribe() {
        cancel.unsubscribe();
    }
}
