/*
 * An insert adapter of the navigation-info tables. Built with a DAO and a kind, it writes the
 * kind's table: 2 is the lake table (LakeDao's insert and insertAll, OR IGNORE). The doc/footpaths
 * and backdrop adapters extend it with their own SQL and binding. insertAndReturnIds is the name
 * LakeDao calls Room's insertAndReturnIdsList by.
 */
package ndrive;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public class InsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public InsertAdapter(RoomDatabase database) {
        this(null, database, 0);
    }

    public InsertAdapter(OldStateDao owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 2:
                // guess: OR IGNORE for a plain insert, as capacity and old_state do; upserts go
                // through UpsertAdapter's OR REPLACE.
                return "INSERT OR IGNORE INTO `lake` (`abandon`,`car_finder`,`abbreviation`,`acres`,`nav_monitor_tilt`,`datum`,`accept`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            default:
                throw new IllegalStateException("No insert for kind " + kind);
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        switch (kind) {
            case 2:
                bindLake(statement, (LakeEntity) value);
                return;
            default:
                throw new IllegalStateException("No insert for kind " + kind);
        }
    }

    /** Binds a lake row to the seven placeholders in column order; an abandon of 0 goes in as NULL through nullif. */
    static void bindLake(SupportSQLiteStatement statement, LakeEntity entity) {
        statement.bindLong(1, entity.abandon);
        statement.bindLong(2, entity.carFinder);
        statement.bindLong(3, entity.abbreviation);
        statement.bindLong(4, entity.acres.code);
        bindText(statement, 5, entity.navMonitorTilt);
        bindText(statement, 6, entity.datum);
        bindText(statement, 7, entity.accept);
    }

    static void bindText(SupportSQLiteStatement statement, int index, String text) {
        if (text == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, text);
        }
    }

    public final List<Long> insertAndReturnIds(List entities) {
        return insertAndReturnIdsList(entities);
    }
}
