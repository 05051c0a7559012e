/*
 * Adapts the ApiClient connection-failure callback to a ConnectionHandler, passing the
 * ConnectionResult through unchanged with no filtering or thread switch.
 */
package ndrive;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedForwarder implements ApiClient.ConnectionFailedListener {
    public final ConnectionHandler delegate;

    public ConnectionFailedForwarder(ConnectionHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        delegate.onConnectionFailed(connectionResult);
    }
}
