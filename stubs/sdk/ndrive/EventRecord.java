/*
 * Stand-in for the Google Mobile Ads SDK's internal timing tick (copied into ndrive under this
 * name), not served here; ads are off in this app. A time in milliseconds, the label it was
 * recorded under (null for a start record) and the record it is measured from (or null).
 */
package ndrive;

public final class EventRecord {

    public final long time;
    public final String label;
    public final EventRecord parent;

    public EventRecord(long time, String label, EventRecord parent) {
        this.time = time;
        this.label = label;
        this.parent = parent;
    }
}
