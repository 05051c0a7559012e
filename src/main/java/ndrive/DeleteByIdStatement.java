/*
 * ModelDao.deleteByAbandon's reusable statement: deletes the model row with the bound abandon.
 * a and c are the names ModelDao calls Room's acquire and release by.
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteByIdStatement extends SharedSQLiteStatement {
    /** The statement's kind as ModelDao passes it; 0, the model table, is the only one used. */
    public final int kind;

    public DeleteByIdStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM model WHERE abandon = ?";
    }

    public final SupportSQLiteStatement a() {
        return acquire();
    }

    public final void c(SupportSQLiteStatement statement) {
        release(statement);
    }
}
