/*
 * Publishes the routing state on routeStateSubject; subscribers get the latest state first.
 */
package ndrive;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class RoutingController {
    public final BehaviorSubject<Object> routeStateSubject = BehaviorSubject.create();

    /** The navigation state whose map mode follows the route (MultiTaskAdapter kind 2 switches it). */
    public NavigationState platform;

    /** Whether routing is under way; DelayedStopCallable kind 0 reports a pending stop only then. */
    public boolean running;

    /** Set while a stop waits to be reported (DelayedStopCallable kind 0 clears it). */
    public boolean pendingStop;

    /** Told when a pending stop is carried out (DelayedStopCallable kind 0). */
    public StateListener2 callback;

    public boolean isRunning() {
        return running;
    }

    /**
     * Pauses routing: the controller no longer reports itself running (MultiTaskHandler kind 4
     * pauses it on an error; no caller builds that kind).
     */
    public void onPause() {
        running = false;
    }

    /** The controller has no delegated properties, so the table is empty. */
    public static final ScopedValue<Object>[] propertyDelegates = new ScopedValue[0];

    /**
     * Maps a calculation error code's position (ArrayUtils.ordinal, codes as SeverityFormat names
     * them) to 1 for ENDPOINTS_TOO_CLOSE, the one error reported as the same point; 0 otherwise.
     */
    public static final class Ordinals {
        public static final int[] ordinals = new int[7];

        static {
            ordinals[3] = 1;
        }
    }

    /**
     * The map renderer whose frame rate DefaultFlushRunnable sets back to DEFAULT. guess: set by
     * whoever builds the controller, like platform and callback.
     */
    public MapRenderer dispatchers;
}
