/*
 * Deletion adapter for the model table (ModelDao.delete): removes the row whose abandon is the
 * entity's own (Room's handle returns the rows deleted).
 */
package ndrive;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ModelUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    /** The adapter's kind as ModelDao passes it; 0, the model table, is the only one used. */
    public final int kind;

    public ModelUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `model` WHERE `abandon` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        statement.bindLong(1, ((ModelEntity) value).abandon);
    }
}
