/*
 * Binds a StringPair into an insert into WorkTag, with first as tag and second as work_spec_id,
 * and either half may be bound as SQL NULL. OR IGNORE makes SQLite skip a row that would break a
 * table constraint instead of raising an error.
 */
package ndrive;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WorkTagInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final void bind(final SupportSQLiteStatement statement, final Object item) {
      final StringPair entity = (StringPair) item;
      final String first = entity.first;
      if (first == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, first);
      }
      final String second = entity.second;
      if (second == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, second);
      }
   }

   public WorkTagInsertAdapter(final RoomDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
   }
}
