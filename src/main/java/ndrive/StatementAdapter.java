/*
 * Base of the Room update/delete statement adapters that take their entity as Object (as
 * ChannelSettingUpdateAdapter does): Room's EntityDeletionOrUpdateAdapter, which compiles
 * createQuery once and runs bind for each entity.
 */
package ndrive;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public abstract class StatementAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public StatementAdapter(RoomDatabase database) {
        super(database);
    }
}
