/*
 * The callback that a set of ConstraintTrackers report to. A work id counts as met only when no
 * tracker holds it while its current value is constrained (isValueValid). Reports reach the
 * listener under lock.
 */
package ndrive;

import androidx.work.Logger;

public final class ConstraintCallback implements ConstraintTracker.Callback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    public final Object lock = new Object();
    public final ConstraintListener listener;
    public final ConstraintTracker<?>[] trackers;

    public ConstraintCallback(ConstraintListener listener, ConstraintTracker<?>... trackers) {
        this.listener = listener;
        this.trackers = trackers;
        for (ConstraintTracker<?> tracker : trackers) {
            tracker.callback = this;
        }
    }

    public final boolean isConstraintMet(String workSpecId) {
        synchronized (this.lock) {
            for (ConstraintTracker tracker : this.trackers) {
                Object value = tracker.value;
                if (value != null && tracker.isValueValid(value) && tracker.constraintIds.contains(workSpecId)) {
                    return false;
                }
            }
            return true;
        }
    }
}
