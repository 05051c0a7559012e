/*
 * ForestDao.deleteByAbandon's reusable statement: deletes the forest row with the bound abandon.
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByAbandonStatement extends SharedSQLiteStatement {
    public DeleteByAbandonStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM forest WHERE abandon = ?";
    }
}
