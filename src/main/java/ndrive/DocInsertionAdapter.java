/*
 * Insert adapter for the doc table (DocDao's insert and insertAll): the same columns and binding
 * as DocFootpathInsertAdapter's kind 0, with OR IGNORE (the upsert path there uses OR REPLACE).
 */
package ndrive;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DocInsertionAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;
    private final DocFootpathInsertAdapter columns;

    public DocInsertionAdapter(DocDao dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.columns = new DocFootpathInsertAdapter(dao, database, kind);
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                // guess: OR IGNORE for a plain insert, as capacity and old_state do.
                return "INSERT OR IGNORE INTO `doc` (`abandon`,`avoids`,`axles`,`abbreviation`,`accept`,`back_end_points`,`backdrop_overlay`,`aborted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            default:
                throw new IllegalStateException("No insert for kind " + kind);
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object value) {
        columns.bind(statement, value);
    }
}
