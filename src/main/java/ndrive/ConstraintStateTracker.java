/*
 * Keeps the latest value of some tracked state and tells registered listeners, on the main
 * executor, when it changes. Subclasses supply how to read the state and how to start and stop
 * tracking. Removing the last listener stops tracking, and all listener and state access is
 * guarded by lock.
 */
package ndrive;

import androidx.work.Logger;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class ConstraintStateTracker<T> {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
    public final Context appContext;
    public final Object lock = new Object();
    /**
     * Insertion-ordered with no duplicates, so listeners are notified in the order they were
     * added.
     */
    public final LinkedHashSet<StateListener<T>> listeners = new LinkedHashSet<>();
    public T state;
    public final Marker12 taskExecutor;

    public abstract T readState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public ConstraintStateTracker(Context context, Marker12 taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public final void removeListener(StateListener<T> listener) {
        synchronized (this.lock) {
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(T newState) {
        synchronized (this.lock) {
            // Notification is skipped when the new value is the same object or equal; null to null
            // is skipped, while non-null to null counts as a change.
            if (this.state != newState && (this.state == null || !this.state.equals(newState))) {
                this.state = newState;
                // Copying under the lock lets listeners be added or removed while notifications
                // run.
                final List<StateListener<T>> listenersCopy = new ArrayList<>(this.listeners);
                ((MainThreadExecutor) this.taskExecutor).mainExecutor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        for (final StateListener<T> listener : listenersCopy) {
                            // The field is read when the task runs, not when it was queued, so
                            // after quick successive changes each queued task may deliver the
                            // newer value.
                            listener.onStateChanged(ConstraintStateTracker.this.state);
                        }
                    }
                });
            }
        }
    }
}
