/*
 * Insert adapter for the forest table (ForestDao's insert and insertAll): binds a ForestEntity to
 * the eight placeholders in column order. An abandon of 0 goes in as NULL through nullif, so
 * SQLite assigns the key; night_mode is stored as the option's position (the reverse of
 * AppUtils.getByIndex) and backdrop_overlay as the DocState's code.
 */
package ndrive;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class ForestInsertionAdapter extends EntityInsertionAdapter<Object> {
    public final ForestDao dao;

    public ForestInsertionAdapter(ForestDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // guess: OR IGNORE for a plain insert, as capacity and old_state do; upserts go through
        // ForestUpdateAdapter's OR REPLACE.
        return "INSERT OR IGNORE INTO `forest` (`abandon`,`avoids`,`axles`,`night_mode`,`abbreviation`,`accept`,`back_end_points`,`backdrop_overlay`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        ForestEntity entity = (ForestEntity) value;
        statement.bindLong(1, entity.abandon);
        if (entity.avoids == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.avoids);
        }
        statement.bindLong(3, entity.axles);
        statement.bindLong(4, nightModeIndex(entity.nightMode));
        statement.bindLong(5, entity.abbreviation);
        if (entity.accept == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.accept);
        }
        statement.bindLong(7, entity.backEndPoints ? 1 : 0);
        statement.bindLong(8, entity.backdropOverlay.code);
    }

    /** The stored position of a night mode: 0, 1 or 2 for the first, second and third option. */
    private static int nightModeIndex(NightMode mode) {
        if (mode == FirstOption.INSTANCE) {
            return 0;
        }
        if (mode == SecondOption.INSTANCE) {
            return 1;
        }
        if (mode == ThirdOption.INSTANCE) {
            return 2;
        }
        throw new IllegalArgumentException("Unknown night mode " + mode);
    }
}
