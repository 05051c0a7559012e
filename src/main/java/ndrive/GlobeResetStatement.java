/*
 * A reusable one-argument statement of the navigation-info tables, by kind: 2 deletes the data row
 * with the bound abandon (DataDao.deleteByAbandon), 4 flags the globe row with the bound abandon as
 * sent to the back end (GlobeDao's updateBackEndPoints; back_end_points = 1).
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class GlobeResetStatement extends SharedSQLiteStatement {
    public final int kind;

    public GlobeResetStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 2:
                return "DELETE FROM data WHERE abandon = ?";
            case 4:
                return "UPDATE globe SET back_end_points = 1 WHERE abandon = ?";
            default:
                throw new IllegalStateException("No statement for kind " + kind);
        }
    }
}
