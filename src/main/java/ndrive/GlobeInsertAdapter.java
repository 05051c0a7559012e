package ndrive;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Objects;

public final class GlobeInsertAdapter extends EntityInsertionAdapter {
    public final GlobeDao database;

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `globe` (`abandon`,`avoids`,`axles`,`abbreviation`,`accept`,`back_end_points`,`backdrop_overlay`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    public GlobeInsertAdapter(GlobeDao globeDao, RoomDatabase appDatabase) {
        super(appDatabase);
        this.database = globeDao;
    }

    /** GlobeDao's form: kind 1, the globe table, the only kind this adapter writes. */
    public GlobeInsertAdapter(GlobeDao globeDao, RoomDatabase appDatabase, int kind) {
        this(globeDao, appDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        Globe globe = (Globe) obj;
        supportSQLiteStatement.bindLong(1, globe.id);
        String str = globe.title;
        if (str == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str);
        }
        supportSQLiteStatement.bindLong(3, globe.createdAt);
        supportSQLiteStatement.bindLong(4, globe.updatedAt);
        String str2 = globe.details;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, str2);
        }
        supportSQLiteStatement.bindLong(6, globe.enabled ? 1 : 0);
        GlobeTypeConverter globeTypeConverter = this.database.converter;
        DocState backdropOverlay = globe.state;
        Objects.requireNonNull(globeTypeConverter);
        supportSQLiteStatement.bindLong(7, (long) backdropOverlay.code);
    }
}
