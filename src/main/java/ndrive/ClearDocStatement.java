/*
 * DocDao.updateBackEndPoints's reusable statement: flags the doc row with the bound abandon as
 * sent to the back end (back_end_points = 1, as markBackEndPoints/updateBackEndPointsAll set it).
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearDocStatement extends SharedSQLiteStatement {
    public ClearDocStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "UPDATE doc SET back_end_points = 1 WHERE abandon = ?";
    }
}
