/*
 * Binds a CapacityEntity to the ten placeholders of an INSERT OR IGNORE into the capacity table,
 * so SQLite skips a row that breaks a table constraint instead of raising an error. Placeholder
 * positions follow the column list: strings bind as NULL when they are null, the boolean as 1 or
 * 0, and backdropOverlay as its code.
 */
package ndrive;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Objects;

public final class CapacityInsertionAdapter extends EntityInsertionAdapter {
    public final CapacityDao dao;

    public CapacityInsertionAdapter(CapacityDao capacityDao, RoomDatabase appDatabase) {
        super(appDatabase);
        this.dao = capacityDao;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores an abandon of 0 as NULL; any other value is stored as given.
        return "INSERT OR IGNORE INTO `capacity` (`abandon`,`avoids`,`axles`,`accept`,`deposit`,`globally`,`abbreviation`,`back_end_points`,`backdrop_overlay`,`mini_header_action_icon_big`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        CapacityEntity entity = (CapacityEntity) obj;
        statement.bindLong(1, entity.abandon);
        String str = entity.avoids;
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        statement.bindLong(3, entity.axles);
        str = entity.accept;
        if (str == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str);
        }
        str = entity.deposit;
        if (str == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str);
        }
        str = entity.globally;
        if (str == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, str);
        }
        statement.bindLong(7, entity.abbreviation);
        // Example: true binds 1 and false binds 0.
        statement.bindLong(8, entity.backEndPoints ? 1 : 0);
        GlobeTypeConverter converter = this.dao.typeConverter;
        DocState docState = entity.backdropOverlay;
        Objects.requireNonNull(converter);
        // Only the converter reference is null-checked; the bound value is docState.code, so a
        // null backdropOverlay throws NullPointerException.
        statement.bindLong(9, docState.code);
        str = entity.miniHeaderActionIconBig;
        if (str == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, str);
        }
    }
}
