/*
 * Binds one value and deletes every old_state row whose abbreviation sorts below it.
 */
package ndrive;

import androidx.room.RoomDatabase;

public final class DeleteOldStateQuery extends SharedStatement {
  public DeleteOldStateQuery(RoomDatabase database) {
    super(database);
  }

  @Override public final String sql() {
    return "DELETE FROM old_state WHERE abbreviation < ?";
  }
}
