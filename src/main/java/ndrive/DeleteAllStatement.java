/*
 * ModelDao.updateBackEndPoints's reusable statement: flags the model row with the bound abandon as
 * sent to the back end (back_end_points = 1, which findPending's "= 0" then leaves out).
 * a and c are the names ModelDao calls Room's acquire and release by.
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE model SET back_end_points = 1 WHERE abandon = ?";
    }

    public final SupportSQLiteStatement a() {
        return acquire();
    }

    public final void c(SupportSQLiteStatement statement) {
        release(statement);
    }
}
