/*
 * Fails a CompletionTask whenever a Play services connection attempt fails; the ConnectionResult
 * is never inspected, so every failure becomes the same generic RuntimeException.
 */
package ndrive;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedListener implements GmsCallbacks.OnConnectionFailedListener {

    public final CompletionTask callback;

    public ConnectionFailedListener(CompletionTask callback) {
        this.callback = callback;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        final Exception ex = new RuntimeException("Connection failed.");
        callback.setException(ex);
    }
}
