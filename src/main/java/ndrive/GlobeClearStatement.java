/*
 * A reusable one-argument delete of the navigation-info tables, by kind: 4 deletes the globe row
 * with the bound abandon (GlobeDao.deleteByAbandon).
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class GlobeClearStatement extends SharedSQLiteStatement {
    public final int kind;

    public GlobeClearStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 4:
                return "DELETE FROM globe WHERE abandon = ?";
            default:
                throw new IllegalStateException("No statement for kind " + kind);
        }
    }
}
