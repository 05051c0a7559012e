/*
 * Static helpers that check their arguments with Validator before building a ListenerWrapper
 * holder or key, next to a set whose entries are weakly held.
 */
package ndrive;

import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ListenerRegistry {
    /**
     * Backed by a WeakHashMap, so a wrapper leaves the set once nothing else holds it strongly.
     */
    public final Set<ListenerWrapper<?>> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    public static <L> ListenerWrapper<L> createListenerHolder(L listener, Looper looper, String listenerKey) {
        Validator.checkNotNull(listener, "Listener must not be null");
        Validator.checkNotNull(looper, "Looper must not be null");
        return new ListenerWrapper<>(looper, listener, listenerKey);
    }

    public static <L> ListenerWrapper.Key<L> createListenerBuilder(L listener, String listenerKey) {
        Validator.checkNotNull(listener, "Listener must not be null");
        // Only the key builder requires a non-empty key; createListenerHolder accepts any key
        // string.
        Validator.checkNotEmpty(listenerKey, "Listener type must not be empty");
        return new ListenerWrapper.Key<>(listener, listenerKey);
    }
}
