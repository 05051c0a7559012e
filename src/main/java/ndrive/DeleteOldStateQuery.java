/*
 * Binds one value and deletes every old_state row whose abbreviation sorts below it.
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOldStateQuery extends SharedSQLiteStatement {
  public DeleteOldStateQuery(RoomDatabase database) {
    super(database);
  }

  @Override public final String createQuery() {
    return "DELETE FROM old_state WHERE abbreviation < ?";
  }
}
