/*
 * Deletion adapter for the capacity table (CapacityDao.delete): removes the row whose abandon is
 * the entity's own. update is the name CapacityDao calls Room's handle by; it returns the rows
 * deleted.
 */
package ndrive;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final CapacityDao dao;

    public DeleteAdapter(CapacityDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM `capacity` WHERE `abandon` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object value) {
        statement.bindLong(1, ((CapacityEntity) value).abandon);
    }

    public int update(Object entity) {
        return handle(entity);
    }
}
