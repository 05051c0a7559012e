/*
 * Insert-or-replace adapter for the old_state table, used by OldStateDaoImpl.upsert and upsertAll.
 * It binds a row exactly as its parent OldStateInsertionAdapter (the INSERT OR IGNORE one used by
 * insert and insertAll) and differs only in the conflict clause of the statement.
 */
package ndrive;

import androidx.room.RoomDatabase;

public final class StateInsertionAdapter extends OldStateInsertionAdapter {
    public StateInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `old_state` (`abandon`,`alert`,`abbreviation`,`accept`,`cache_dir_path`,`favourite_point`,`cancelable`,`click_allow`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }
}
