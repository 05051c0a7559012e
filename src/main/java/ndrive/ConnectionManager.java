/*
 * Keeps a process-wide ServiceConnectionManager and a shared background HandlerThread, both
 * created lazily under one static lock. It also unbinds service connections by reference count,
 * scheduling the teardown only when a config's last connection is released.
 */
package ndrive;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.Executor;

public abstract class ConnectionManager {

    public static final Object lock = new Object();
    public static ServiceConnectionManager instance;
    public static HandlerThread handlerThread;

    /**
     * Gets an instance of this class.
     *
     */
    public static ConnectionManager getInstance(final Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new ServiceConnectionManager( context.getApplicationContext(), context.getMainLooper() );
            }
        }
        return instance;
    }

    public static HandlerThread getHandlerThread() {
        synchronized (lock) {
            if (handlerThread != null) {
                return handlerThread;
            }
            // The thread is started before it is returned, so callers can use its looper at once.
            // It is created once and reused afterwards.
            handlerThread = new HandlerThread("GoogleApiHandler", 9);
            handlerThread.start();
            return handlerThread;
        }
    }

    public abstract boolean bindService(final ServiceConfig config, final ServiceConnection serviceConnection, final String s, final Executor executor);

    /**
     * Builds a ServiceConfig from the arguments and uses it to find the stored status, so these
     * arguments must produce a config equal to the one used when binding. This method assumes the
     * instance is a ServiceConnectionManager.
     */
    public final void unbindService(final String s, final String s2, final int n, final ServiceConnection serviceConnection, final boolean b) {
        final ServiceConfig config = new ServiceConfig(s, s2, n, b);
        final ServiceConnectionManager serviceConnectionManager = (ServiceConnectionManager)this;
        // All changes to the connection map and its bound sets happen under the map's own lock.
        synchronized (serviceConnectionManager.connections) {
            final ConnectionStatus status = serviceConnectionManager.connections.get(config);
            // Unbinding a config that was never bound, or a connection that is not bound under it,
            // throws IllegalStateException instead of being ignored.
            if (status == null) {
                final String value = String.valueOf(config);
                final StringBuilder sb = new StringBuilder(value.length() + 50);
                sb.append("Nonexistent connection status for service config: ");
                sb.append(value);
                throw new IllegalStateException(sb.toString());
            }
            if (!status.boundConnections.containsKey(serviceConnection)) {
                final String value2 = String.valueOf(config);
                final StringBuilder sb2 = new StringBuilder(value2.length() + 76);
                sb2.append("Trying to unbind a GmsServiceConnection  that was not bound before.  config=");
                sb2.append(value2);
                throw new IllegalStateException(sb2.toString());
            }
            status.boundConnections.remove(serviceConnection);
            // When the last connection goes, a message of what = 0 carrying the config is posted
            // after timeoutMs instead of unbinding at once. This leaves room for a quick rebind.
            if (status.boundConnections.isEmpty()) {
                final Message obtainMessage = serviceConnectionManager.handler.obtainMessage(0, (Object)config);
                serviceConnectionManager.handler.sendMessageDelayed(obtainMessage, serviceConnectionManager.timeoutMs);
            }
        }
    }
}
