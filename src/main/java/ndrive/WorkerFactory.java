/*
 * Creates a ListenableWorker by reflection from its class name, calling the constructor that takes
 * a Context and WorkerParameters. Failures are logged and yield null instead of an exception.
 * These include a name that cannot be loaded or is not a ListenableWorker subclass, and a
 * constructor that is missing or throws.
 */
package ndrive;

import androidx.work.Logger;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public abstract class WorkerFactory {
    public static final String TAG = Logger.tagWithPrefix("WorkerFactory");

    public final ListenableWorker createWorker(Context context, String str, WorkerParameters workerParameters) {
        Class cls = null;
        try {
            cls = Class.forName(str).asSubclass(ListenableWorker.class);
        } catch (Throwable th) {
            Logger.get().error(TAG, StringFormat.concat("Invalid class: ", str), th);
        }
        ListenableWorker listenableWorker = null;
        if (cls != null) {
            try {
                ListenableWorker listenableWorker2 = (ListenableWorker) cls.getDeclaredConstructor(new Class[]{Context.class, WorkerParameters.class}).newInstance(new Object[]{context, workerParameters});
                listenableWorker = listenableWorker2;
            } catch (Throwable th2) {
                Logger.get().error(TAG, StringFormat.concat("Could not instantiate ", str), th2);
            }
        }
        // A worker already marked as used is rejected with IllegalStateException, because every
        // call must return a fresh instance. A null result passes through unchanged.
        if (listenableWorker == null || !listenableWorker.isUsed()) {
            return listenableWorker;
        }
        throw new IllegalStateException(String.format("WorkerFactory (%s) returned an instance of a ListenableWorker (%s) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.", new Object[]{getClass().getName(), str}));
    }
}
