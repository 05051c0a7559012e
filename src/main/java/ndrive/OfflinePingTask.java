/*
 * One class serves several callback interfaces: kind picks the branch, and payload is cast to
 * whatever that branch expects, so the creator must pair kind with a matching payload. With a
 * ThrowingFunction it runs that function on the offline buffered ping database and logs failures;
 * other kinds forward payload to listeners or handlers; readOfflineRows reads a two-column table
 * from a KeyValueStore payload into a map.
 */
package ndrive;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.internal.ads.zzvh;
import com.google.android.gms.internal.ads.zzvv;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class OfflinePingTask implements Listener3, ResultCallback2, ListenerCall, StoreReader {
    public final int kind;
    public Object payload;

    public OfflinePingTask(final Object payload, final int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * This constructor fixes kind at 3 for the database-function role; onSuccess does not check
     * kind.
     */
    public OfflinePingTask(final ThrowingFunction function) {
        this.kind = 3;
        this.payload = function;
    }

    @Override
    public final void onSuccess(final Object o) {
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
        try {
            ((ThrowingFunction)this.payload).apply(sqLiteDatabase);
        }
        catch (Exception ex) {
            // String.valueOf turns a null message into "null", so only an empty message gives the
            // bare prefix; a message "disk full" gives the prefix followed by "disk full".
            final String valueOf = String.valueOf(ex.getMessage());
            AdsUtil.logErrorMessage((valueOf.length() != 0) ? "Error executing function on offline buffered ping database: ".concat(valueOf) : new String("Error executing function on offline buffered ping database: "));
        }
    }

    @Override
    public final void onFailure(final Throwable t) {
        // Builds the log text the same way as onSuccess.
        final String valueOf = String.valueOf(t.getMessage());
        AdsUtil.logErrorMessage((valueOf.length() != 0) ? "Failed to get offline buffered ping database: ".concat(valueOf) : new String("Failed to get offline buffered ping database: "));
    }

    @Override
    public final void dispatchResult(final Object o) {
        switch (this.kind) {
            // Kind 4 passes the zzvv payload to a status listener; every other kind treats payload
            // as zzvh and reports its a field as a failure.
            case 4: {
                final zzvv zzvv = (zzvv)this.payload;
                ((AdStatusListener)o).notifyStatus(zzvv);
                break;
            }
            default: {
                final zzvh zzvh = (zzvh)this.payload;
                ((AdFailureListener)o).notifyFailure(zzvh.a);
                break;
            }
        }
    }

    @Override
    public final void dispatchRequest(final Object o) {
        switch (this.kind) {
            // Kind 1 hands the event data to an event handler; every other kind sends payload to a
            // request handler as a request context.
            case 1: {
                final AdEventData eventData = (AdEventData)this.payload;
                ((AdEventHandler)o).handle(eventData);
                break;
            }
            default: {
                final AdRequestContext requestContext = (AdRequestContext)this.payload;
                ((AdRequestHandler)o).onRequest(requestContext);
                break;
            }
        }
    }

    @Override
    public final Object readOfflineRows() {
        final KeyValueStore store = (KeyValueStore)this.payload;
        final Cursor query = store.contentResolver.query(store.uri, KeyValueStore.PROJECTION, null, null, null);
        // A null cursor and an empty result both return an immutable empty map; for the empty
        // result the finally block still closes the cursor.
        if (query == null) {
            return Collections.emptyMap();
        }
        final Map rows;
        try {
            final int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows use a SmallArrayMap sized to the count; larger results use a HashMap
            // with capacity count and load factor 1.0, so for 300 rows the table has 512 slots, a
            // threshold of 512, and never resizes while filling.
            if (count <= 256) {
                rows = new SmallArrayMap<>(count);
            } else {
                rows = new HashMap<>(count, 1.0f);
            }
            while (query.moveToNext()) {
                // Column 0 is the key and column 1 the value; in the HashMap a repeated key keeps
                // the later row's value.
                rows.put(query.getString(0), query.getString(1));
            }
        }
        finally {
            query.close();
        }
        return rows;
    }
}
