/*
 * Binds to a service chosen by action and package, and passes the connected binder to waiting code
 * through a blocking queue with one slot. bind starts the connection. The platform later calls
 * onServiceConnected, which puts the binder into binderQueue, where a consumer can take it.
 * onServiceDisconnected does nothing, so a binder that is already queued stays there.
 */
package ndrive;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public final class BoundServiceConnection implements ServiceConnection {
    public boolean bound;
    public final Executor executor;
    public final String action;
    public final String packageName;
    public final LinkedBlockingQueue<IBinder> binderQueue;

    public BoundServiceConnection(Executor executor, String action, String packageName) {
        this.executor = executor;
        this.action = action;
        this.packageName = packageName;
        // The capacity is one, so if onServiceConnected runs a second time before the first binder
        // is taken, put blocks until a consumer removes it.
        binderQueue = new LinkedBlockingQueue<>(1);
    }

    public final boolean bind(Context context) {
        Intent intent = new Intent(action).setPackage(packageName);
        // From Android Q on the executor-based overload is used.
        if (Build.VERSION.SDK_INT >= 29) {
            // The flag 1 is Context.BIND_AUTO_CREATE. On this overload the connection callbacks
            // are dispatched through executor.
            return context.bindService(intent, 1, this.executor, this);
        }
        // Older releases deliver the callbacks on the main thread. Both overloads return whether
        // the bind request was accepted.
        return context.bindService(intent, this, 1);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            this.binderQueue.put(iBinder);
        } catch (InterruptedException e) {
            // put fails only when the callback thread is interrupted while it waits for the slot.
            // The checked exception is rethrown unchecked because the callback cannot declare it.
            throw BoundServiceConnection.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception object is thrown unchanged. The
        // return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
