/*
 * Stand-in for play-services-base internals (the GoogleApiClient connection state machine of
 * com.google.android.gms.common.api.internal, which ConnectionCallbacks copies): not rebuilt; only
 * the members this app calls, holding values.
 * The owner of a client's connection state: the current state's client, the dispatcher of
 * connection events, the keys of clients still connecting; it resets the state and schedules
 * retries.
 */
package ndrive;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Map;

public abstract class ClientOwner {
    public ClientState state;
    public ClientState dispatcher;
    public final Map<Object, ConnectionResult> pendingKeys = new HashMap<>();

    public abstract void resetState();

    public abstract void scheduleRetry(RetryCallback callback);
}
