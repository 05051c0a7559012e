/*
 * Reads and writes rows of the old_state table as OldState objects, with every method sharing one
 * database handle. Writes go through one of two insertion adapters, an update adapter, a reusable
 * delete statement, or DELETE text built per call. Each write is wrapped in the same sequence on
 * __db: c() runs before the try, n() runs only after the work returns, and j() always runs in
 * finally. Reads bind parameters to a ws3 query, run it through __db.m, and map each cursor row to
 * an OldState by column name. They then close the cursor and release the query. findNearest,
 * listDefault and listFirst run the read methods inside the c, n, j sequence.
 */
package ndrive;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OldStateDaoImpl extends OldStateDao {
   public final us3 __db;
   /**
    * Two insertion adapters exist: insertEntry and insertItems use this one, while insertItem and
    * insertBatch use the _1 adapter below, so a change to one path leaves the other untouched.
    */
   public final StateInsertionAdapter __insertionAdapterOfOldState;
   public final OldStateInsertionAdapter __insertionAdapterOfOldState_1;
   public final OldStateUpdateAdapter __updateAdapterOfOldState;
   /**
    * Reusable delete statement: deleteById borrows it with a() and hands it back with c() in
    * finally.
    */
   public final DeleteOldStateQuery __preparedStmtOfDeleteOld;

   /**
    * Every adapter and the delete query are built on the same database object that the DAO methods
    * sequence through b, c, n and j.
    */
   public OldStateDaoImpl(us3 database) {
      this.__db = database;
      this.__insertionAdapterOfOldState = new StateInsertionAdapter(database);
      this.__insertionAdapterOfOldState_1 = new OldStateInsertionAdapter(database);
      new AtomicBoolean(false);
      this.__updateAdapterOfOldState = new OldStateUpdateAdapter(database);
      new AtomicBoolean(false);
      this.__preparedStmtOfDeleteOld = new DeleteOldStateQuery(database);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
   }

   /**
    * The cast to OldState throws ClassCastException for any other StateBase subtype, before __db
    * is touched. If the adapter's g throws, n() is skipped, j() still runs and the exception
    * propagates.
    */
   @Override
   public final long insertEntry(StateBase state) {
      OldState oldState = (OldState) state;
      this.__db.b();
      this.__db.c();

      long result;
      try {
         long insertedId = this.__insertionAdapterOfOldState.g(oldState);
         this.__db.n();
         result = insertedId;
      } finally {
         this.__db.j();
      }

      return result;
   }

   /**
    * Same sequence as insertEntry, but the whole list goes to the _1 adapter's h and the list that
    * h produces is returned; an empty input list still runs c, h, n and j.
    */
   @Override
   public final List insertBatch(List states) {
      this.__db.b();
      this.__db.c();

      List result;
      try {
         List insertedIds = this.__insertionAdapterOfOldState_1.h(states);
         this.__db.n();
         result = insertedIds;
      } finally {
         this.__db.j();
      }

      return result;
   }

   /**
    * Single-row counterpart of insertBatch; it differs from insertEntry only in which insertion
    * adapter receives the row.
    */
   @Override
   public final long insertItem(StateBase state) {
      OldState oldState = (OldState) state;
      this.__db.b();
      this.__db.c();

      long result;
      try {
         long insertedId = this.__insertionAdapterOfOldState_1.g(oldState);
         this.__db.n();
         result = insertedId;
      } finally {
         this.__db.j();
      }

      return result;
   }

   /**
    * List counterpart of insertEntry, passing the list to the first insertion adapter's h.
    */
   @Override
   public final List insertItems(List states) {
      this.__db.b();
      this.__db.c();

      List result;
      try {
         List insertedIds = this.__insertionAdapterOfOldState.h(states);
         this.__db.n();
         result = insertedIds;
      } finally {
         this.__db.j();
      }

      return result;
   }

   @Override
   public final int countList(List states) {
      return 0;
   }

   @Override
   public final int countLong(long value) {
      return 0;
   }

   /**
    * The filter argument is not read; this returns the row whose abbreviation is closest to
    * target, via findClosest inside the c, n, j sequence, or null when the table is empty.
    */
   @Override
   public final Object findNearest(long target, String filter) {
      this.__db.c();

      OldState result;
      try {
         result = findClosest(target);
         this.__db.n();
      } finally {
         this.__db.j();
      }

      return result;
   }

   /**
    * A fixed limit of 1 is passed to listWithLimit, so at most one row comes back whatever filter
    * and limit hold.
    */
   @Override
   public final List listDefault(String filter, int limit) {
      this.__db.c();

      List result;
      try {
         result = listWithLimit(1);
         this.__db.n();
      } finally {
         this.__db.j();
      }

      return result;
   }

   /**
    * Wraps listWithLimit(limit) in the c, n, j sequence, so the read happens between c() and j().
    */
   @Override
   public final List listFirst(int limit) {
      this.__db.c();

      List result;
      try {
         result = listWithLimit(limit);
         this.__db.n();
      } finally {
         this.__db.j();
      }

      return result;
   }

   /**
    * Returns the row count that the update adapter's e reports for this OldState; the cast throws
    * for other StateBase types.
    */
   @Override
   public final int updateItem(StateBase state) {
      OldState oldState = (OldState) state;
      this.__db.b();
      this.__db.c();

      int updatedRows;
      try {
         updatedRows = this.__updateAdapterOfOldState.e(oldState) + 0;
         this.__db.n();
      } finally {
         this.__db.j();
      }

      return updatedRows;
   }

   /**
    * Binds id to the first placeholder of the shared delete statement and returns the affected-row
    * count from executeUpdateDelete. The statement is handed back in finally after j(), so it is
    * returned even when the delete throws.
    */
   @Override
   public final int deleteById(long id) {
      this.__db.b();
      // The statement is borrowed and bound before c() runs, so c, n and j bracket only the
      // execution.
      SupportSQLiteStatement statement = this.__preparedStmtOfDeleteOld.a();
      statement.bindLong(1, id);
      this.__db.c();

      int deletedRows;
      try {
         deletedRows = statement.executeUpdateDelete();
         this.__db.n();
      } finally {
         this.__db.j();
         this.__preparedStmtOfDeleteOld.c(statement);
      }

      return deletedRows;
   }

   /**
    * The binding loop fills parameters 1 through ids.size() in list order, so the IN list must
    * carry exactly that many placeholders. For example, [7, null, 9] binds 7 to 1, NULL to 2 and 9
    * to 3, and the NULL entry never matches because IN does not compare equal to NULL.
    */
   @Override
   public final int deleteByAbandon(List ids) {
      this.__db.b();
      StringBuilder builder = new StringBuilder();
      builder.append("DELETE FROM old_state WHERE abandon IN (");
      mf.i(builder, ids.size());
      builder.append(")");
      // A fresh statement is requested from __db.d on each call, because the SQL text changes with
      // the size of the list.
      SupportSQLiteStatement statement = this.__db.d(builder.toString());
      int index = 1;

      for (Long id : (List<Long>) ids) {
         if (id == null) {
            statement.bindNull(index);
         } else {
            statement.bindLong(index, id);
         }
         index++;
      }

      this.__db.c();

      int deletedRows;
      try {
         deletedRows = statement.executeUpdateDelete();
         this.__db.n();
      } finally {
         this.__db.j();
      }

      return deletedRows;
   }

   /**
    * A single-value IN (?) acts as equality on abandon. Returns null when no row matches and only
    * the first row when several do.
    */
   @Override
   public final StateBase findByAbandon(long abandon) {
      ws3 query = ws3.a("SELECT * FROM old_state WHERE abandon IN (?)", 1);
      query.bindLong(1, abandon);
      this.__db.b();
      Cursor cursor = this.__db.m(query);

      OldState result = null;
      try {
         // Each index is looked up by column name through vn0.a, so the mapping below does not
         // rely on the column order of SELECT *.
         int abandonIndex = vn0.a(cursor, "abandon");
         int alertIndex = vn0.a(cursor, "alert");
         int abbreviationIndex = vn0.a(cursor, "abbreviation");
         int acceptIndex = vn0.a(cursor, "accept");
         int cacheDirPathIndex = vn0.a(cursor, "cache_dir_path");
         int favouritePointIndex = vn0.a(cursor, "favourite_point");
         int cancelableIndex = vn0.a(cursor, "cancelable");
         int clickAllowIndex = vn0.a(cursor, "click_allow");
         if (cursor.moveToFirst()) {
            // abandon and abbreviation are read without an isNull check, unlike the nullable
            // columns below, which map SQL NULL to a Java null.
            long abandonValue = cursor.getLong(abandonIndex);
            String alertValue = cursor.isNull(alertIndex) ? null : cursor.getString(alertIndex);
            long abbreviationValue = cursor.getLong(abbreviationIndex);
            String acceptValue = cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex);
            Long cacheDirPathValue = cursor.isNull(cacheDirPathIndex) ? null : Long.valueOf(cursor.getLong(cacheDirPathIndex));
            String favouritePointValue = cursor.isNull(favouritePointIndex) ? null : cursor.getString(favouritePointIndex);
            Long cancelableValue = cursor.isNull(cancelableIndex) ? null : Long.valueOf(cursor.getLong(cancelableIndex));
            Integer clickAllowRaw;
            if (cursor.isNull(clickAllowIndex)) {
               clickAllowRaw = null;
            } else {
               clickAllowRaw = cursor.getInt(clickAllowIndex);
            }

            // click_allow is stored as an integer: NULL stays null, 0 gives false and any other
            // value gives true, so 2 also maps to true.
            Boolean clickAllowValue = clickAllowRaw == null ? null : Boolean.valueOf(clickAllowRaw.intValue() != 0);
            result = new OldState(abandonValue, alertValue, abbreviationValue, acceptValue, cacheDirPathValue, favouritePointValue, cancelableValue, clickAllowValue);
         }
      } finally {
         // Cursor and query are released in finally, even when reading a column throws.
         cursor.close();
         query.c();
      }

      return result;
   }

   /**
    * Orders rows by the absolute gap between abbreviation and the argument and keeps the first.
    * With stored values 10 and 25 and a target of 18, the gaps are 8 and 7, so the row holding 25
    * is returned. The query sets no order among rows with equal gaps.
    */
   @Override
   public final OldState findClosest(long abbreviation) {
      ws3 query = ws3.a("SELECT * FROM old_state ORDER BY ABS(abbreviation - ?) ASC LIMIT 1", 1);
      query.bindLong(1, abbreviation);
      this.__db.b();
      Cursor cursor = this.__db.m(query);

      OldState result = null;
      try {
         int abandonIndex = vn0.a(cursor, "abandon");
         int alertIndex = vn0.a(cursor, "alert");
         int abbreviationIndex = vn0.a(cursor, "abbreviation");
         int acceptIndex = vn0.a(cursor, "accept");
         int cacheDirPathIndex = vn0.a(cursor, "cache_dir_path");
         int favouritePointIndex = vn0.a(cursor, "favourite_point");
         int cancelableIndex = vn0.a(cursor, "cancelable");
         int clickAllowIndex = vn0.a(cursor, "click_allow");
         if (cursor.moveToFirst()) {
            long abandonValue = cursor.getLong(abandonIndex);
            String alertValue = cursor.isNull(alertIndex) ? null : cursor.getString(alertIndex);
            long abbreviationValue = cursor.getLong(abbreviationIndex);
            String acceptValue = cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex);
            Long cacheDirPathValue = cursor.isNull(cacheDirPathIndex) ? null : Long.valueOf(cursor.getLong(cacheDirPathIndex));
            String favouritePointValue = cursor.isNull(favouritePointIndex) ? null : cursor.getString(favouritePointIndex);
            Long cancelableValue = cursor.isNull(cancelableIndex) ? null : Long.valueOf(cursor.getLong(cancelableIndex));
            Integer clickAllowRaw;
            if (cursor.isNull(clickAllowIndex)) {
               clickAllowRaw = null;
            } else {
               clickAllowRaw = cursor.getInt(clickAllowIndex);
            }

            Boolean clickAllowValue = clickAllowRaw == null ? null : Boolean.valueOf(clickAllowRaw.intValue() != 0);
            result = new OldState(abandonValue, alertValue, abbreviationValue, acceptValue, cacheDirPathValue, favouritePointValue, cancelableValue, clickAllowValue);
         }
      } finally {
         cursor.close();
         query.c();
      }

      return result;
   }

   /**
    * A null accept binds NULL, and accept = NULL is never true in SQL, so a null argument yields
    * an empty list rather than the rows whose accept is null.
    */
   @Override
   public final List listByAccept(String accept, int limit) {
      ws3 query = ws3.a("SELECT * FROM old_state WHERE accept = ? LIMIT ?", 2);
      if (accept == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, accept);
      }

      // limit is bound as a parameter; SQLite treats a negative LIMIT as no upper bound, and 0
      // returns no rows.
      query.bindLong(2, (long) limit);
      this.__db.b();
      Cursor cursor = this.__db.m(query);

      ArrayList<OldState> result;
      try {
         int abandonIndex = vn0.a(cursor, "abandon");
         int alertIndex = vn0.a(cursor, "alert");
         int abbreviationIndex = vn0.a(cursor, "abbreviation");
         int acceptIndex = vn0.a(cursor, "accept");
         int cacheDirPathIndex = vn0.a(cursor, "cache_dir_path");
         int favouritePointIndex = vn0.a(cursor, "favourite_point");
         int cancelableIndex = vn0.a(cursor, "cancelable");
         int clickAllowIndex = vn0.a(cursor, "click_allow");
         // The list is presized from getCount, and rows are walked with moveToNext from before the
         // first row, so an empty cursor gives an empty list, never null.
         result = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            long abandonValue = cursor.getLong(abandonIndex);
            String alertValue = cursor.isNull(alertIndex) ? null : cursor.getString(alertIndex);
            long abbreviationValue = cursor.getLong(abbreviationIndex);
            String acceptValue = cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex);
            Long cacheDirPathValue = cursor.isNull(cacheDirPathIndex) ? null : Long.valueOf(cursor.getLong(cacheDirPathIndex));
            String favouritePointValue = cursor.isNull(favouritePointIndex) ? null : cursor.getString(favouritePointIndex);
            Long cancelableValue = cursor.isNull(cancelableIndex) ? null : Long.valueOf(cursor.getLong(cancelableIndex));
            Integer clickAllowRaw;
            if (cursor.isNull(clickAllowIndex)) {
               clickAllowRaw = null;
            } else {
               clickAllowRaw = cursor.getInt(clickAllowIndex);
            }

            Boolean clickAllowValue = clickAllowRaw == null ? null : Boolean.valueOf(clickAllowRaw.intValue() != 0);
            result.add(new OldState(abandonValue, alertValue, abbreviationValue, acceptValue, cacheDirPathValue, favouritePointValue, cancelableValue, clickAllowValue));
         }
      } finally {
         cursor.close();
         query.c();
      }

      return result;
   }

   /**
    * Returns up to limit rows in no order set by the query, each mapped the same way as in
    * findByAbandon.
    */
   @Override
   public final List listWithLimit(int limit) {
      ws3 query = ws3.a("SELECT * FROM old_state LIMIT ?", 1);
      query.bindLong(1, (long) limit);
      this.__db.b();
      Cursor cursor = this.__db.m(query);

      ArrayList<OldState> result;
      try {
         int abandonIndex = vn0.a(cursor, "abandon");
         int alertIndex = vn0.a(cursor, "alert");
         int abbreviationIndex = vn0.a(cursor, "abbreviation");
         int acceptIndex = vn0.a(cursor, "accept");
         int cacheDirPathIndex = vn0.a(cursor, "cache_dir_path");
         int favouritePointIndex = vn0.a(cursor, "favourite_point");
         int cancelableIndex = vn0.a(cursor, "cancelable");
         int clickAllowIndex = vn0.a(cursor, "click_allow");
         result = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            long abandonValue = cursor.getLong(abandonIndex);
            String alertValue = cursor.isNull(alertIndex) ? null : cursor.getString(alertIndex);
            long abbreviationValue = cursor.getLong(abbreviationIndex);
            String acceptValue = cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex);
            Long cacheDirPathValue = cursor.isNull(cacheDirPathIndex) ? null : Long.valueOf(cursor.getLong(cacheDirPathIndex));
            String favouritePointValue = cursor.isNull(favouritePointIndex) ? null : cursor.getString(favouritePointIndex);
            Long cancelableValue = cursor.isNull(cancelableIndex) ? null : Long.valueOf(cursor.getLong(cancelableIndex));
            Integer clickAllowRaw;
            if (cursor.isNull(clickAllowIndex)) {
               clickAllowRaw = null;
            } else {
               clickAllowRaw = cursor.getInt(clickAllowIndex);
            }

            Boolean clickAllowValue = clickAllowRaw == null ? null : Boolean.valueOf(clickAllowRaw.intValue() != 0);
            result.add(new OldState(abandonValue, alertValue, abbreviationValue, acceptValue, cacheDirPathValue, favouritePointValue, cancelableValue, clickAllowValue));
         }
      } finally {
         cursor.close();
         query.c();
      }

      return result;
   }
}
