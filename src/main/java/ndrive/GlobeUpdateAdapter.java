/*
 * The globe table's insert-or-replace adapter (GlobeDao's upsert and upsertAll): the same columns
 * and binding as GlobeInsertAdapter, with OR REPLACE. handle and handleMultiple are the names
 * GlobeDao calls it by; they return the row id(s) as Room's insertAndReturnId and
 * insertAndReturnIdsList do.
 */
package ndrive;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class GlobeUpdateAdapter extends EntityInsertionAdapter<Object> {
    private final GlobeInsertAdapter columns;

    public GlobeUpdateAdapter(GlobeDao dao, RoomDatabase database) {
        super(database);
        this.columns = new GlobeInsertAdapter(dao, database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `globe` (`abandon`,`avoids`,`axles`,`abbreviation`,`accept`,`back_end_points`,`backdrop_overlay`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object value) {
        columns.bind(statement, value);
    }

    public long handle(Object globe) {
        return insertAndReturnId(globe);
    }

    public List handleMultiple(List globes) {
        return insertAndReturnIdsList(globes);
    }
}
