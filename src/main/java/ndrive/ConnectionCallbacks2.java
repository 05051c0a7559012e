/*
 * Connection callbacks for an ApiConnectionState. On connect it requires clientSettings and
 * signInClient to be set and starts sign-in with a handler bound to the same state; suspension is
 * ignored. On failure, under the state's lock, it either clears the failure and moves to the next
 * connection, or records the failure.
 */
package ndrive;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

public final class ConnectionCallbacks2 implements ApiClient.ConnectionCallbacks, ApiClient.ConnectionFailedListener {
    public final ApiConnectionState owner;

    public ConnectionCallbacks2(ApiConnectionState state) {
        this.owner = state;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        Objects.requireNonNull(this.owner.clientSettings, "null reference");
        SignInClient signInClient = this.owner.signInClient;
        Objects.requireNonNull(signInClient, "null reference");
        signInClient.signIn(new SignInResultHandler(this.owner));
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.owner.lock.lock();
        try {
            ApiConnectionState state = this.owner;
            boolean z = true;
            // Retry happens only when retryPending is set and connectionResult.e() returns false;
            // every other case falls through to handleFailure.
            if (!state.retryPending || connectionResult.hasResolution()) {
                z = false;
            }
            if (z) {
                this.owner.clearFailure();
                this.owner.connectNext();
                return;
            }
            this.owner.handleFailure(connectionResult);
        } finally {
            this.owner.lock.unlock();
        }
    }
}
