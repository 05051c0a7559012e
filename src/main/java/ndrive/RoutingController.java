/*
 * Publishes the routing state on routeStateSubject; subscribers get the latest state first.
 */
package ndrive;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class RoutingController {
    public final BehaviorSubject<Object> routeStateSubject = BehaviorSubject.create();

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
}
