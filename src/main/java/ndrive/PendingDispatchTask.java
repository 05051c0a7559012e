/*
 * Adds one logged event to the batch for its context and key, then may start a flush when enough
 * events are waiting.
 */
package ndrive;

import android.content.Context;

public final class PendingDispatchTask implements Runnable {
    public final Context context;
    public final EventsLogger.AppKey key;
    public final EventsLogger.LoggedEvent event;

    public PendingDispatchTask(Context context, EventsLogger.AppKey key, EventsLogger.LoggedEvent event) {
        this.context = context;
        this.key = key;
        this.event = event;
    }

    @Override
    public final void run() {
        EventsLogger.EventBatch batch = EventsLogger.getBatch(this.context, this.key);
        EventsLogger.LoggedEvent pending = this.event;
        synchronized (batch) {
            // a full batch only counts the dropped event
            if (batch.events.size() + batch.inFlight.size() >= 1000) {
                batch.droppedCount++;
            } else {
                batch.events.add(pending);
            }
        }
        synchronized (EventsLogger.lock) {
            int flushBehavior;
            synchronized (EventsLogger.lock) {
                flushBehavior = EventsLogger.flushBehavior;
            }
            // A flush is queued on the executor when the flush behavior is not 2 and more than 100
            // events are pending, so 101 pending events trigger it and 100 do not.
            if (flushBehavior != 2 && EventsLogger.pendingEventCount() > 100) {
                com.facebook.FacebookSdk.getExecutor().execute(new FlushTask());
            }
        }
    }
}
