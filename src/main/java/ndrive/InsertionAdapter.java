/*
 * An insert adapter of the navigation-info tables, by kind: 1 is the data table (DataDao's insert
 * and insertAll, OR IGNORE).
 */
package ndrive;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertionAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public InsertionAdapter(OldStateDao owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 1:
                // guess: OR IGNORE for a plain insert, as capacity and old_state do; upserts go
                // through UpdateAdapter's OR REPLACE.
                return "INSERT OR IGNORE INTO `data` (`abandon`,`avoids`,`axles`,`accept`,`closed`,`custom_poi`,`dashboard`,`distance_to_destination`,`downloading`,`elements`,`abbreviation`,`back_end_points`,`backdrop_overlay`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                throw new IllegalStateException("No insert for kind " + kind);
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        switch (kind) {
            case 1:
                bindData(statement, (DataRecord) value);
                return;
            default:
                throw new IllegalStateException("No insert for kind " + kind);
        }
    }

    /** Binds a data row to the thirteen placeholders in column order; an abandon of 0 goes in as NULL through nullif. */
    static void bindData(SupportSQLiteStatement statement, DataRecord record) {
        statement.bindLong(1, record.abandon);
        InsertAdapter.bindText(statement, 2, record.avoids);
        statement.bindLong(3, record.axles);
        InsertAdapter.bindText(statement, 4, record.accept);
        InsertAdapter.bindText(statement, 5, record.closed);
        if (record.customPoi == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, record.customPoi);
        }
        if (record.dashboard == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, record.dashboard);
        }
        if (record.distanceToDestination == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, record.distanceToDestination);
        }
        InsertAdapter.bindText(statement, 9, record.downloading);
        InsertAdapter.bindText(statement, 10, record.elements);
        statement.bindLong(11, record.abbreviation);
        statement.bindLong(12, record.backEndPoints ? 1 : 0);
        statement.bindLong(13, record.backdropOverlay.code);
    }
}
