/*
 * Insert adapter for the backdrop table. bind copies one Backdrop into the eight placeholders of
 * createQuery in column order. Nullable strings are written as SQL NULL, the boolean as 1 or 0,
 * and the overlay by its id. The placeholder indices in bind and the column list in the query must
 * change together.
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BackdropInsertionAdapter extends InsertAdapter {
    public final BackdropDaoImpl database;

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Backdrop value = (Backdrop) entity;
        statement.bindLong(1, value.abandon);
        statement.bindLong(2, value.canSendSubject);
        // Nullable text columns need an explicit bindNull, because bindString cannot take null.
        if (value.avoids == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.avoids);
        }
        statement.bindLong(4, value.axles);
        statement.bindLong(5, value.abbreviation);
        if (value.accept == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.accept);
        }
        // The boolean is stored as the integer 1 or 0.
        statement.bindLong(7, value.backEndPoints ? 1L : 0L);
        this.database.converters.getClass();
        // Only the overlay's id is stored, not the object.
        statement.bindLong(8, value.backdropOverlay.code);
    }

    public BackdropInsertionAdapter(BackdropDaoImpl dao, RoomDatabase __db) {
        super(__db);
        this.database = dao;
    }

    @Override
    public final String createQuery() {
        // nullif turns an abandon value of 0 into NULL, and OR IGNORE skips a row that breaks a
        // constraint instead of failing the insert.
        return "INSERT OR IGNORE INTO `backdrop` (`abandon`,`can_send_subject`,`avoids`,`axles`,`abbreviation`,`accept`,`back_end_points`,`backdrop_overlay`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }
}
