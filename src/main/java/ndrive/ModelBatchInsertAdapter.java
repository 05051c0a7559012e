/*
 * The model table's second insert adapter (ModelDao's upsert and upsertAll): the same columns and
 * binding as ModelInsertAdapter, with OR REPLACE, so a row whose key or unique index matches an
 * existing one replaces it.
 */
package ndrive;

import androidx.room.RoomDatabase;

public final class ModelBatchInsertAdapter extends ModelInsertAdapter {
    public ModelBatchInsertAdapter(RoomDatabase database, int kind) {
        super(database, kind);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `model` (`abandon`,`abbreviation`,`address`,`bindings_already_cleared`,`cars_in_traffic`,`dashboard_presenter`,`highway`,`map_colors_setting`,`domain_app_android`,`failed_offers`,`maximized_subject`,`back_end_points`,`accept`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
