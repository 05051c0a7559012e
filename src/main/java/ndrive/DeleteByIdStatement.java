/*
 * ModelDao.deleteByAbandon's reusable statement: deletes the model row with the bound abandon.
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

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
}
