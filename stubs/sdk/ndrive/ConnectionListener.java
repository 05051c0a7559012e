/*
 * Stand-in for play-services-base internals (the GoogleApiClient connection state machine of
 * com.google.android.gms.common.api.internal, which ConnectionCallbacks copies): not rebuilt; only
 * the members this app calls, holding values.
 * One state of a client's connection (connected, connecting, disconnected): what it does on each
 * connection event and with API calls queued or executed in it.
 */
package ndrive;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.a;

public interface ConnectionListener {
    boolean shouldRetry();

    void onConnected(Bundle connectionHint);

    void onPending();

    void onConnectionSuspended(int cause);

    void onFailed(ConnectionResult result, ApiDescriptor<?> api, boolean z);

    <A extends ApiDescriptor.AnyClient, T extends a<? extends StatusResult, A>> T doExecute(T task);

    void onDisconnected();

    <A extends ApiDescriptor.AnyClient, R extends StatusResult, T extends a<R, A>> T execute(T task);
}
