/*
 * A Runnable that tells the tracker's current area listener that an area was left. The listener is
 * read when the task runs, not when it is built. Any exception is caught and logged as an error
 * under the Tracker tag and never reaches the thread that runs the task.
 */
package ndrive;

public final class LeaveAreaNotifier implements Runnable {
    public final AreaInfo area;
    public final Tracker tracker;

    public LeaveAreaNotifier(Tracker tracker, AreaInfo area) {
        this.tracker = tracker;
        this.area = area;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            String tag = Tracker.TAG;
            if (Logger3.DEFAULT.level <= 4) {
                String debugTag = Tracker.TAG;
            }
            AreaListener listener = this.tracker.areaListener;
            this.area.region.toString();
            listener.onAreaLeft();
        } catch (Exception e) {
            String tag = Tracker.TAG;
            Logger3.DEFAULT.error(Tracker.TAG, "Notifying leaving area failed", e);
        }
    }
}
