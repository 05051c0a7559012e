/*
 * Stand-in for the Google Mobile Ads SDK's internal timing reporter (copied into ndrive under this
 * name), not served here; ads are off in this app, so nothing sends the ticks anywhere. Only what
 * MapHelper.logEvent and createEvent use: whether it is enabled, and recording ticks.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public final class EventType {

    public final boolean enabled;
    public final List<EventRecord> ticks = new ArrayList<>();

    public EventType(boolean enabled) {
        this.enabled = enabled;
    }

    /** Keeps one tick per label, at the given time and measured from the given record. */
    public synchronized void record(EventRecord from, long time, String... labels) {
        for (String label : labels) {
            ticks.add(new EventRecord(time, label, from));
        }
    }
}
