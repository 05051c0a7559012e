/*
 * Stand-in for play-services-base internals (the GoogleApiClient connection state machine of
 * com.google.android.gms.common.api.internal, which ConnectionCallbacks copies): not rebuilt; only
 * the members this app calls, holding values.
 * The client behind a connection (the library's GoogleApiClient implementation): its queue of
 * pending calls, its API clients by key, and the hand-on of a suspension cause.
 */
package ndrive;

import java.util.HashMap;
import java.util.Map;

public abstract class ClientState {
    public ApiQueue queue;
    public final Map<Object, ApiDescriptor.ApiClient> clients = new HashMap<>();

    public abstract void dispatchCause(int cause, boolean z);
}
