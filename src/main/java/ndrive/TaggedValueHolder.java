/*
 * A two-slot holder that serves several unrelated callback interfaces, with kind recording which
 * constructor made it. Each interface method casts first and second to the types it expects, so a
 * holder must be used only through the method that matches how it was built; a mismatch fails with
 * ClassCastException. resolveValue reads a settings value by key through a content resolver. It
 * uses the process-wide SettingsCache, guarded by its class lock and reset through a registered
 * content observer.
 */
package ndrive;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.HashMap;

public final class TaggedValueHolder implements ServiceCallDispatcher.Call, Consumer3, ValueSupplier, TokenResultListener {

    public Object first;
    public Object second;

    /**
     * Set to 7, 4 or 2 by the dedicated constructors, or to the passed tag by the others. Only
     * toString reads it.
     */
    public final int kind;

    public TaggedValueHolder(final Object first, final Object second, final int tag) {
        this.kind = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * The parameter order is swapped here: the first argument goes into second.
     */
    public TaggedValueHolder(final Object second, final String first, final int tag) {
        this.kind = tag;
        this.second = second;
        this.first = first;
    }

    public TaggedValueHolder(final RemoteServiceHolder holder) {
        this.kind = 7;
        this.second = holder;
    }

    /**
     * Reads the description once, at construction. A RemoteException is logged and first stays
     * null, so toString then returns null.
     */
    public TaggedValueHolder(final RemoteDescriptor target) {
        this.kind = 4;
        this.second = target;

        String tmp = null;
        try {
            tmp = target.getDescription();
        } catch (RemoteException e) {
            ErrorLogger.logError("", e);
        }

        this.first = tmp;
    }

    /**
     * Each reference wraps its whole array. A null array throws at .length.
     */
    public TaggedValueHolder(final byte[] aux, final byte[] data) {
        this.kind = 2;
        this.first = new ByteArrayRef(aux, aux.length);
        this.second = new ByteArrayRef(data, data.length);
    }

    /**
     * Expects first to be the instance and second its stored identity info. When there is no
     * stored info, or its a field differs from the new label, every listener in the instance's h
     * list receives the label.
     */
    @Override
    public final void notifyTokenListeners(Object tokenResult) {
        final FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) this.first;
        final com.google.firebase.iid.a.a_2 appIdentityInfo = (com.google.firebase.iid.a.a_2) this.second;
        Labelled labelled = (Labelled) tokenResult;
        String label = labelled.getLabel();
        // only a changed token is passed on to the listeners
        if (appIdentityInfo == null || !label.equals(appIdentityInfo.a)) {
            for (TokenNotifier.Listener listener : (ArrayList<TokenNotifier.Listener>) firebaseInstanceId.h) {
                listener.onNewToken(label);
            }
        }
    }

    /**
     * Passes first as the object id and second as the value to the callback.
     */
    @Override
    public final void onResult(Object result) {
        String objectId = (String) this.first;
        String value = (String) this.second;
        KeyValueReceiver callback = (KeyValueReceiver) result;
        callback.receive(objectId, value);
    }

    /**
     * Sends first as the fid and second as the bundle to the sink.
     */
    @Override
    public final void applyTo(BundleSink sink) {
        String fid = (String) this.first;
        Bundle bundle = (Bundle) this.second;
        sink.send(fid, bundle);
    }

    @Override
    public final Object resolveValue() {
        ContextHolder second = (ContextHolder) this.second;
        String first = (String) this.first;
        ContentResolver cr = second.context.getContentResolver();
        Uri tmpUri = SettingsCache.contentUri;
        String value;
        Object version;
        synchronized (SettingsCache.class) {
            value = null;
            // The first call creates the map and version token and registers the observer once,
            // for the URI and its descendants. Later calls clear all five caches only if the
            // invalidated flag was set since the last check; getAndSet clears the flag in the same
            // step.
            if (SettingsCache.values == null) {
                SettingsCache.invalidated.set(false);
                SettingsCache.values = new HashMap();
                SettingsCache.version = new Object();
                cr.registerContentObserver(SettingsCache.contentUri, true, new CacheInvalidationObserver());
            } else {
                if (SettingsCache.invalidated.getAndSet(false)) {
                    SettingsCache.values.clear();
                    SettingsCache.parsedValues.clear();
                    SettingsCache.convertedValues.clear();
                    SettingsCache.typedValues.clear();
                    SettingsCache.decodedValues.clear();
                    // A new version object marks the reset, so query results that started before
                    // it are dropped below.
                    SettingsCache.version = new Object();
                }
            }
            version = SettingsCache.version;
            // A cached key returns at once, even when the cached value is null. A null entry
            // records a key the provider had no row for, so that key is not queried again until a
            // reset.
            if (SettingsCache.values.containsKey(first)) {
                String cachedValue = (String) SettingsCache.values.get(first);
                if (cachedValue != null) {
                    value = cachedValue;
                }
                return value;
            }
            int pendingCount = SettingsCache.pendingEntries.length;
        }
        // The query runs outside the lock, so other readers are not blocked on the provider. The
        // key is passed as the selection argument, and the value is read from column 1.
        Cursor c = cr.query(SettingsCache.contentUri, null, null, new String[] { first }, null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    String queriedValue = c.getString(1);
                    if (queriedValue != null && queriedValue.equals(null)) {
                        queriedValue = null;
                    }
                    synchronized (SettingsCache.class) {
                        // a cache reset while querying makes the result stale
                        if (version == SettingsCache.version) {
                            SettingsCache.values.put(first, queriedValue);
                        }
                    }
                    if (queriedValue != null) {
                        value = queriedValue;
                    }
                } else {
                    // A missing row caches null, under the same version check.
                    synchronized (SettingsCache.class) {
                        if (version == SettingsCache.version) {
                            SettingsCache.values.put(first, null);
                        }
                    }
                }
            } finally {
                // Closed in finally so the cursor is released even if reading or caching throws.
                c.close();
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        // Only kind 4 returns first, which holds the remote description; every other kind uses the
        // default form.
        switch (this.kind) {
            default:
                return super.toString();
            case 4:
                return (String) this.first;
        }
    }

}
