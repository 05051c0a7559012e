/*
 * DataDao.updateBackEndPoints's reusable statement: flags the data row with the bound abandon as
 * sent to the back end (back_end_points = 1, as updateBackEndPointsAll sets it). a and c are the
 * names DataDao calls Room's acquire and release by.
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ClearBackEndStatement extends SharedSQLiteStatement {
    public ClearBackEndStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE data SET back_end_points = 1 WHERE abandon = ?";
    }

    public SupportSQLiteStatement a() {
        return acquire();
    }

    public void c(SupportSQLiteStatement statement) {
        release(statement);
    }
}
