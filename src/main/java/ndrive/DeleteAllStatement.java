/*
 * ModelDao.updateBackEndPoints's reusable statement: flags the model row with the bound abandon as
 * sent to the back end (back_end_points = 1, which findPending's "= 0" then leaves out).
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE model SET back_end_points = 1 WHERE abandon = ?";
    }
}
