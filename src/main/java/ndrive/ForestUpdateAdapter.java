/*
 * The forest table's insert-or-replace adapter (ForestDao's upsert and upsertAll): the same
 * columns and binding as ForestInsertionAdapter, with OR REPLACE, so a row whose key or unique
 * index matches an existing one replaces it.
 */
package ndrive;

import androidx.room.RoomDatabase;

public final class ForestUpdateAdapter extends ForestInsertionAdapter {
    public ForestUpdateAdapter(ForestDao dao, RoomDatabase database) {
        super(dao, database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `forest` (`abandon`,`avoids`,`axles`,`night_mode`,`abbreviation`,`accept`,`back_end_points`,`backdrop_overlay`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }
}
