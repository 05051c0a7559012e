/*
 * The capacity table's insert-or-replace adapter (CapacityDao's upsert and upsertAll): the same
 * columns and binding as CapacityInsertionAdapter, with OR REPLACE. upsert and upsertAll return
 * the row id(s) as Room's insertAndReturnId and insertAndReturnIdsList do.
 */
package ndrive;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class CapacityUpsertAdapter extends EntityInsertionAdapter<Object> {
    private final CapacityInsertionAdapter columns;

    public CapacityUpsertAdapter(CapacityDao dao, RoomDatabase database) {
        super(database);
        this.columns = new CapacityInsertionAdapter(dao, database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `capacity` (`abandon`,`avoids`,`axles`,`accept`,`deposit`,`globally`,`abbreviation`,`back_end_points`,`backdrop_overlay`,`mini_header_action_icon_big`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object value) {
        columns.bind(statement, value);
    }

    public long upsert(Object entity) {
        return insertAndReturnId(entity);
    }

    public List upsertAll(List entities) {
        return insertAndReturnIdsList(entities);
    }
}
