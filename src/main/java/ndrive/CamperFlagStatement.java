/*
 * CamperDao.updateBackEndPoints's reusable statement: flags the camper row with the bound abandon
 * as sent to the back end (back_end_points = 1, as updateBackEndPointsAll sets it; findPending's
 * "= 0" then leaves it out).
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CamperFlagStatement extends SharedSQLiteStatement {
    public CamperFlagStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE camper SET back_end_points = 1 WHERE abandon = ?";
    }
}
