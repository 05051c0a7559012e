/*
 * Gathers analytics events and their timestamps into one batch bounded by epoch hour, total byte
 * size and event count. tryAdd is the only entry point. It creates the lists lazily and loads
 * config before each flag read.
 */
package ndrive;

import java.util.ArrayList;

public final class EventBatch {

    public long totalSize;

    public ArrayList events;

    public ArrayList timestamps;

    public final BatchConfig config;

    public BatchTracker tracker;

    public EventBatch(BatchConfig config) {
        this.config = config;
    }

    /**
     * Returns false without adding if the hour differs from the first event's, or if the new total
     * would reach maxBatchSizeBytes. After adding, it returns false when the count reaches
     * maxBatchEventCount; in that case the event is kept and the batch is full. With a count limit
     * of 3, the third add returns false.
     */
    public final boolean tryAdd(long timestamp, AnalyticsEvent event) {

        if (events == null) {
            events = new ArrayList();
        }

        if (timestamps == null) {
            timestamps = new ArrayList();
        }

        // All events in a batch have to share the same epoch hour
        if (!events.isEmpty()) {
            // Integer division truncates, so 7,199,999 ms falls in hour 1 and 7,200,000 ms in hour
            // 2.
            final long inHours = event.getTimestampMillis() / 1000L / 60 / 60;
            final long batchInHours = ((AnalyticsEvent) events.get(0)).getTimestampMillis() / 1000L / 60 / 60;
            if (batchInHours != inHours) {
                return false;
            }
        }

        long newTotalSize = totalSize + event.getSizeBytes();

        this.config.ensureLoaded();
        // The total must stay strictly below the limit, and a negative flag value is raised to 0,
        // which rejects every event.
        if (newTotalSize >= Math.max(0, ((Integer) ConfigFlags.maxBatchSizeBytes.get(null)).intValue())){
            return false;
        }
        totalSize = newTotalSize;
        events.add(event);
        timestamps.add(timestamp);

        int size = events.size();
        this.config.ensureLoaded();
        // The count limit is at least 1.
        return size < Math.max(1, ((Integer) ConfigFlags.maxBatchEventCount.get(null)).intValue());
    }

}
