/*
 * Insert adapter for the model table (ModelDao's insert and insertAll): binds a ModelEntity to the
 * thirteen placeholders in column order, nullable values as SQL NULL, booleans as 1 or 0. An
 * abandon of 0 goes in as NULL through nullif, so SQLite assigns the key.
 */
package ndrive;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class ModelInsertAdapter extends EntityInsertionAdapter<Object> {
    /** The adapter's kind as ModelDao passes it; 0, the model table, is the only one used. */
    public final int kind;

    public ModelInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // guess: OR IGNORE for a plain insert, as the other tables' insert adapters (capacity,
        // old_state) do; the upsert path uses ModelBatchInsertAdapter's OR REPLACE.
        return "INSERT OR IGNORE INTO `model` (`abandon`,`abbreviation`,`address`,`bindings_already_cleared`,`cars_in_traffic`,`dashboard_presenter`,`highway`,`map_colors_setting`,`domain_app_android`,`failed_offers`,`maximized_subject`,`back_end_points`,`accept`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        ModelEntity entity = (ModelEntity) value;
        statement.bindLong(1, entity.abandon);
        statement.bindLong(2, entity.abbreviation);
        bindText(statement, 3, entity.address);
        bindText(statement, 4, entity.bindingsAlreadyCleared);
        if (entity.carsInTraffic == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, entity.carsInTraffic);
        }
        bindText(statement, 6, entity.dashboardPresenter);
        if (entity.highway == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, entity.highway);
        }
        statement.bindLong(8, entity.mapColorsSetting);
        statement.bindLong(9, entity.domainAppAndroid);
        statement.bindLong(10, entity.failedOffers ? 1 : 0);
        bindText(statement, 11, entity.maximizedSubject);
        statement.bindLong(12, entity.backEndPoints ? 1 : 0);
        bindText(statement, 13, entity.accept);
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String text) {
        if (text == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, text);
        }
    }
}
