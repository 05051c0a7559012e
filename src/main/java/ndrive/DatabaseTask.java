/*
 * Runs a database operation through a dispatcher. runOnDatabase submits a store task to the
 * dispatcher and attaches a callback that carries the given function, and that callback is also
 * delivered through the same dispatcher. Both fields are fixed at construction.
 */
package ndrive;

import android.database.sqlite.SQLiteDatabase;

import java.util.Objects;

public final class DatabaseTask
{
    public final DatabaseStore store;
    public final AdSource dispatcher;
    
    public DatabaseTask(final DatabaseStore store, final AdSource dispatcher) {
        this.store = store;
        this.dispatcher = dispatcher;
    }
    
    public final void runOnDatabase(final ThrowingFunction<SQLiteDatabase, Void> throwingFunction) {
        final AdSource dispatcher = this.dispatcher;
        final DatabaseStore store = this.store;
        // A null store fails here with a NullPointerException before anything is submitted.
        Objects.requireNonNull(store);
        ResultFactory.addCallback(dispatcher.submit(new StoreTask(store, 1)), new CallbackAdapter6(this, throwingFunction, 4), this.dispatcher);
    }
}
