/*
 * Stand-in for play-services-base internals (the GoogleApiClient connection state machine of
 * com.google.android.gms.common.api.internal, which ConnectionCallbacks copies): not rebuilt; only
 * the members this app calls, holding values.
 * The calls a client has pending, and the listener their results report to.
 */
package ndrive;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ApiQueue {
    public final Set<Object> pending = Collections.synchronizedSet(new HashSet<>());
    public Object client;
}
