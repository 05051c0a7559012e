/*
 * Reads and writes the forest table: writes go through the insertion, update and deletion adapters
 * or through SQL statements, and reads bind parameters into an RoomSQLiteQuery, run it on __db and turn
 * each cursor row into a ForestEntity. Every method calls assertNotMainThread first. Every write
 * runs between beginTransaction and endTransaction, and setTransactionSuccessful is reached only
 * after the write returns. Stored integers in night_mode and backdrop_overlay become a NightMode
 * and a DocState through the two converters. markBackEndPoints sets back_end_points to 1, while
 * getRecentNonSynced lists only rows where it is 0.
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ForestDao extends OldStateDao {
  /**
   * The one handle every method uses for thread checks, transactions, statement compilation and
   * queries; the adapters and prepared statements below are built on this same handle.
   */
  public final RoomDatabase __db;

  /**
   * Turns the integer night_mode column into a NightMode through getByIndex each time any read
   * method maps a row.
   */
  public final AppUtils typeConverter = new AppUtils();

  /**
   * Turns the integer backdrop_overlay column into a DocState through getRenderer when rows are
   * read.
   */
  public final MapHelper levelConverter = new MapHelper();

  public final ForestInsertionAdapter __insertionAdapterOfForestEntity;

  public final ForestDeletionAdapter __deletionAdapterOfForestEntity;

  /**
   * Used by replaceItem and updateItems through its insertAndReturnId methods, so those calls
   * return longs from that method rather than a count of changed rows.
   */
  public final ForestUpdateAdapter __updateAdapterOfForestEntity;

  /**
   * Prepared statement that deleteByAbandon acquires before binding and releases in its finally
   * block; ResetBackEndPointsStatement is used the same way by resetBackEndPoints.
   */
  public final DeleteByAbandonStatement __preparedStmtOfDeleteByAbandon;

  public final ResetBackEndPointsStatement __preparedStmtOfResetBackEndPoints;

  /**
   * Builds every adapter and prepared statement once, each on __db; the three adapters also
   * receive this DAO, and the final fields keep them for the DAO's lifetime.
   */
  public ForestDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfForestEntity = new ForestInsertionAdapter(this, __db);
    this.__updateAdapterOfForestEntity = new ForestUpdateAdapter(this, __db);
    new AtomicBoolean(false);
    this.__deletionAdapterOfForestEntity = new ForestDeletionAdapter(this, __db);
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteByAbandon = new DeleteByAbandonStatement(__db);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__preparedStmtOfResetBackEndPoints = new ResetBackEndPointsStatement(__db);
  }

  /**
   * Casts the StateBase to ForestEntity, so any other subtype fails with ClassCastException inside
   * the transaction and nothing is committed; returns the long that insertAndReturnId reports.
   */
  @Override
  public long insert(final StateBase character) {
    // The thread check runs before beginTransaction, so a call from the wrong thread fails before
    // any transaction is opened.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfForestEntity.insertAndReturnId((ForestEntity)character);
      // Success is marked only after the adapter returns, so an exception from the insert skips
      // this line and endTransaction in finally closes the transaction without committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so if the adapter throws partway none of the rows
   * are committed; the ids from insertAndReturnIdsList are passed back as they come.
   */
  @Override
  public List insertAll(final List characters) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfForestEntity.insertAndReturnIdsList(characters);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the count that the deletion adapter's handle reports for the given entity; the cast
   * and the transaction behave as in insertItem.
   */
  @Override
  public int delete(final StateBase character) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final int _total = __deletionAdapterOfForestEntity.handle((ForestEntity)character);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes through the update adapter, but still through insertAndReturnId, and returns the long
   * that method gives back.
   */
  @Override
  public long upsert(final StateBase character) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final long _result = __updateAdapterOfForestEntity.insertAndReturnId((ForestEntity)character);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of replaceItem: every element goes through the update adapter inside one
   * transaction, and the list of longs it returns is passed back unchanged.
   */
  @Override
  public List upsertAll(final List characters) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final List<Long> _result = __updateAdapterOfForestEntity.insertAndReturnIdsList(characters);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds avoids as parameter 1 of the shared DeleteByAbandonStatement and returns the number of
   * rows that executeUpdateDelete reports as affected.
   */
  @Override
  public int deleteByAbandon(final long avoids) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAbandon.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, avoids);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The release sits in finally after endTransaction, so the shared statement is handed back
      // even when the delete throws.
      __preparedStmtOfDeleteByAbandon.release(_stmt);
    }
  }

  /**
   * Deletes every row whose abandon value is in the list inside one transaction and returns the
   * number of rows removed.
   */
  @Override
  public int deleteAll(final List avoids) {
    __db.assertNotMainThread();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM forest WHERE abandon IN (");
    final int _inputSize = avoids.size();
    // The binding loop fills parameters 1 through the list size, so the placeholders written here
    // must match that size for each element to land in its own parameter.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on every call, unlike the acquired statement in deleteByAbandon, because the SQL
    // text changes with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Example: [5, null, 9] binds 5 to parameter 1, NULL to 2 and 9 to 3; abandon IN (NULL) is
    // never true in SQL, so only rows with abandon 5 or 9 can be deleted.
    for (Long _item : (List<Long>) avoids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Follows the same acquire, bind, execute and release order as deleteByAbandon, with forestId
   * bound as parameter 1 of ResetBackEndPointsStatement, and returns the affected-row count.
   */
  @Override
  public int updateBackEndPoints(final long forestId) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetBackEndPoints.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, forestId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetBackEndPoints.release(_stmt);
    }
  }

  /**
   * Sets back_end_points to 1 on every row whose abandon value is in forestIds and returns how
   * many rows changed; those rows then read back as true and no longer match getRecentNonSynced.
   */
  @Override
  public int updateBackEndPointsAll(final List forestIds) {
    __db.assertNotMainThread();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE forest SET back_end_points = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE abandon in (");
    final int _inputSize = forestIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The flag value is itself a parameter, so it takes index 1 and the ids start at index 2: for
    // [7, 8] the values 1, 7 and 8 go to parameters 1, 2 and 3.
    final int _tmp = 1;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (Long _item : (List<Long>) forestIds) {
      if (_item == null) {
        // A null id binds NULL, which the IN test never matches, so that element changes no row.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns at most limit rows whose back_end_points is 0, highest abbreviation first; a limit of
   * 0 gives an empty list, and because SQLite treats a negative LIMIT as no bound, a negative
   * limit returns every matching row.
   */
  @Override
  public List findPending(final int limit) {
    final String _sql = "SELECT * FROM forest WHERE back_end_points = ? ORDER BY abbreviation DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // 0 is bound as the flag value: it is the false state, and markBackEndPoints replaces it with
    // 1.
    final int _tmp = 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop, so the per-row reads use
      // plain indexes and do not depend on the column order that SELECT * yields.
      final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
      final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
      final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
      final int _cursorIndexOfNightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "night_mode");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
      final int _cursorIndexOfBackdropOverlayPrefetchNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
      // Presized to the cursor's row count so the list need not grow as rows are appended.
      final List<ForestEntity> _result = new ArrayList<ForestEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ForestEntity _item;
        final long _tmpAbandon;
        _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
        final String _tmpAvoids;
        // avoids and accept go through isNull so a stored NULL reaches ForestEntity as Java null;
        // the long and int columns are read without such a check.
        if (_cursor.isNull(_cursorIndexOfAvoids)) {
          _tmpAvoids = null;
        } else {
          _tmpAvoids = _cursor.getString(_cursorIndexOfAvoids);
        }
        final long _tmpAxles;
        _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
        final int _tmpNightMode;
        _tmpNightMode = _cursor.getInt(_cursorIndexOfNightMode);
        final NightMode _tmpNightMode_1;
        // The entity holds the NightMode that typeConverter returns for the stored integer, not
        // the number itself.
        _tmpNightMode_1 = typeConverter.getByIndex(_tmpNightMode);
        final long _tmpAbbreviation;
        _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
        final String _tmpAccept;
        if (_cursor.isNull(_cursorIndexOfAccept)) {
          _tmpAccept = null;
        } else {
          _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
        }
        final boolean _tmpBackEndPoints;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBackEndPoints);
        // Any nonzero stored value reads as true, for example the 1 written by markBackEndPoints;
        // only 0 reads as false.
        _tmpBackEndPoints = _tmp_1 != 0;
        final DocState _tmpBackdropOverlayPrefetchNeeded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBackdropOverlayPrefetchNeeded);
        _tmpBackdropOverlayPrefetchNeeded = levelConverter.getRenderer(_tmp_2);
        // Arguments follow the column order abandon, avoids, axles, night_mode, abbreviation,
        // accept, back_end_points, backdrop_overlay, and every read method passes them in this
        // same order.
        _item = new ForestEntity(_tmpAbandon,_tmpAvoids,_tmpAxles,_tmpNightMode_1,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdropOverlayPrefetchNeeded);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen in finally, so they
      // still run when a column lookup or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps rows the same way as getRecentNonSynced but has no flag filter: it returns up to limit
   * rows with the highest abbreviation, whatever their back_end_points value.
   */
  @Override
  public List findLatest(final int limit) {
    final String _sql = "SELECT * FROM forest ORDER BY abbreviation DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
      final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
      final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
      final int _cursorIndexOfNightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "night_mode");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
      final int _cursorIndexOfBackdropOverlayPrefetchNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
      final List<ForestEntity> _result = new ArrayList<ForestEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ForestEntity _item;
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
        final int _tmpNightMode;
        _tmpNightMode = _cursor.getInt(_cursorIndexOfNightMode);
        final NightMode _tmpNightMode_1;
        _tmpNightMode_1 = typeConverter.getByIndex(_tmpNightMode);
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
        final DocState _tmpBackdropOverlayPrefetchNeeded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBackdropOverlayPrefetchNeeded);
        _tmpBackdropOverlayPrefetchNeeded = levelConverter.getRenderer(_tmp_1);
        _item = new ForestEntity(_tmpAbandon,_tmpAvoids,_tmpAxles,_tmpNightMode_1,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdropOverlayPrefetchNeeded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to limit rows whose accept equals the argument, highest abbreviation first, mapped
   * the same way as getRecent.
   */
  @Override
  public List findByAccept(final String accept, final int limit) {
    final String _sql = "SELECT * FROM forest WHERE accept = ? ORDER BY abbreviation DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null accept binds SQL NULL, and accept = NULL is never true, so a null argument returns an
    // empty list rather than the rows whose accept is null.
    if (accept == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accept);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
      final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
      final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
      final int _cursorIndexOfNightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "night_mode");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
      final int _cursorIndexOfBackdropOverlayPrefetchNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
      final List<ForestEntity> _result = new ArrayList<ForestEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ForestEntity _item;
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
        final int _tmpNightMode;
        _tmpNightMode = _cursor.getInt(_cursorIndexOfNightMode);
        final NightMode _tmpNightMode_1;
        _tmpNightMode_1 = typeConverter.getByIndex(_tmpNightMode);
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
        final DocState _tmpBackdropOverlayPrefetchNeeded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBackdropOverlayPrefetchNeeded);
        _tmpBackdropOverlayPrefetchNeeded = levelConverter.getRenderer(_tmp_1);
        _item = new ForestEntity(_tmpAbandon,_tmpAvoids,_tmpAxles,_tmpNightMode_1,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdropOverlayPrefetchNeeded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on avoids and on the raw backdrop_overlay integer, the same number levelConverter
   * turns into a DocState on read, so callers pass the stored integer.
   */
  @Override
  public List findByAvoidsAndOverlay(final String avoids, final int backdropOverlayPrefetchNeeded) {
    final String _sql = "SELECT * FROM forest WHERE avoids = ? AND backdrop_overlay = ? ORDER BY abbreviation DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // As in getRecentByAccept, a null avoids binds NULL and matches no row.
    if (avoids == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, avoids);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, backdropOverlayPrefetchNeeded);
    _argIndex = 3;
    // The third parameter is the LIMIT, fixed at 1, so the list holds at most one entity: the
    // matching row with the highest abbreviation.
    final int _tmp = 1;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
      final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
      final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
      final int _cursorIndexOfNightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "night_mode");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
      final int _cursorIndexOfBackdropOverlayPrefetchNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
      final List<ForestEntity> _result = new ArrayList<ForestEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ForestEntity _item;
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
        final int _tmpNightMode;
        _tmpNightMode = _cursor.getInt(_cursorIndexOfNightMode);
        final NightMode _tmpNightMode_1;
        _tmpNightMode_1 = typeConverter.getByIndex(_tmpNightMode);
        final long _tmpAbbreviation;
        _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
        final String _tmpAccept;
        if (_cursor.isNull(_cursorIndexOfAccept)) {
          _tmpAccept = null;
        } else {
          _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
        }
        final boolean _tmpBackEndPoints;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBackEndPoints);
        _tmpBackEndPoints = _tmp_1 != 0;
        final DocState _tmpBackdropOverlayPrefetchNeeded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBackdropOverlayPrefetchNeeded);
        _tmpBackdropOverlayPrefetchNeeded = levelConverter.getRenderer(_tmp_2);
        _item = new ForestEntity(_tmpAbandon,_tmpAvoids,_tmpAxles,_tmpNightMode_1,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdropOverlayPrefetchNeeded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * An IN list with a single parameter acts as abandon = forestId; only the first row is read
   * through moveToFirst, and null is returned when no row matches.
   */
  @Override
  public StateBase findByAbandon(final long forestId) {
    final String _sql = "SELECT * FROM forest WHERE abandon IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, forestId);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
      final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
      final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
      final int _cursorIndexOfNightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "night_mode");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
      final int _cursorIndexOfBackdropOverlayPrefetchNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
      final ForestEntity _result;
      if (_cursor.moveToFirst()) {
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
        final int _tmpNightMode;
        _tmpNightMode = _cursor.getInt(_cursorIndexOfNightMode);
        final NightMode _tmpNightMode_1;
        _tmpNightMode_1 = typeConverter.getByIndex(_tmpNightMode);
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
        final DocState _tmpBackdropOverlayPrefetchNeeded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBackdropOverlayPrefetchNeeded);
        _tmpBackdropOverlayPrefetchNeeded = levelConverter.getRenderer(_tmp_1);
        _result = new ForestEntity(_tmpAbandon,_tmpAvoids,_tmpAxles,_tmpNightMode_1,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdropOverlayPrefetchNeeded);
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
   * Picks the row whose axles value is closest to the argument in either direction: with stored
   * 10, 25 and 40 and an argument of 30, the distances are 20, 5 and 10, so the row with 25 is
   * returned. An empty table gives null, and SQL leaves the order of equally close rows open.
   */
  @Override
  public StateBase findNearestByAxles(final long axles) {
    final String _sql = "SELECT * FROM forest ORDER BY ABS(axles - ?) ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, axles);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
      final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
      final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
      final int _cursorIndexOfNightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "night_mode");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
      final int _cursorIndexOfBackdropOverlayPrefetchNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
      final ForestEntity _result;
      if (_cursor.moveToFirst()) {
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
        final int _tmpNightMode;
        _tmpNightMode = _cursor.getInt(_cursorIndexOfNightMode);
        final NightMode _tmpNightMode_1;
        _tmpNightMode_1 = typeConverter.getByIndex(_tmpNightMode);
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
        final DocState _tmpBackdropOverlayPrefetchNeeded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBackdropOverlayPrefetchNeeded);
        _tmpBackdropOverlayPrefetchNeeded = levelConverter.getRenderer(_tmp_1);
        _result = new ForestEntity(_tmpAbandon,_tmpAvoids,_tmpAxles,_tmpNightMode_1,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdropOverlayPrefetchNeeded);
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
   * Runs the same nearest-axles search, but only over rows whose avoids equals the argument; it
   * returns the entity as an Object, or null when none match.
   */
  @Override
  public Object findNearestByAvoids(final long axles, final String avoids) {
    final String _sql = "SELECT * FROM forest WHERE avoids = ? ORDER BY ABS(axles - ?) ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Parameters follow the SQL text, not the method signature: avoids goes to 1 and axles to 2,
    // even though axles is the first argument.
    _statement.bindString(_argIndex, avoids);
    _argIndex = 2;
    _statement.bindLong(_argIndex, axles);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
      final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
      final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
      final int _cursorIndexOfNightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "night_mode");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
      final int _cursorIndexOfBackdropOverlayPrefetchNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
      final ForestEntity _result;
      if (_cursor.moveToFirst()) {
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
        final int _tmpNightMode;
        _tmpNightMode = _cursor.getInt(_cursorIndexOfNightMode);
        final NightMode _tmpNightMode_1;
        _tmpNightMode_1 = typeConverter.getByIndex(_tmpNightMode);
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
        final DocState _tmpBackdropOverlayPrefetchNeeded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBackdropOverlayPrefetchNeeded);
        _tmpBackdropOverlayPrefetchNeeded = levelConverter.getRenderer(_tmp_1);
        _result = new ForestEntity(_tmpAbandon,_tmpAvoids,_tmpAxles,_tmpNightMode_1,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdropOverlayPrefetchNeeded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
