/*
 * One of LocationMessageTracker's recent entries: the id of a message this device sent, compared
 * by its string form, and when it was recorded in milliseconds (0 keeps it from expiring).
 */
package ndrive;

public final class AreaInfo {
    public Object id;
    public long timestamp;

    @Override
    public String toString() {
        return "AreaInfo{" + "id=" + id + ", timestamp=" + timestamp + '}';
    }
}
