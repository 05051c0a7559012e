/*
 * An insert-or-replace adapter of the navigation-info tables, by kind: 1 is the lake table
 * (LakeDao's upsert and upsertAll). insertAndReturnIds is the name LakeDao calls Room's
 * insertAndReturnIdsList by.
 */
package ndrive;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * Writes entities with INSERT OR REPLACE, choosing the SQL and the binding by kind. Only kind 1,
 * the lake table, has a case; any other kind throws IllegalStateException from createQuery or
 * bind.
 */
public final class UpsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public UpsertAdapter(OldStateDao owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 1:
                // nullif(?, 0) stores a bound 0 in `abandon` as NULL; InsertAdapter.bindLake fills
                // the seven placeholders.
                return "INSERT OR REPLACE INTO `lake` (`abandon`,`car_finder`,`abbreviation`,`acres`,`nav_monitor_tilt`,`datum`,`accept`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            default:
                throw new IllegalStateException("No upsert for kind " + kind);
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        switch (kind) {
            case 1:
                InsertAdapter.bindLake(statement, (LakeEntity) value);
                return;
            default:
                throw new IllegalStateException("No upsert for kind " + kind);
        }
    }

    /**
     * Room returns one row id for each entity, in list order.
     */
    public List<Long> insertAndReturnIds(List entities) {
        return insertAndReturnIdsList(entities);
    }
}
