/*
 * A deletion adapter of the navigation-info tables, by kind: 0 deletes the data row whose abandon
 * is the record's own (DataDao.delete; Room's handle returns the rows deleted).
 */
package ndrive;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeletionAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public DeletionAdapter(OldStateDao owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `data` WHERE `abandon` = ?";
            default:
                throw new IllegalStateException("No deletion for kind " + kind);
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        switch (kind) {
            case 0:
                statement.bindLong(1, ((DataRecord) value).abandon);
                return;
            default:
                throw new IllegalStateException("No deletion for kind " + kind);
        }
    }
}
