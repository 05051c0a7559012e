/*
 * ForestDao.updateBackEndPoints's reusable statement: flags the forest row with the bound abandon
 * as sent to the back end (back_end_points = 1, which findPending's "= 0" then leaves out).
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ResetBackEndPointsStatement extends SharedSQLiteStatement {
    public ResetBackEndPointsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE forest SET back_end_points = 1 WHERE abandon = ?";
    }
}
