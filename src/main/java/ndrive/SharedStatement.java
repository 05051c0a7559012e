/*
 * A compiled SQL statement that the DAO reuses between calls instead of compiling it every time.
 * acquire hands out the shared statement while no one else holds it (and a freshly compiled one
 * otherwise); release gives the shared one back. Subclasses give their SQL through sql(); the
 * two-argument form picks a DAO's delete statement by kind: 3 deletes a lake row and 4 a camper
 * row by its abandon key.
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public class SharedStatement {
    public final RoomDatabase database;
    public final int kind;
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private volatile SupportSQLiteStatement statement;

    public SharedStatement(RoomDatabase database) {
        this(database, 0);
    }

    public SharedStatement(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    public String sql() {
        switch (kind) {
            case 3:
                return "DELETE FROM lake WHERE abandon = ?";
            case 4:
                return "DELETE FROM camper WHERE abandon = ?";
            default:
                throw new IllegalStateException("No statement for kind " + kind);
        }
    }

    public SupportSQLiteStatement acquire() {
        database.assertNotMainThread();
        if (inUse.compareAndSet(false, true)) {
            if (statement == null) {
                statement = database.compileStatement(sql());
            }
            return statement;
        }
        return database.compileStatement(sql());
    }

    public void release(SupportSQLiteStatement released) {
        if (released == statement) {
            inUse.set(false);
        }
    }
}
