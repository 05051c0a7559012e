/*
 * Fails a TaskCompletionSource whenever a Play services connection attempt fails; the ConnectionResult
 * is never inspected, so every failure becomes the same generic RuntimeException.
 */
package ndrive;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {

    public final TaskCompletionSource<?> callback;

    public ConnectionFailedListener(TaskCompletionSource<?> callback) {
        this.callback = callback;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        final Exception ex = new RuntimeException("Connection failed.");
        callback.setException(ex);
    }
}
