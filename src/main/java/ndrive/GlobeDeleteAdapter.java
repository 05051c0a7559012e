/*
 * Deletion adapter for the globe table (GlobeDao.delete): removes the row whose abandon (Globe.id)
 * is the entity's own. deleteEntity is the name GlobeDao calls Room's handle by; it returns the
 * rows deleted.
 */
package ndrive;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GlobeDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final GlobeDao dao;

    public GlobeDeleteAdapter(GlobeDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM `globe` WHERE `abandon` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object value) {
        statement.bindLong(1, ((Globe) value).id);
    }

    public int deleteEntity(Object globe) {
        return handle(globe);
    }
}
