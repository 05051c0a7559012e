/*
 * Tracks a set of constraints against a shared value source and tells a callback whether they are
 * met. updateConstraints keeps the ids of the constraints this tracker accepts, then registers
 * with or leaves the shared ConstraintTracker2; the first listener registered makes that tracker
 * read its state and start tracking. Each value change is stored and passed to notifyCallback,
 * which reports all ids as not met when the value is null or valid, and otherwise reports the
 * subset the ConstraintCallback accepts.
 */
package ndrive;

import androidx.work.Logger;
import java.util.ArrayList;

public abstract class ConstraintTracker<T> implements ConstraintValueListener<T> {

    /**
     * Last value received through onValueChanged; null until the first change.
     */
    public T value;

    public Callback callback;

    /**
     * Ids of the constraints from the last updateConstraints call that isConstraintMet accepted;
     * while empty, notifyCallback does nothing.
     */
    public final ArrayList constraintIds = new ArrayList<>();

    public ConstraintTracker2<T> tracker;

    public interface Callback {
    }

    /**
     * Filters which constraints updateConstraints keeps.
     */
    public abstract boolean isConstraintMet(WorkSpec constraint);

    public abstract boolean isValueValid(T t);

    public ConstraintTracker(ConstraintTracker2<T> tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onValueChanged(T t) {
        this.value = t;
        notifyCallback(this.callback, t);
    }

    public final void updateConstraints(Iterable<WorkSpec> iterable) {
        // Clearing first makes the list reflect only the latest call, so constraints the caller
        // dropped stop being reported.
        this.constraintIds.clear();
        for (WorkSpec constraint : iterable) {
            if (isConstraintMet(constraint)) {
                this.constraintIds.add(constraint.id);
            }
        }
        if (this.constraintIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            ConstraintTracker2<T> tracker = this.tracker;
            synchronized (tracker.lock) {
                // Only when add reports a change is the state read and replayed, so a repeat
                // registration does not replay it.
                if (tracker.listeners.add(this)) {
                    // Only the first listener triggers readState and startTracking, so tracking
                    // starts once for all listeners together.
                    if (tracker.listeners.size() == 1) {
                        tracker.state = tracker.readState();
                        Logger logHelper = Logger.get();
                        String tag = ConstraintTracker2.TAG;
                        logHelper.debug(tag, String.format("%s: initial state = %s", new Object[]{tracker.getClass().getSimpleName(), tracker.state}));
                        tracker.startTracking();
                    }
                    // Hands the newly added listener the current state at once.
                    onValueChanged(tracker.state);
                }
            }
        }
        // Runs on every call, even after leaving the tracker; with an empty id list notifyCallback
        // returns without reaching the callback.
        notifyCallback(this.callback, this.value);
    }

    /**
     * Reports the current ids to the ConstraintCallback under its lock; does nothing when no ids
     * are kept or the callback is null.
     */
    public final void notifyCallback(Callback callback, T t) {
        if (!this.constraintIds.isEmpty()) {
            if (callback == null) {
                return;
            }
            // A non-null value that isValueValid rejects counts as met; null or a valid value goes
            // to the not-met branch with the full id list.
            if (t != null && !isValueValid(t)) {
                ArrayList list = this.constraintIds;
                ConstraintCallback constraintCallback = (ConstraintCallback) callback;
                // Holding the callback's lock keeps filtering and the listener call together
                // against other users of that lock.
                synchronized (constraintCallback.lock) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (String str : (ArrayList<String>) list) {
                        if (constraintCallback.isConstraintMet(str)) {
                            Logger logHelper = Logger.get();
                            String tag = ConstraintCallback.TAG;
                            logHelper.debug(tag, String.format("Constraints met for %s", new Object[]{str}));
                            arrayList.add(str);
                        }
                    }
                    ConstraintListener listener = constraintCallback.listener;
                    if (listener != null) {
                        listener.onConstraintsMet(arrayList);
                    }
                }
            } else {
                ArrayList list2 = this.constraintIds;
                ConstraintCallback constraintCallback2 = (ConstraintCallback) callback;
                synchronized (constraintCallback2.lock) {
                    ConstraintListener listener2 = constraintCallback2.listener;
                    if (listener2 != null) {
                        listener2.onConstraintsNotMet(list2);
                    }
                }
            }
        }
    }
}
