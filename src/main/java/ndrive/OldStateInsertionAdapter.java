/*
 * Binds an OldState to the positional parameters of an INSERT OR IGNORE into old_state, in the
 * column order that createQuery lists. Each nullable field is bound as SQL NULL when it is null.
 * The Boolean clickAllow is stored as 1, 0 or NULL.
 */
package ndrive;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class OldStateInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        OldState state = (OldState) o;
        // Position 1 is abandon, which the query wraps in nullif(?, 0), so a value of 0 is stored
        // as NULL.
        statement.bindLong(1, state.abandon);

        if (state.alert == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, state.alert);
        }

        // Bound with no null check, unlike the text and object-valued fields around it.
        statement.bindLong(3, state.abbreviation);

        if (state.accept == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, state.accept);
        }

        if (state.cacheDirPath == null) {
            statement.bindNull(5);
        } else {
            // Bound as a number, not as text, so the column receives an integer.
            statement.bindLong(5, state.cacheDirPath);
        }

        if (state.favouritePoint == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, state.favouritePoint);
        }

        if (state.cancelable == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, state.cancelable);
        }

        Boolean clickAllow = state.clickAllow;
        Integer clickAllowValue = null;

        if (clickAllow != null) {
            // true becomes 1 and false becomes 0, while null stays null and is bound as SQL NULL.
            clickAllowValue = clickAllow ? 1 : 0;
        }

        if (clickAllowValue == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, (long) clickAllowValue);
        }
    }

    public OldStateInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR IGNORE means a row that violates a constraint is skipped silently rather than failing
        // the insert.
        return "INSERT OR IGNORE INTO `old_state` (`abandon`,`alert`,`abbreviation`,`accept`,`cache_dir_path`,`favourite_point`,`cancelable`,`click_allow`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }
}
