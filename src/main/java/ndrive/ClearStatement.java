/*
 * CapacityDao.deleteByAbandon's reusable statement: deletes the capacity row with the bound
 * abandon.
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearStatement extends SharedSQLiteStatement {
    public ClearStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM capacity WHERE abandon = ?";
    }
}
