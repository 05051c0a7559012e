/*
 * DataDao.updateBackEndPoints's reusable statement: flags the data row with the bound abandon as
 * sent to the back end (back_end_points = 1, as updateBackEndPointsAll sets it).
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearBackEndStatement extends SharedSQLiteStatement {
    public ClearBackEndStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE data SET back_end_points = 1 WHERE abandon = ?";
    }
}
