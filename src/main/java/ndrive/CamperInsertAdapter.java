/*
 * Insert adapter for the camper table (CamperDao's insert and insertAll): binds a CamperEntity to
 * the nine placeholders in column order, nullable text as SQL NULL, the boolean as 1 or 0 and
 * backdrop_overlay as the DocState's code. An abandon of 0 goes in as NULL through nullif, so
 * SQLite assigns the key.
 */
package ndrive;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class CamperInsertAdapter extends EntityInsertionAdapter<Object> {
    public final CamperDao dao;

    public CamperInsertAdapter(CamperDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // guess: OR IGNORE for a plain insert, as capacity and old_state do; upserts go through
        // CamperUpsertAdapter's OR REPLACE.
        return "INSERT OR IGNORE INTO `camper` (`abandon`,`avoids`,`axles`,`intersect`,`climate`,`abbreviation`,`accept`,`back_end_points`,`backdrop_overlay`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        CamperEntity entity = (CamperEntity) value;
        statement.bindLong(1, entity.abandon);
        bindText(statement, 2, entity.avoids);
        statement.bindLong(3, entity.axles);
        bindText(statement, 4, entity.intersect);
        bindText(statement, 5, entity.climate);
        statement.bindLong(6, entity.abbreviation);
        bindText(statement, 7, entity.accept);
        statement.bindLong(8, entity.backEndPoints ? 1 : 0);
        statement.bindLong(9, entity.backdropOverlay.code);
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String text) {
        if (text == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, text);
        }
    }
}
