/*
 * Reads and writes rows of the old_state table as OldState objects, with every method sharing one
 * database handle. Writes go through one of two insertion adapters, an update adapter, a reusable
 * delete statement, or DELETE text built per call. Each write is wrapped in the same sequence on
 * __db: c() runs before the try, n() runs only after the work returns, and j() always runs in
 * finally. Reads bind parameters to a RoomSQLiteQuery query, run it through __db.m, and map each cursor row to
 * an OldState by column name. They then close the cursor and release the query. findNearest,
 * listDefault and listFirst run the read methods inside the c, n, j sequence.
 */
package ndrive;

import androidx.room.RoomDatabase;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OldStateDaoImpl extends OldStateDao {
   public final RoomDatabase __db;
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
   public OldStateDaoImpl(RoomDatabase database) {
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
   public final long upsert(StateBase state) {
      OldState oldState = (OldState) state;
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long result;
      try {
         long insertedId = this.__insertionAdapterOfOldState.insertAndReturnId(oldState);
         this.__db.setTransactionSuccessful();
         result = insertedId;
      } finally {
         this.__db.endTransaction();
      }

      return result;
   }

   /**
    * Same sequence as insertEntry, but the whole list goes to the _1 adapter's h and the list that
    * h produces is returned; an empty input list still runs c, h, n and j.
    */
   @Override
   public final List insertAll(List states) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      List result;
      try {
         List insertedIds = this.__insertionAdapterOfOldState_1.insertAndReturnIdsList(states);
         this.__db.setTransactionSuccessful();
         result = insertedIds;
      } finally {
         this.__db.endTransaction();
      }

      return result;
   }

   /**
    * Single-row counterpart of insertBatch; it differs from insertEntry only in which insertion
    * adapter receives the row.
    */
   @Override
   public final long insert(StateBase state) {
      OldState oldState = (OldState) state;
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long result;
      try {
         long insertedId = this.__insertionAdapterOfOldState_1.insertAndReturnId(oldState);
         this.__db.setTransactionSuccessful();
         result = insertedId;
      } finally {
         this.__db.endTransaction();
      }

      return result;
   }

   /**
    * List counterpart of insertEntry, passing the list to the first insertion adapter's h.
    */
   @Override
   public final List upsertAll(List states) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      List result;
      try {
         List insertedIds = this.__insertionAdapterOfOldState.insertAndReturnIdsList(states);
         this.__db.setTransactionSuccessful();
         result = insertedIds;
      } finally {
         this.__db.endTransaction();
      }

      return result;
   }

   @Override
   public final int updateBackEndPointsAll(List states) {
      return 0;
   }

   @Override
   public final int updateBackEndPoints(long value) {
      return 0;
   }

   /**
    * The filter argument is not read; this returns the row whose abbreviation is closest to
    * target, via findClosest inside the c, n, j sequence, or null when the table is empty.
    */
   @Override
   public final Object findNearestByAvoids(long target, String filter) {
      this.__db.beginTransaction();

      OldState result;
      try {
         result = findNearestByAxles(target);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return result;
   }

   /**
    * A fixed limit of 1 is passed to listWithLimit, so at most one row comes back whatever filter
    * and limit hold.
    */
   @Override
   public final List findByAvoidsAndOverlay(String filter, int limit) {
      this.__db.beginTransaction();

      List result;
      try {
         result = findLatest(1);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return result;
   }

   /**
    * Wraps listWithLimit(limit) in the c, n, j sequence, so the read happens between c() and j().
    */
   @Override
   public final List findPending(int limit) {
      this.__db.beginTransaction();

      List result;
      try {
         result = findLatest(limit);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return result;
   }

   /**
    * Returns the row count that the update adapter's e reports for this OldState; the cast throws
    * for other StateBase types.
    */
   @Override
   public final int delete(StateBase state) {
      OldState oldState = (OldState) state;
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int updatedRows;
      try {
         updatedRows = this.__updateAdapterOfOldState.handle(oldState) + 0;
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return updatedRows;
   }

   /**
    * Binds id to the first placeholder of the shared delete statement and returns the affected-row
    * count from executeUpdateDelete. The statement is handed back in finally after j(), so it is
    * returned even when the delete throws.
    */
   @Override
   public final int deleteByAbandon(long id) {
      this.__db.assertNotSuspendingTransaction();
      // The statement is borrowed and bound before c() runs, so c, n and j bracket only the
      // execution.
      SupportSQLiteStatement statement = this.__preparedStmtOfDeleteOld.acquire();
      statement.bindLong(1, id);
      this.__db.beginTransaction();

      int deletedRows;
      try {
         deletedRows = statement.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteOld.release(statement);
      }

      return deletedRows;
   }

   /**
    * The binding loop fills parameters 1 through ids.size() in list order, so the IN list must
    * carry exactly that many placeholders. For example, [7, null, 9] binds 7 to 1, NULL to 2 and 9
    * to 3, and the NULL entry never matches because IN does not compare equal to NULL.
    */
   @Override
   public final int deleteAll(List ids) {
      this.__db.assertNotSuspendingTransaction();
      StringBuilder builder = new StringBuilder();
      builder.append("DELETE FROM old_state WHERE abandon IN (");
      StringUtil.appendPlaceholders(builder, ids.size());
      builder.append(")");
      // A fresh statement is requested from __db.d on each call, because the SQL text changes with
      // the size of the list.
      SupportSQLiteStatement statement = this.__db.compileStatement(builder.toString());
      int index = 1;

      for (Long id : (List<Long>) ids) {
         if (id == null) {
            statement.bindNull(index);
         } else {
            statement.bindLong(index, id);
         }
         index++;
      }

      this.__db.beginTransaction();

      int deletedRows;
      try {
         deletedRows = statement.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return deletedRows;
   }

   /**
    * A single-value IN (?) acts as equality on abandon. Returns null when no row matches and only
    * the first row when several do.
    */
   @Override
   public final StateBase findByAbandon(long abandon) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM old_state WHERE abandon IN (?)", 1);
      query.bindLong(1, abandon);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = this.__db.query(query);

      OldState result = null;
      try {
         // Each index is looked up by column name through vn0.a, so the mapping below does not
         // rely on the column order of SELECT *.
         int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
         int alertIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alert");
         int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
         int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
         int cacheDirPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cache_dir_path");
         int favouritePointIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite_point");
         int cancelableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelable");
         int clickAllowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "click_allow");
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
         query.release();
      }

      return result;
   }

   /**
    * Orders rows by the absolute gap between abbreviation and the argument and keeps the first.
    * With stored values 10 and 25 and a target of 18, the gaps are 8 and 7, so the row holding 25
    * is returned. The query sets no order among rows with equal gaps.
    */
   @Override
   public final OldState findNearestByAxles(long abbreviation) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM old_state ORDER BY ABS(abbreviation - ?) ASC LIMIT 1", 1);
      query.bindLong(1, abbreviation);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = this.__db.query(query);

      OldState result = null;
      try {
         int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
         int alertIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alert");
         int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
         int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
         int cacheDirPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cache_dir_path");
         int favouritePointIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite_point");
         int cancelableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelable");
         int clickAllowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "click_allow");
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
         query.release();
      }

      return result;
   }

   /**
    * A null accept binds NULL, and accept = NULL is never true in SQL, so a null argument yields
    * an empty list rather than the rows whose accept is null.
    */
   @Override
   public final List findByAccept(String accept, int limit) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM old_state WHERE accept = ? LIMIT ?", 2);
      if (accept == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, accept);
      }

      // limit is bound as a parameter; SQLite treats a negative LIMIT as no upper bound, and 0
      // returns no rows.
      query.bindLong(2, (long) limit);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = this.__db.query(query);

      ArrayList<OldState> result;
      try {
         int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
         int alertIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alert");
         int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
         int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
         int cacheDirPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cache_dir_path");
         int favouritePointIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite_point");
         int cancelableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelable");
         int clickAllowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "click_allow");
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
         query.release();
      }

      return result;
   }

   /**
    * Returns up to limit rows in no order set by the query, each mapped the same way as in
    * findByAbandon.
    */
   @Override
   public final List findLatest(int limit) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM old_state LIMIT ?", 1);
      query.bindLong(1, (long) limit);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = this.__db.query(query);

      ArrayList<OldState> result;
      try {
         int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
         int alertIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alert");
         int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
         int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
         int cacheDirPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cache_dir_path");
         int favouritePointIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite_point");
         int cancelableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelable");
         int clickAllowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "click_allow");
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
         query.release();
      }

      return result;
   }
}
