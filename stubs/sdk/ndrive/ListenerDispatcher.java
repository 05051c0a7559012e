/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * Hands a call to a listener that may be unset: the call runs only when the reference holds one.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerDispatcher {
    private ListenerDispatcher() {
    }

    public static <T> void dispatch(AtomicReference<T> listener, Consumer3<? super T> call) {
        T current = listener.get();
        if (current != null) {
            call.accept(current);
        }
    }
}
