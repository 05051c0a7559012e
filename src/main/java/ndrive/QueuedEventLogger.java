/*
 * Logs events into a queue that a fixed-rate task, IndexedTask built over this logger, runs
 * against at a flag-set interval. Serialization is delegated to the wrapped logger. Once the queue
 * reaches its flag-set size, later events are dropped and a single dropped_event marker is queued
 * in their place.
 */
package ndrive;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class QueuedEventLogger
implements EventLogger {
    public final EventLogger delegate;
    public final AtomicBoolean droppedFlag;
    public final int maxQueueSize;
    public final LinkedBlockingQueue queue;

    public QueuedEventLogger(EventLogger eventLogger, ScheduledExecutorService scheduledExecutorService) {
        this.delegate = eventLogger;
        this.queue = new LinkedBlockingQueue();
        IntFlag capacityFlag = Flags.EVENT_QUEUE_CAPACITY;
        // Read once at construction; later flag changes do not resize the limit.
        this.maxQueueSize = ConfigRegistry.INSTANCE.flagStore.get(capacityFlag).intValue();
        this.droppedFlag = new AtomicBoolean(false);
        IntFlag intervalFlag = Flags.EVENT_FLUSH_INTERVAL_MS;
        int interval = ConfigRegistry.INSTANCE.flagStore.get(intervalFlag).intValue();
        IndexedTask task = new IndexedTask(this, 3);
        long l = interval;
        // The interval in milliseconds serves as both the initial delay and the period.
        scheduledExecutorService.scheduleAtFixedRate(task, l, l, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void log(LogEvent event) {
        // The limit is compared to the current size.
        if (this.queue.size() >= this.maxQueueSize) {
            // Only the first event dropped while the queue is full is recorded.
            if (!this.droppedFlag.getAndSet(true)) {
                LinkedBlockingQueue linkedBlockingQueue = this.queue;
                LogEvent droppedEvent = LogEvent.create("dropped_event");
                // The event's params are cast to HashMap; an action entry, if present, is copied
                // into the marker as dropped_action.
                HashMap<String, String> params = (HashMap) event.getParams();
                if (params.containsKey("action")) {
                    droppedEvent.put("dropped_action", params.get("action"));
                }
                linkedBlockingQueue.offer(droppedEvent);
            }
        } else {
            this.queue.offer(event);
        }
    }

    @Override
    public final String serialize(LogEvent event) {
        return this.delegate.serialize(event);
    }

}
