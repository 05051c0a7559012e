/*
 * The data-access object NavigationInfoDatabase hands out for auth information (createAuthInfo, kept in
 * authInfoProvider). No caller reads or writes through it yet, so it holds only the database it works on.
 * guess: which of the tables that have no DAO class here (channel_setting, conversions, products,
 * footpaths, backdrop, place_selection_state) it serves is not in the code.
 */
package ndrive;

import androidx.room.RoomDatabase;

public final class AuthInfoDao {
    public final RoomDatabase database;

    public AuthInfoDao(RoomDatabase database) {
        this.database = database;
    }
}
