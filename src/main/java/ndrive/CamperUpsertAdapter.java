/*
 * The camper table's insert-or-replace adapter (CamperDao's upsert and upsertAll): the same
 * columns and binding as CamperInsertAdapter, with OR REPLACE, so a row whose key or unique index
 * matches an existing one replaces it.
 */
package ndrive;

import androidx.room.RoomDatabase;

public final class CamperUpsertAdapter extends CamperInsertAdapter {
    public CamperUpsertAdapter(CamperDao dao, RoomDatabase database) {
        super(dao, database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `camper` (`abandon`,`avoids`,`axles`,`intersect`,`climate`,`abbreviation`,`accept`,`back_end_points`,`backdrop_overlay`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }
}
