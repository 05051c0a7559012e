/*
 * Serves three unrelated roles, depending on what its two fields hold. After the no-argument
 * constructor, the fields are a ConcurrentHashMap and a ReferenceQueue that map throwables to
 * lists through WeakThrowableKey keys. apply treats the second field as a table name for
 * DatabaseHelper.execute. continueWithResult treats the fields as a StorageClient and a Bundle.
 * Every role casts the fields, so calling a method on an instance built for another role throws
 * ClassCastException.
 */
package ndrive;

import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Bundle;
import com.google.android.gms.tasks.Task;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class WeakKeyListCache implements LifecycleCallbacks, ThrowingFunction {
    public final Object map;
    public final Object referenceQueue;

    public WeakKeyListCache(Object map, Object referenceQueue) {
        this.map = map;
        this.referenceQueue = referenceQueue;
    }

    public final List findOrCreateList(Throwable throwable, boolean create) {
        // Before each lookup, drains the queue and removes the polled references from the map;
        // these are the stored keys whose throwables were collected, so dead entries do not
        // accumulate.
        for (Reference e = ((ReferenceQueue<Throwable>) referenceQueue).poll(); e != null; e = ((ReferenceQueue<Throwable>) referenceQueue).poll()) {
            ((ConcurrentHashMap) map).remove(e);
        }
        // The lookup key is built without a queue, so a plain get never registers a reference;
        // only a key that is actually stored is tied to the queue.
        WeakThrowableKey k = new WeakThrowableKey(throwable, null);
        List<Throwable> v = (List<Throwable>) ((ConcurrentHashMap) map).get(k);
        // With create false, this returns the existing list or null and never inserts.
        if (!create) {
            return v;
        }
        if (v != null) {
            return v;
        }
        // Vector is synchronized, so the shared list can be appended to from several threads; its
        // initial capacity is 2.
        List<Throwable> freshList = new Vector<Throwable>(2);
        // putIfAbsent settles races: if another thread stored a list first, that list is returned
        // and freshList is dropped, so every caller gets the same list for a given throwable.
        List<Throwable> race = (List<Throwable>) ((ConcurrentHashMap) map).putIfAbsent(
                new WeakThrowableKey(throwable, (ReferenceQueue<Throwable>) referenceQueue),
                freshList
        );
        if (race == null) {
            return freshList;
        }
        return race;
    }

    @Override
    public final Object apply(Object database) {
        SQLiteDatabase database1 = (SQLiteDatabase) database;
        // In this role, referenceQueue holds the table name string.
        String tableName = (String) referenceQueue;
        DatabaseHelper.execute(database1, tableName);
        return null;
    }

    @Override
    public final Object continueWithResult(Task result) {
        StorageClient storageClient = (StorageClient) map;
        Bundle bundle = (Bundle) referenceQueue;
        Objects.requireNonNull(storageClient);
        if (result.isSuccessful()) {
            BaseBundle baseBundle = (Bundle) result.getResult();
            // Only a successful result whose bundle contains the "google.messenger" key leads to
            // sending the stored bundle. Failures, null bundles and bundles without the key are
            // returned unchanged.
            boolean b = baseBundle != null && baseBundle.containsKey("google.messenger");
            if (b) {
                // Runnable::run makes the continuation run inline, on whichever thread completes
                // the send task.
                return storageClient.send(bundle).continueWithTask(Runnable::run, TaskContinuations.DEFAULT);
            }
        }
        return result;
    }

    public WeakKeyListCache() {
        // Initial capacity 16, load factor 0.75 and concurrency level 10.
        this.map = new ConcurrentHashMap(16, 0.75f, 10);
        this.referenceQueue = new ReferenceQueue<Throwable>();
    }
}
