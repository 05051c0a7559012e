/*
 * A write adapter of the navigation-info tables, by kind: 0 inserts or replaces data rows
 * (DataDao's upsert and upsertAll through insertAndReturnId and insertAndReturnIdsList, as Room's
 * adapter names them), 1 deletes the lake row whose abandon is the entity's own
 * (LakeDao.delete; handle returns the rows deleted).
 */
package ndrive;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class UpdateAdapter {
    public final int kind;
    private EntityDeletionOrUpdateAdapter<Object> byKey;
    private EntityInsertionAdapter<Object> upsert;

    public UpdateAdapter(OldStateDao owner, RoomDatabase database, int kind) {
        this.kind = kind;
        // Kind 0 builds only the insert adapter and kind 1 only the delete adapter, so the other
        // field stays null; any other kind throws here.
        switch (kind) {
            case 0:
                this.upsert = new EntityInsertionAdapter<Object>(database) {
                    @Override
                    protected String createQuery() {
                        // nullif stores a bound abandon of 0 as NULL, and OR REPLACE replaces an
                        // existing row whose unique key conflicts. InsertionAdapter.bindData must
                        // fill the thirteen placeholders in this column order.
                        return "INSERT OR REPLACE INTO `data` (`abandon`,`avoids`,`axles`,`accept`,`closed`,`custom_poi`,`dashboard`,`distance_to_destination`,`downloading`,`elements`,`abbreviation`,`back_end_points`,`backdrop_overlay`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
                    }

                    @Override
                    protected void bind(SupportSQLiteStatement statement, Object value) {
                        // Values that are not DataRecords fail with a ClassCastException before
                        // anything is bound.
                        InsertionAdapter.bindData(statement, (DataRecord) value);
                    }
                };
                break;
            case 1:
                this.byKey = new EntityDeletionOrUpdateAdapter<Object>(database) {
                    @Override
                    protected String createQuery() {
                        return "DELETE FROM `lake` WHERE `abandon` = ?";
                    }

                    @Override
                    protected void bind(SupportSQLiteStatement statement, Object value) {
                        // The entity's abandon fills the one placeholder, so at most the rows with
                        // that key are deleted.
                        statement.bindLong(1, ((LakeEntity) value).abandon);
                    }
                };
                break;
            default:
                throw new IllegalArgumentException("No by-key adapter for kind " + kind);
        }
    }

    /**
     * Only valid for kind 1. Room's handle returns the number of rows changed: 1 when a lake row
     * matched, 0 when none did.
     */
    public int handle(Object entity) {
        return byKey.handle(entity);
    }

    /**
     * Only valid for kind 0; returns the row id SQLite reports for the upserted row.
     */
    public long insertAndReturnId(Object entity) {
        return upsert.insertAndReturnId(entity);
    }

    /**
     * Only valid for kind 0; returns one row id per entity, in the list's order.
     */
    public List insertAndReturnIdsList(List entities) {
        return upsert.insertAndReturnIdsList(entities);
    }
}
