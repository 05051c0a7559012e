/*
 * Update adapter for the old_state table: rewrites every column of the row whose abandon matches
 * the entity's own abandon. Placeholders 1 to 8 take the columns in table order, bound the same way
 * as for an insert, and 9 takes the key.
 */
package ndrive;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OldStateUpdateAdapter extends EntityDeletionOrUpdateAdapter<OldState> {
    /** Used only for its bind, which fills placeholders 1 to 8 in the same column order. */
    private final OldStateInsertionAdapter columnBinder;

    public OldStateUpdateAdapter(RoomDatabase database) {
        super(database);
        this.columnBinder = new OldStateInsertionAdapter(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `old_state` SET `abandon` = ?,`alert` = ?,`abbreviation` = ?,`accept` = ?,`cache_dir_path` = ?,`favourite_point` = ?,`cancelable` = ?,`click_allow` = ? WHERE `abandon` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, OldState state) {
        columnBinder.bind(statement, state);
        statement.bindLong(9, state.abandon);
    }
}
