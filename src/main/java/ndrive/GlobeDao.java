/*
 * Reads and writes rows of the globe table and turns each row into a Globe object. Every read
 * method runs one SQL query with bound arguments and maps the seven columns of each row the same
 * way: the text columns avoids and accept may stay null, back_end_points becomes a boolean, and
 * backdrop_overlay goes through the shared converter. The cursor is closed and the query released
 * in a finally block. Every write runs inside a database transaction that is marked successful
 * only after the write returns, so a thrown exception leaves nothing committed. Whole-object
 * writes go through the adapters built in the constructor, id-list writes build their SQL at call
 * time, and the two pooled statements are acquired and released around each use.
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Overrides the data-access methods of BaseDao for the globe table; every object parameter is cast
 * to Globe, so passing another DocEntity subtype throws ClassCastException.
 */
public final class GlobeDao extends OldStateDao {

   /**
    * Runs every query and owns the transactions; the adapters and pooled statements below are all
    * built from this same instance in the constructor.
    */
   public final RoomDatabase database;
   /**
    * Used by insert and insertAll, which return the row ids it reports.
    */
   public final GlobeInsertAdapter insertionAdapter;
   /**
    * Used by upsert and updateAll.
    */
   public final GlobeUpdateAdapter updateAdapter;
   /**
    * Used only by delete.
    */
   public final GlobeDeleteAdapter deleteAdapter;
   /**
    * Turns the integer stored in backdrop_overlay into a DocState on every read; as a field
    * initializer it exists before the constructor body runs.
    */
   public final GlobeTypeConverter converter = new GlobeTypeConverter();
   /**
    * Pooled statement used only by deleteByAbandon; its SQL text is held by its own class.
    */
   public final GlobeClearStatement clearStatement;
   /**
    * Pooled statement used only by clearBackEndPoints.
    */
   public final GlobeResetStatement resetStatement;

   /**
    * Returns the row whose abandon equals the argument, or null when none matches; with a single
    * placeholder, IN (?) compares like =. The declared type is DocEntity, but the object built is
    * always a Globe, and if several rows match only the first one the cursor yields is mapped.
    */
   public @Override StateBase findByAbandon(final long abandon) {
      final String _sql = "SELECT * FROM globe WHERE abandon IN (?)";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // Placeholder indices are 1-based and follow their order in the SQL text.
      _statement.bindLong(_argIndex, abandon);
      database.assertNotSuspendingTransaction();
      final Cursor _cursor = database.query(_statement);
      try {
         final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
         final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
         final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
         final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
         final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
         final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
         final int _cursorIndexOfBackdropOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
         final Globe _result;
         // moveToFirst is false on an empty cursor, which is the only path to a null result.
         if(_cursor.moveToFirst()) {
            final long _tmpAbandon;
            _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
            final String _tmpAvoids;
            // avoids and accept are the only columns read with a null check, so they are the only
            // ones that can come back as null in the Globe.
            if (_cursor.isNull(_cursorIndexOfAvoids)) {
              _tmpAvoids = null;
            } else {
              _tmpAvoids = _cursor.getString(_cursorIndexOfAvoids);
            }
            final long _tmpAxles;
            _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
            final long _tmpAbbreviation;
            _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
            final String _tmpAccept;
            if (_cursor.isNull(_cursorIndexOfAccept)) {
              _tmpAccept = null;
            } else {
              _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
            }
            final boolean _tmpBackEndPoints;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBackEndPoints);
            // Any non-zero stored value counts as true, so 1 and 2 both map to true and only 0
            // maps to false; findActiveGlobes filters on that 0.
            _tmpBackEndPoints = _tmp != 0;
            final int _tmpBackdropOverlay;
            _tmpBackdropOverlay = _cursor.getInt(_cursorIndexOfBackdropOverlay);
            final DocState _tmpBackdrop_overlay;
            // The raw integer is kept only long enough to convert it; the Globe holds the
            // DocState, not the integer.
            _tmpBackdrop_overlay = converter.toDocState(_tmpBackdropOverlay);
            // Argument order follows the column order read above; changing the Globe constructor
            // means changing all seven mapping blocks in this class.
            _result = new Globe(_tmpAbandon,_tmpAvoids,_tmpAxles,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdrop_overlay);
         } else {
            _result = null;
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Returns up to limit rows whose accept equals the argument, highest abbreviation first. For
    * limit 3 and five matches with abbreviation 10, 40, 20, 50, 30, the list holds the rows for
    * 50, 40 and 30. A null accept is bound as NULL, and since = NULL is never true in SQL, that
    * call returns an empty list; a negative limit means no limit in SQLite.
    */
   public @Override List findByAccept(final String accept, final int limit) {
      final String _sql = "SELECT * FROM globe WHERE accept = ? ORDER BY abbreviation DESC LIMIT ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      if (accept == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, accept);
      }
      // The second placeholder is the LIMIT value, so the limit must be bound after accept.
      _argIndex = 2;
      _statement.bindLong(_argIndex, limit);
      database.assertNotSuspendingTransaction();
      final Cursor _cursor = database.query(_statement);
      try {
         final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
         final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
         final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
         final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
         final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
         final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
         final int _cursorIndexOfBackdropOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
         // The row count is used as the initial capacity, so the list does not grow while filling;
         // no match gives an empty list, never null.
         final List _result = new ArrayList(_cursor.getCount());
         // The cursor starts before the first row, so this loop visits each row once and does not
         // run at all when nothing matched.
         while(_cursor.moveToNext()) {
            final Globe _item;
            final long _tmpAbandon;
            _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
            final String _tmpAvoids;
            if (_cursor.isNull(_cursorIndexOfAvoids)) {
              _tmpAvoids = null;
            } else {
              _tmpAvoids = _cursor.getString(_cursorIndexOfAvoids);
            }
            final long _tmpAxles;
            _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
            final long _tmpAbbreviation;
            _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
            final String _tmpAccept;
            if (_cursor.isNull(_cursorIndexOfAccept)) {
              _tmpAccept = null;
            } else {
              _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
            }
            final boolean _tmpBackEndPoints;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBackEndPoints);
            _tmpBackEndPoints = _tmp != 0;
            final int _tmpBackdropOverlay;
            _tmpBackdropOverlay = _cursor.getInt(_cursorIndexOfBackdropOverlay);
            final DocState _tmpBackdrop_overlay;
            _tmpBackdrop_overlay = converter.toDocState(_tmpBackdropOverlay);
            _item = new Globe(_tmpAbandon,_tmpAvoids,_tmpAxles,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdrop_overlay);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Among rows whose avoids equals type, returns the one whose axles is closest to the given
    * axles, or null if no row has that avoids. For axles 100 and candidates at 90 and 115 the
    * distances are 10 and 15, so the 90 row wins; for rows at equal distance, SQLite picks. The
    * declared return type is Object, so callers cast.
    */
   public @Override Object findNearestByAvoids(final long axles, final String type) {
      final String _sql = "SELECT * FROM globe WHERE avoids = ? ORDER BY ABS(axles - ?) ASC LIMIT 1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      // Binding order differs from the parameter order: type fills the first placeholder (avoids)
      // and axles the second, inside ABS.
      int _argIndex = 1;
      _statement.bindString(_argIndex, type);
      _argIndex = 2;
      _statement.bindLong(_argIndex, axles);
      database.assertNotSuspendingTransaction();
      final Cursor _cursor = database.query(_statement);
      try {
         final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
         final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
         final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
         final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
         final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
         final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
         final int _cursorIndexOfBackdropOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
         final Globe _result;
         // LIMIT 1 leaves at most one row, so only the first is read.
         if(_cursor.moveToFirst()) {
            final long _tmpAbandon;
            _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
            final String _tmpAvoids;
            if (_cursor.isNull(_cursorIndexOfAvoids)) {
              _tmpAvoids = null;
            } else {
              _tmpAvoids = _cursor.getString(_cursorIndexOfAvoids);
            }
            final long _tmpAxles;
            _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
            final long _tmpAbbreviation;
            _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
            final String _tmpAccept;
            if (_cursor.isNull(_cursorIndexOfAccept)) {
              _tmpAccept = null;
            } else {
              _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
            }
            final boolean _tmpBackEndPoints;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBackEndPoints);
            _tmpBackEndPoints = _tmp != 0;
            final int _tmpBackdropOverlay;
            _tmpBackdropOverlay = _cursor.getInt(_cursorIndexOfBackdropOverlay);
            final DocState _tmpBackdrop_overlay;
            _tmpBackdrop_overlay = converter.toDocState(_tmpBackdropOverlay);
            _result = new Globe(_tmpAbandon,_tmpAvoids,_tmpAxles,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdrop_overlay);
         } else {
            _result = null;
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Runs the pooled reset statement with avoids bound to its only placeholder, inside a
    * transaction, and returns how many rows it changed, which is 0 when nothing matched. The
    * statement is acquired before the transaction begins and released in the finally block after
    * endTransaction, so it is handed back even when execution throws.
    */
   public @Override int updateBackEndPoints(final long avoids) {
      database.assertNotSuspendingTransaction();
      final SupportSQLiteStatement _stmt = resetStatement.acquire();
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, avoids);
      database.beginTransaction();
      try {
         final int _result = _stmt.executeUpdateDelete();
         // Reached only if execution did not throw; without this call, endTransaction rolls the
         // change back.
         database.setTransactionSuccessful();
         return _result;
      } finally {
        database.endTransaction();
        resetStatement.release(_stmt);
      }
   }

   /**
    * Inserts one object through the insertion adapter and returns the id it reports. The cast runs
    * inside the transaction, so a wrong subtype throws before any write and the finally block ends
    * the transaction without committing.
    */
   public @Override long insert(final StateBase obj) {
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         long _result = insertionAdapter.insertAndReturnId((Globe)obj);
         database.setTransactionSuccessful();
         return _result;
      } finally {
         database.endTransaction();
      }
   }

   /**
    * Deletes the row for the given object through the delete adapter and returns the count it
    * reports, added to a zero start.
    */
   public @Override int delete(final StateBase obj) {
      database.assertNotSuspendingTransaction();
      int _total = 0;
      database.beginTransaction();
      try {
         _total += deleteAdapter.deleteEntity((Globe)obj);
         database.setTransactionSuccessful();
         return _total;
      } finally {
         database.endTransaction();
      }
   }

   /**
    * Returns the limit rows with the highest abbreviation over the whole table, with no filter on
    * any column; limit 0 gives an empty list.
    */
   public @Override List findLatest(final int limit) {
      final String _sql = "SELECT * FROM globe ORDER BY abbreviation DESC LIMIT ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, limit);
      database.assertNotSuspendingTransaction();
      final Cursor _cursor = database.query(_statement);
      try {
         final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
         final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
         final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
         final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
         final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
         final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
         final int _cursorIndexOfBackdropOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
         final List _result = new ArrayList(_cursor.getCount());
         while(_cursor.moveToNext()) {
            final Globe _item;
            final long _tmpAbandon;
            _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
            final String _tmpAvoids;
            if (_cursor.isNull(_cursorIndexOfAvoids)) {
              _tmpAvoids = null;
            } else {
              _tmpAvoids = _cursor.getString(_cursorIndexOfAvoids);
            }
            final long _tmpAxles;
            _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
            final long _tmpAbbreviation;
            _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
            final String _tmpAccept;
            if (_cursor.isNull(_cursorIndexOfAccept)) {
              _tmpAccept = null;
            } else {
              _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
            }
            final boolean _tmpBackEndPoints;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBackEndPoints);
            _tmpBackEndPoints = _tmp != 0;
            final int _tmpBackdropOverlay;
            _tmpBackdropOverlay = _cursor.getInt(_cursorIndexOfBackdropOverlay);
            final DocState _tmpBackdrop_overlay;
            _tmpBackdrop_overlay = converter.toDocState(_tmpBackdropOverlay);
            _item = new Globe(_tmpAbandon,_tmpAvoids,_tmpAxles,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdrop_overlay);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Like findNearestByAvoids but over the whole table: for axles 50 and rows at 48 and 53 the
    * distances are 2 and 3, so the 48 row is returned. Returns null only when the table is empty.
    */
   public @Override StateBase findNearestByAxles(final long axles) {
      final String _sql = "SELECT * FROM globe ORDER BY ABS(axles - ?) ASC LIMIT 1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, axles);
      database.assertNotSuspendingTransaction();
      final Cursor _cursor = database.query(_statement);
      try {
         final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
         final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
         final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
         final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
         final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
         final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
         final int _cursorIndexOfBackdropOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
         final Globe _result;
         // LIMIT 1 leaves at most one row, so moveToFirst is the only cursor move needed.
         if(_cursor.moveToFirst()) {
            final long _tmpAbandon;
            _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
            final String _tmpAvoids;
            if (_cursor.isNull(_cursorIndexOfAvoids)) {
              _tmpAvoids = null;
            } else {
              _tmpAvoids = _cursor.getString(_cursorIndexOfAvoids);
            }
            final long _tmpAxles;
            _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
            final long _tmpAbbreviation;
            _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
            final String _tmpAccept;
            if (_cursor.isNull(_cursorIndexOfAccept)) {
              _tmpAccept = null;
            } else {
              _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
            }
            final boolean _tmpBackEndPoints;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBackEndPoints);
            _tmpBackEndPoints = _tmp != 0;
            final int _tmpBackdropOverlay;
            _tmpBackdropOverlay = _cursor.getInt(_cursorIndexOfBackdropOverlay);
            final DocState _tmpBackdrop_overlay;
            _tmpBackdrop_overlay = converter.toDocState(_tmpBackdropOverlay);
            _result = new Globe(_tmpAbandon,_tmpAvoids,_tmpAxles,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdrop_overlay);
         } else {
            _result = null;
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Inserts the whole list in one transaction, so if one insert throws, none of the rows in the
    * call are committed. The raw list is cast without a check, so a non-Globe element only throws
    * when the adapter reads it, and that still rolls back the whole call.
    */
   public @Override List insertAll(final List objs) {
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         List _result = insertionAdapter.insertAndReturnIdsList((List<? extends Globe>)objs);
         database.setTransactionSuccessful();
         return _result;
      } finally {
         database.endTransaction();
      }
   }

   /**
    * Runs the pooled clear statement with abandon bound to its only placeholder and returns the
    * affected row count. It follows the same acquire, transaction and release order as
    * clearBackEndPoints, with the other statement.
    */
   public @Override int deleteByAbandon(final long abandon) {
      database.assertNotSuspendingTransaction();
      final SupportSQLiteStatement _stmt = clearStatement.acquire();
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, abandon);
      database.beginTransaction();
      try {
         final int _result = _stmt.executeUpdateDelete();
         database.setTransactionSuccessful();
         return _result;
      } finally {
        database.endTransaction();
        clearStatement.release(_stmt);
      }
   }

   /**
    * Passes one object to the update adapter inside a transaction and returns the long it
    * produces.
    */
   public @Override long upsert(final StateBase obj) {
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         long _result = updateAdapter.handle((Globe)obj);
         database.setTransactionSuccessful();
         return _result;
      } finally {
         database.endTransaction();
      }
   }

   /**
    * Matches avoids together with the raw integer form of backdrop_overlay. The overlay is
    * compared as stored, before any DocState conversion, so callers pass the integer, not a
    * DocState. A null avoid binds NULL and matches no row, so the list then holds nothing;
    * otherwise it holds zero or one Globe.
    */
   public @Override List findByAvoidsAndOverlay(final String avoid, final int overlay) {
      final String _sql = "SELECT * FROM globe WHERE avoids = ? AND backdrop_overlay = ? ORDER BY abbreviation DESC LIMIT ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
      int _argIndex = 1;
      if (avoid == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, avoid);
      }
      _argIndex = 2;
      _statement.bindLong(_argIndex, overlay);
      _argIndex = 3;
      // Only the newest match is returned.
      _statement.bindLong(_argIndex, 1);
      database.assertNotSuspendingTransaction();
      final Cursor _cursor = database.query(_statement);
      try {
         final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
         final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
         final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
         final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
         final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
         final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
         final int _cursorIndexOfBackdropOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
         // With LIMIT 1 bound, the capacity here is 0 or 1.
         final List _result = new ArrayList(_cursor.getCount());
         while(_cursor.moveToNext()) {
            final Globe _item;
            final long _tmpAbandon;
            _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
            final String _tmpAvoids;
            if (_cursor.isNull(_cursorIndexOfAvoids)) {
              _tmpAvoids = null;
            } else {
              _tmpAvoids = _cursor.getString(_cursorIndexOfAvoids);
            }
            final long _tmpAxles;
            _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
            final long _tmpAbbreviation;
            _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
            final String _tmpAccept;
            if (_cursor.isNull(_cursorIndexOfAccept)) {
              _tmpAccept = null;
            } else {
              _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
            }
            final boolean _tmpBackEndPoints;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBackEndPoints);
            _tmpBackEndPoints = _tmp != 0;
            final int _tmpBackdropOverlay;
            _tmpBackdropOverlay = _cursor.getInt(_cursorIndexOfBackdropOverlay);
            final DocState _tmpBackdrop_overlay;
            _tmpBackdrop_overlay = converter.toDocState(_tmpBackdropOverlay);
            _item = new Globe(_tmpAbandon,_tmpAvoids,_tmpAxles,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdrop_overlay);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Sets back_end_points to 1 on every row whose abandon is in the list and returns how many rows
    * changed, which removes those rows from findActiveGlobes. The SQL is rebuilt and compiled on
    * every call because the placeholder count depends on the list size, so this statement is
    * neither pooled nor released like the two statement fields.
    */
   public @Override int updateBackEndPointsAll(final List abandons) {
      database.assertNotSuspendingTransaction();
      final StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("UPDATE globe SET back_end_points = ");
      _stringBuilder.append("?");
      _stringBuilder.append(" WHERE abandon in (");
      // Any List works, both here and in the loop below; its size sets the placeholder count
      // before anything is compiled.
      final int _inputSize = abandons.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
      int _argIndex = 1;
      // Index 1 takes the new value and the ids start at index 2: for [7, 9] the bindings are 1,
      // 7, 9 at indices 1, 2, 3, so the built SQL must hold three placeholders.
      _stmt.bindLong(_argIndex, 1);
      _argIndex = 2;
      for (Long _item : (List<Long>)abandons) {
        // A null id binds NULL, and abandon IN (NULL) matches no row, so null entries change
        // nothing.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
      // Only the execution is inside the transaction; building the SQL and binding happen before
      // it.
      database.beginTransaction();
      try {
         final int _result = _stmt.executeUpdateDelete();
         database.setTransactionSuccessful();
         return _result;
      } finally {
        database.endTransaction();
      }
   }

   /**
    * Updates every object in one transaction through the update adapter and returns the list it
    * produces; one failure rolls back every update in the call.
    */
   public @Override List upsertAll(final List objs) {
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         List _result = updateAdapter.handleMultiple((List<? extends Globe>)objs);
         database.setTransactionSuccessful();
         return _result;
      } finally {
         database.endTransaction();
      }
   }

   /**
    * Builds the adapters and pooled statements from the given database; the three adapters also
    * receive this object. Fields declared with initializers, such as converter, are already set
    * when this body runs.
    */
   public GlobeDao(final RoomDatabase database) {
      this.database = database;
      insertionAdapter = new GlobeInsertAdapter(this, database, 1);
      updateAdapter = new GlobeUpdateAdapter(this, database);
      new AtomicBoolean(false);
      deleteAdapter = new GlobeDeleteAdapter(this, database);
      new AtomicBoolean(false);
      clearStatement = new GlobeClearStatement(database, 4);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      resetStatement = new GlobeResetStatement(database, 4);
   }

   /**
    * Deletes every row whose abandon is in the list with one statement and returns how many were
    * removed. Any List works here, and unlike setBackEndPointsForAbandons the ids bind from index
    * 1: for [3, 5, 8] the values go to indices 1, 2 and 3. Null entries bind NULL and remove
    * nothing.
    */
   public @Override int deleteAll(final List abandons) {
      database.assertNotSuspendingTransaction();
      final StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("DELETE FROM globe WHERE abandon IN (");
      final int _inputSize = abandons.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      // Compiled fresh on each call because the placeholder count follows the list size.
      final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
      int _argIndex = 1;
      for (Long _item : (List<Long>)abandons) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
      database.beginTransaction();
      try {
         final int _result = _stmt.executeUpdateDelete();
         database.setTransactionSuccessful();
         return _result;
      } finally {
         database.endTransaction();
      }
   }

   /**
    * Returns up to limit rows whose back_end_points is stored as 0, highest abbreviation first, so
    * every Globe returned carries false for that field. Rows flagged by
    * setBackEndPointsForAbandons, which stores 1, are excluded.
    */
   public @Override List findPending(final int limit) {
      final String _sql = "SELECT * FROM globe WHERE back_end_points = ? ORDER BY abbreviation DESC LIMIT ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      // The 0 is fixed here, not taken from a parameter; a row stored with 2 reads as true
      // elsewhere and is also left out here, since only exactly 0 matches.
      _statement.bindLong(_argIndex, 0);
      _argIndex = 2;
      _statement.bindLong(_argIndex, limit);
      database.assertNotSuspendingTransaction();
      final Cursor _cursor = database.query(_statement);
      try {
         final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
         final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
         final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
         final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
         final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
         final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
         final int _cursorIndexOfBackdropOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
         // No active rows gives an empty list rather than null.
         final List _result = new ArrayList(_cursor.getCount());
         while(_cursor.moveToNext()) {
            final Globe _item;
            final long _tmpAbandon;
            _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
            final String _tmpAvoids;
            if (_cursor.isNull(_cursorIndexOfAvoids)) {
              _tmpAvoids = null;
            } else {
              _tmpAvoids = _cursor.getString(_cursorIndexOfAvoids);
            }
            final long _tmpAxles;
            _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
            final long _tmpAbbreviation;
            _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
            final String _tmpAccept;
            if (_cursor.isNull(_cursorIndexOfAccept)) {
              _tmpAccept = null;
            } else {
              _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
            }
            final boolean _tmpBackEndPoints;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBackEndPoints);
            _tmpBackEndPoints = _tmp != 0;
            final int _tmpBackdropOverlay;
            _tmpBackdropOverlay = _cursor.getInt(_cursorIndexOfBackdropOverlay);
            final DocState _tmpBackdrop_overlay;
            _tmpBackdrop_overlay = converter.toDocState(_tmpBackdropOverlay);
            _item = new Globe(_tmpAbandon,_tmpAvoids,_tmpAxles,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdrop_overlay);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }
}
