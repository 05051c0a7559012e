/*
 * Deletion adapter for the doc table (DocDao.delete): removes the row whose abandon is the
 * entity's own; handle returns the rows deleted.
 */
package ndrive;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DocDeletionAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final DocDao dao;

    public DocDeletionAdapter(DocDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM `doc` WHERE `abandon` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object value) {
        statement.bindLong(1, ((Doc) value).abandon);
    }
}
