/*
 * The data-access object NavigationInfoDatabase hands out for camera information (createCameraInfo, kept in
 * cameraInfoProvider). No caller reads or writes through it yet, so it holds only the database it works on.
 * guess: which of the tables that have no DAO class here (channel_setting, conversions, products,
 * footpaths, backdrop, place_selection_state) it serves is not in the code.
 */
package ndrive;

import androidx.room.RoomDatabase;

public final class CameraInfoDao {
    public final RoomDatabase database;

    public CameraInfoDao(RoomDatabase database) {
        this.database = database;
    }
}
