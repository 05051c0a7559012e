/*
 * Reads the distinct tag strings stored for one work spec id from the worktag table. The
 * constructor builds the insertion adapter over the same database. getTags binds one argument,
 * runs the query and copies the first column of each row into a list sized to the cursor count.
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WorkTagDaoImpl implements WorkTagDao {
   public final RoomDatabase __db;

   public final WorkTagInsertAdapter __insertionAdapterOfWorkTag_1;

   public WorkTagDaoImpl(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfWorkTag_1 = new WorkTagInsertAdapter(__db);
   }

   public final List<String> getTags(final String workSpecId) {
      final String _sql = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null id is bound as SQL NULL, and work_spec_id=NULL matches no row, so the result is
      // then an empty list.
      if (workSpecId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, workSpecId);
      }
      __db.assertNotSuspendingTransaction();
      final Cursor _cursor = __db.query(_statement);
      try {
         final List<String> _result = new ArrayList<String>(_cursor.getCount());
         while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }
}
