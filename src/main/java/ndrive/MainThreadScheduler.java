/*
 * Scheduler that runs its work on the Android main thread, through a Handler on the main Looper.
 * Each worker posts its actions as messages tagged with the worker, so unsubscribing it removes
 * whatever it has not run yet. get() and Holder.INSTANCE give the one shared instance.
 */
package ndrive;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class MainThreadScheduler extends Scheduler {

    // Built on first use, so the main Looper is read only when a stream first needs it.
    public static final class Holder {
        public static final MainThreadScheduler INSTANCE = new MainThreadScheduler(new Handler(Looper.getMainLooper()));
    }

    public static MainThreadScheduler get() {
        return Holder.INSTANCE;
    }

    public final Handler handler;

    public MainThreadScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Scheduler.Worker2 createWorker() {
        return new HandlerWorker(handler);
    }

    public static final class HandlerWorker extends Scheduler.Worker2 {
        public final Handler handler;
        public volatile boolean unsubscribed;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public SubscriptionHandle schedule(Action2 action) {
            return scheduleDelayed(action, 0L, TimeUnit.MILLISECONDS);
        }

        @Override
        public SubscriptionHandle scheduleDelayed(Action2 action, long delay, TimeUnit unit) {
            if (unsubscribed) {
                return ScheduledAction.DONE;
            }
            ScheduledAction scheduled = new ScheduledAction(action, handler);
            Message message = Message.obtain(handler, scheduled);
            // The worker is the message's token, so unsubscribe can remove all of its messages.
            message.obj = this;
            handler.sendMessageAtTime(message, SystemClock.uptimeMillis() + unit.toMillis(Math.max(0L, delay)));
            if (unsubscribed) {
                handler.removeCallbacks(scheduled);
                return ScheduledAction.DONE;
            }
            return scheduled;
        }

        @Override
        public long now() {
            return SystemClock.uptimeMillis();
        }

        @Override
        public boolean isUnsubscribed() {
            return unsubscribed;
        }

        @Override
        public void unsubscribe() {
            unsubscribed = true;
            handler.removeCallbacksAndMessages(this);
        }
    }

    // One posted action; unsubscribing it before it runs takes it off the handler's queue.
    public static final class ScheduledAction implements Runnable, SubscriptionHandle {
        public static final SubscriptionHandle DONE = new SubscriptionHandle() {
            @Override
            public void unsubscribe() {
            }

            @Override
            public boolean isUnsubscribed() {
                return true;
            }
        };

        public final Action2 action;
        public final Handler handler;
        public volatile boolean unsubscribed;

        public ScheduledAction(Action2 action, Handler handler) {
            this.action = action;
            this.handler = handler;
        }

        @Override
        public void run() {
            if (!unsubscribed) {
                action.call();
            }
        }

        @Override
        public void unsubscribe() {
            unsubscribed = true;
            handler.removeCallbacks(this);
        }

        @Override
        public boolean isUnsubscribed() {
            return unsubscribed;
        }
    }
}
