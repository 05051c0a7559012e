/*
 * Deletion adapter for the forest table (ForestDao.delete): removes the row whose abandon is the
 * entity's own; handle returns the rows deleted.
 */
package ndrive;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ForestDeletionAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final ForestDao dao;

    public ForestDeletionAdapter(ForestDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `forest` WHERE `abandon` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        statement.bindLong(1, ((ForestEntity) value).abandon);
    }
}
