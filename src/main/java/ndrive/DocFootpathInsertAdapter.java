/*
 * Binds Doc or Footpath rows into an INSERT OR REPLACE statement, one class serving two tables
 * chosen by the kind given to the constructor. createQuery() supplies the SQL and bind() fills its
 * placeholders in the same column order, so the two switches must stay in step. Kind 0 means the
 * doc table and any other value the footpaths table. The owner DAO must be a DocDao for kind 0 and
 * a FootpathDao otherwise, because bind() casts it to read its converters.
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Objects;

public final class DocFootpathInsertAdapter extends InsertAdapter {
    public final int kind;
    public final OldStateDao owner;

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                Doc doc = (Doc) obj;
                // The key is bound unchanged, but the SQL wraps it in nullif(?, 0), so an abandon
                // value of 0 reaches the table as NULL rather than 0.
                supportSQLiteStatement.bindLong(1, doc.abandon);
                String avoids = doc.avoids;
                if (avoids == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, avoids);
                }
                supportSQLiteStatement.bindLong(3, doc.axles);
                supportSQLiteStatement.bindLong(4, doc.abbreviation);
                String accept = doc.accept;
                if (accept == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, accept);
                }
                // Booleans are stored as 1 for true and 0 for false.
                supportSQLiteStatement.bindLong(6, doc.backEndPoints ? 1 : 0);
                MapHelper mapHelper = ((DocDao) this.owner).typeConverter;
                DocState docState = doc.backdropOverlay;
                Objects.requireNonNull(mapHelper);
                // The converter is only null-checked, and the enum's code is bound directly, so a
                // null backdropOverlay throws NullPointerException here.
                supportSQLiteStatement.bindLong(7, docState.code);
                // The converter may turn the aborted value into null, which is then bound as SQL
                // NULL.
                String text = ((DocDao) this.owner).listConverter.toJsonArray(doc.aborted);
                if (text == null) {
                    supportSQLiteStatement.bindNull(8);
                    return;
                } else {
                    supportSQLiteStatement.bindString(8, text);
                    return;
                }
            default:
                // Footpath rows put blvd at position 2, so every later column sits one place
                // further on than in doc. They also add a ninth column for the localized code.
                Footpath footpath = (Footpath) obj;
                supportSQLiteStatement.bindLong(1, footpath.abandon);
                String blvd = footpath.blvd;
                if (blvd == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, blvd);
                }
                String footpathAvoids = footpath.avoids;
                if (footpathAvoids == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, footpathAvoids);
                }
                supportSQLiteStatement.bindLong(4, footpath.axles);
                supportSQLiteStatement.bindLong(5, footpath.abbreviation);
                String footpathAccept = footpath.accept;
                if (footpathAccept == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, footpathAccept);
                }
                supportSQLiteStatement.bindLong(7, footpath.backEndPoints ? 1 : 0);
                MapHelper mapHelper2 = ((FootpathDao) this.owner).stateConverter;
                DocState docState2 = footpath.backdropOverlay;
                Objects.requireNonNull(mapHelper2);
                supportSQLiteStatement.bindLong(8, docState2.code);
                AppUtils appUtils = ((FootpathDao) this.owner).localizationConverter;
                Localization localization = footpath.localized;
                Objects.requireNonNull(appUtils);
                // As with backdropOverlay, the converter is only null-checked and a null localized
                // value throws here.
                supportSQLiteStatement.bindLong(9, localization.code);
                return;
        }
    }

    public DocFootpathInsertAdapter(OldStateDao baseDao, RoomDatabase database, int i) {
        super(database);
        this.kind = i;
        this.owner = baseDao;
    }

    @Override
    public final String createQuery() {
        // The placeholder counts must match the bind positions: eight for doc and nine for
        // footpaths.
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `doc` (`abandon`,`avoids`,`axles`,`abbreviation`,`accept`,`back_end_points`,`backdrop_overlay`,`aborted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `footpaths` (`abandon`,`blvd`,`avoids`,`axles`,`abbreviation`,`accept`,`back_end_points`,`backdrop_overlay`,`localized`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        }
    }
}
