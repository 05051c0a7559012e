/*
 * A reusable one-argument delete of the navigation-info tables, by kind: 0 deletes the doc row
 * with the bound abandon (DocDao.deleteByAbandon).
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteDocStatement extends SharedSQLiteStatement {
    public final int kind;

    public DeleteDocStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM doc WHERE abandon = ?";
            default:
                throw new IllegalStateException("No statement for kind " + kind);
        }
    }
}
