/*
 * Supplies the SQL text and argument binding for updating one camper row matched on its abandon
 * column, reading fields off a CamperEntity in the order the placeholders appear.
 */
package ndrive;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Objects;

public final class CamperUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final CamperDao database;

    public CamperUpdateAdapter(CamperDao camperDao, RoomDatabase truckDatabase) {
        super(truckDatabase);
        this.database = camperDao;
    }

    @Override
    public final String createQuery() {
        // Ten placeholders: nine set values in column order, and the tenth, in the WHERE clause,
        // takes the abandon value again, so the row is matched by the same key it is rewritten
        // with.
        return "UPDATE OR ABORT `camper` SET `abandon` = ?,`avoids` = ?,`axles` = ?,`intersect` = ?,`climate` = ?,`abbreviation` = ?,`accept` = ?,`back_end_points` = ?,`backdrop_overlay` = ? WHERE `abandon` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        CamperEntity camperEntity = (CamperEntity) o;
        supportSQLiteStatement.bindLong(1, camperEntity.abandon);
        // String fields bind NULL when absent instead of handing null to bindString.
        if (camperEntity.avoids == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, camperEntity.avoids);
        }
        supportSQLiteStatement.bindLong(3, camperEntity.axles);
        if (camperEntity.intersect == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, camperEntity.intersect);
        }
        if (camperEntity.climate == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, camperEntity.climate);
        }
        supportSQLiteStatement.bindLong(6, camperEntity.abbreviation);
        if (camperEntity.accept == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, camperEntity.accept);
        }
        // The boolean is stored as 1 for true and 0 for false.
        supportSQLiteStatement.bindLong(8, camperEntity.backEndPoints ? 1 : 0);
        // Fails fast with NullPointerException if the DAO has no converter; the ninth argument is
        // the numeric value held by backdropOverlay.
        Objects.requireNonNull(this.database.mapHelper);
        supportSQLiteStatement.bindLong(9, camperEntity.backdropOverlay.code);
        supportSQLiteStatement.bindLong(10, camperEntity.abandon);
    }
}
