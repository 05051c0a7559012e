/*
 * Stand-in for play-services-base internals (the GoogleApiClient connection state machine of
 * com.google.android.gms.common.api.internal, which ConnectionCallbacks copies): not rebuilt; only
 * the members this app calls, holding values.
 * A retry scheduled by a connection state after its remote process died: the state it was
 * scheduled from and the listener to run it on.
 */
package ndrive;

public final class RetryCallback {
    public final ConnectionListener state;
    public final ConnectionListener listener;

    public RetryCallback(ConnectionListener state, ConnectionListener listener) {
        this.state = state;
        this.listener = listener;
    }
}
