/*
 * Connection callbacks that start a cache load once the connection is up. onConnected runs under
 * the owner's lock and proceeds only on its first call. It marks the owner connected even when the
 * owner has no client, in which case nothing is loaded. Otherwise it submits a CacheEntryLoader to
 * the background executor and registers a SwitchRunnable for that task on the listener future via
 * the direct executor. Suspension is ignored.
 */
package ndrive;

import com.google.android.gms.internal.ads.zzti;

public final class ConnectedListener implements ClientConnection.Callbacks {
    public final CacheConnection owner;
    public final zzti client;
    public final ResultFuture listener;

    public ConnectedListener(final CacheConnection owner, final zzti client, final ResultFuture listener) {
        this.owner = owner;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void onConnected() {
        synchronized (this.owner.lock) {
            CacheConnection connection = this.owner;
            if (connection.connected) {
                return;
            }

            connection.connected = true;
            CacheClient cacheClient = connection.client;
            if (cacheClient == null) {
                return;
            }

            ListenableTask task = ListFactory.backgroundExecutor.submit(new CacheEntryLoader(this, cacheClient, this.client, this.listener));
            ResultFuture future = this.listener;
            future.addListener(new SwitchRunnable(future, task, 5), ListFactory.directExecutor);
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }
}
