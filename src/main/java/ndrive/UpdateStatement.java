/*
 * A reusable one-argument update of the navigation-info tables, by kind: 2 flags the capacity row
 * with the bound abandon as sent to the back end (CapacityDao.updateBackEndPoints;
 * back_end_points = 1, as updateBackEndPointsAll sets it).
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateStatement extends SharedSQLiteStatement {
    public final int kind;

    public UpdateStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 2:
                return "UPDATE capacity SET back_end_points = 1 WHERE abandon = ?";
            default:
                throw new IllegalStateException("No statement for kind " + kind);
        }
    }
}
