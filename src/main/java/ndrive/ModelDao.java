/*
 * Reads and writes rows of the SQLite table model, turning each row into a ModelEntity that is
 * returned as StateBase. Every read builds a RoomSQLiteQuery query with its placeholder count, binds arguments
 * from index 1, calls database.assertNotSuspendingTransaction() and then query(), decodes all thirteen columns by name, and in
 * finally closes the cursor before calling sql.release(). Every write calls assertNotSuspendingTransaction() and beginTransaction(), runs one
 * adapter or statement, calls setTransactionSuccessful() only once that write has returned, and calls endTransaction() in finally, so
 * a write that throws never reaches setTransactionSuccessful(). The back_end_points column links the methods:
 * findUnsyncedModels selects rows where it is 0, and updateBackEndPoints sets it to 1.
 */
package ndrive;

import androidx.room.RoomDatabase;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps no mutable state: besides the final database handle it holds only the adapter and
 * statement objects built once in the constructor, all tied to that same handle.
 */
public final class ModelDao extends OldStateDao {

    /**
     * Shared by every method; each read and write goes through its assertNotSuspendingTransaction(), beginTransaction(), setTransactionSuccessful(), endTransaction(), query() and compileStatement()
     * calls, so all work on the table uses this one handle.
     */
    public final RoomDatabase database;

    /**
     * Used for single inserts by insertModel through insertAndReturnId and for list inserts by insertModelsAll
     * through insertAndReturnIdsList; its long and List results are returned to the caller unchanged.
     */
    public final ModelInsertAdapter modelInsertAdapter;

    /**
     * Second insert adapter, used by saveModelsBatch through insertAndReturnIdsList and by insertModelWithId through insertAndReturnId;
     * the two insert adapters are separate classes, so keep each caller on the adapter it uses now
     * when editing.
     */
    public final ModelBatchInsertAdapter modelBatchInsertAdapter;

    /**
     * Only updateModel uses it, and the int from handle(model) becomes that method's result.
     */
    public final ModelUpdateAdapter modelUpdateAdapter;

    /**
     * Statement source for deleteModel: acquire() hands out a statement and release(stmt) takes it back after
     * endTransaction() has run.
     */
    public final DeleteByIdStatement deleteByIdStatement;


    /**
     * Statement source for deleteModelById, used with the same acquire() and release(stmt) pairing as
     * deleteByIdStatement.
     */
    public final DeleteAllStatement deleteAllStatement;

    /**
     * Every adapter and statement object receives the same database; the insert, batch-insert,
     * update and delete-by-id ones also get 0 as a second argument.
     */
    public ModelDao(RoomDatabase database) {
        this.database = database;
        this.modelInsertAdapter = new ModelInsertAdapter(database, 0);
        this.modelBatchInsertAdapter = new ModelBatchInsertAdapter(database, 0);
        new AtomicBoolean(false);
        this.modelUpdateAdapter = new ModelUpdateAdapter(database, 0);
        new AtomicBoolean(false);
        this.deleteByIdStatement = new DeleteByIdStatement(database, 0);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteAllStatement = new DeleteAllStatement(database);
    }

    /**
     * Returns up to limit rows whose back_end_points is 0, largest domain_app_android first; a row
     * drops out of this result once updateBackEndPoints sets its flag to 1. In SQLite a negative
     * LIMIT means no bound, so limit -1 returns every matching row, while limit 0 returns an empty
     * list.
     */
    @Override
    public List findPending(final int limit) {
        final Cursor _cursor;
        // The 2 passed with the SQL must equal the number of ? placeholders; index 1 then receives
        // the flag value 0 and index 2 receives limit.
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM model WHERE back_end_points = ? ORDER BY domain_app_android DESC LIMIT ?", 2);
        int _argIndex = 1;
        sql.bindLong(_argIndex, 0);
        _argIndex = 2;
        sql.bindLong(_argIndex, limit);
        // assertNotSuspendingTransaction() is called before query() on every read in this class, so keep that order when adding a
        // query.
        this.database.assertNotSuspendingTransaction();
        _cursor = this.database.query(sql);
        try {
            // Column indexes are looked up by name once per query rather than taken from the
            // SELECT * column order, so a reordered table still decodes; each index is then reused
            // for every row.
            final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
            final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfBindingsAlreadyCleared = CursorUtil.getColumnIndexOrThrow(_cursor, "bindings_already_cleared");
            final int _cursorIndexOfCarsInTraffic = CursorUtil.getColumnIndexOrThrow(_cursor, "cars_in_traffic");
            final int _cursorIndexOfDashboardPresenter = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboard_presenter");
            final int _cursorIndexOfHighway = CursorUtil.getColumnIndexOrThrow(_cursor, "highway");
            final int _cursorIndexOfMapColorsSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "map_colors_setting");
            final int _cursorIndexOfDomainAppAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_app_android");
            final int _cursorIndexOfFailedOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "failed_offers");
            final int _cursorIndexOfMaximizedSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "maximized_subject");
            final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
            final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
            // Sized to the cursor's row count up front, so filling it from one query never grows
            // the list.
            final List<StateBase> _result = new ArrayList<StateBase>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // abandon and abbreviation are read with getLong and no null check, which maps
                // them to primitive long arguments of ModelEntity.
                final long _tmpAbandon;
                _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
                final long _tmpAbbreviation;
                _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
                final String _tmpAddress;
                // Nullable text columns are tested with isNull first so that SQL NULL becomes Java
                // null; bindings_already_cleared, dashboard_presenter, maximized_subject and
                // accept follow the same pattern.
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpBindingsAlreadyCleared;
                if (_cursor.isNull(_cursorIndexOfBindingsAlreadyCleared)) {
                    _tmpBindingsAlreadyCleared = null;
                } else {
                    _tmpBindingsAlreadyCleared = _cursor.getString(_cursorIndexOfBindingsAlreadyCleared);
                }
                // cars_in_traffic and highway use boxed Integer and Long so that a NULL stays null
                // instead of becoming 0.
                final Integer _tmpCarsInTraffic;
                if (_cursor.isNull(_cursorIndexOfCarsInTraffic)) {
                    _tmpCarsInTraffic = null;
                } else {
                    _tmpCarsInTraffic = _cursor.getInt(_cursorIndexOfCarsInTraffic);
                }
                final String _tmpDashboardPresenter;
                if (_cursor.isNull(_cursorIndexOfDashboardPresenter)) {
                    _tmpDashboardPresenter = null;
                } else {
                    _tmpDashboardPresenter = _cursor.getString(_cursorIndexOfDashboardPresenter);
                }
                final Long _tmpHighway;
                if (_cursor.isNull(_cursorIndexOfHighway)) {
                    _tmpHighway = null;
                } else {
                    _tmpHighway = _cursor.getLong(_cursorIndexOfHighway);
                }
                final long _tmpMapColorsSetting;
                _tmpMapColorsSetting = _cursor.getLong(_cursorIndexOfMapColorsSetting);
                final long _tmpDomainAppAndroid;
                _tmpDomainAppAndroid = _cursor.getLong(_cursorIndexOfDomainAppAndroid);
                // Stored as an integer and decoded by != 0: a stored 0 gives false, while 1 or any
                // other nonzero value such as 2 gives true; back_end_points below is decoded the
                // same way.
                final boolean _tmpFailedOffers;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFailedOffers);
                _tmpFailedOffers = _tmp != 0;
                final String _tmpMaximizedSubject;
                if (_cursor.isNull(_cursorIndexOfMaximizedSubject)) {
                    _tmpMaximizedSubject = null;
                } else {
                    _tmpMaximizedSubject = _cursor.getString(_cursorIndexOfMaximizedSubject);
                }
                final boolean _tmpBackEndPoints;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBackEndPoints);
                _tmpBackEndPoints = _tmp_1 != 0;
                final String _tmpAccept;
                if (_cursor.isNull(_cursorIndexOfAccept)) {
                    _tmpAccept = null;
                } else {
                    _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
                }
                // Arguments follow the thirteen columns in the order their indexes were looked up,
                // so adding or reordering a column means changing the lookup, the decode and this
                // call together.
                _result.add(new ModelEntity(_tmpAbandon, _tmpAbbreviation, _tmpAddress, _tmpBindingsAlreadyCleared, _tmpCarsInTraffic, _tmpDashboardPresenter, _tmpHighway, _tmpMapColorsSetting, _tmpDomainAppAndroid, _tmpFailedOffers, _tmpMaximizedSubject, _tmpBackEndPoints, _tmpAccept));
            }
            return _result;
        } finally {
            // Runs whether decoding finished or threw: the cursor is closed first and sql.release() is
            // called after it, so an exception inside the loop leaves neither open.
            _cursor.close();
            sql.release();
        }
    }

    /**
     * Always calls findAllModels(1), so it returns at most one row, and runs that read between beginTransaction()
     * and endTransaction(), with setTransactionSuccessful() reached only if the read returns. It does not call assertNotSuspendingTransaction() itself, but
     * findAllModels calls it before querying.
     */
    @Override
    public List findByAvoidsAndOverlay(final String accept, final int limit) {
        this.database.beginTransaction();
        try {
            final List _result = findLatest(1);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the row whose abandon equals id, or null when there is none. IN with a single
     * placeholder matches exactly as equality would; if several rows matched, moveToFirst keeps
     * only the first and the rest are never read.
     */
    @Override
    public StateBase findByAbandon(final long id) {
        final Cursor _cursor;
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM model WHERE abandon IN (?)", 1);
        int _argIndex = 1;
        sql.bindLong(_argIndex, id);
        this.database.assertNotSuspendingTransaction();
        _cursor = this.database.query(sql);
        try {
            final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
            final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfBindingsAlreadyCleared = CursorUtil.getColumnIndexOrThrow(_cursor, "bindings_already_cleared");
            final int _cursorIndexOfCarsInTraffic = CursorUtil.getColumnIndexOrThrow(_cursor, "cars_in_traffic");
            final int _cursorIndexOfDashboardPresenter = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboard_presenter");
            final int _cursorIndexOfHighway = CursorUtil.getColumnIndexOrThrow(_cursor, "highway");
            final int _cursorIndexOfMapColorsSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "map_colors_setting");
            final int _cursorIndexOfDomainAppAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_app_android");
            final int _cursorIndexOfFailedOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "failed_offers");
            final int _cursorIndexOfMaximizedSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "maximized_subject");
            final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
            final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
            final ModelEntity _result;
            // moveToFirst returns false on an empty result, which is the only path that leads to
            // the null result below.
            if (_cursor.moveToFirst()) {
                final long _tmpAbandon;
                _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
                final long _tmpAbbreviation;
                _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpBindingsAlreadyCleared;
                if (_cursor.isNull(_cursorIndexOfBindingsAlreadyCleared)) {
                    _tmpBindingsAlreadyCleared = null;
                } else {
                    _tmpBindingsAlreadyCleared = _cursor.getString(_cursorIndexOfBindingsAlreadyCleared);
                }
                final Integer _tmpCarsInTraffic;
                if (_cursor.isNull(_cursorIndexOfCarsInTraffic)) {
                    _tmpCarsInTraffic = null;
                } else {
                    _tmpCarsInTraffic = _cursor.getInt(_cursorIndexOfCarsInTraffic);
                }
                final String _tmpDashboardPresenter;
                if (_cursor.isNull(_cursorIndexOfDashboardPresenter)) {
                    _tmpDashboardPresenter = null;
                } else {
                    _tmpDashboardPresenter = _cursor.getString(_cursorIndexOfDashboardPresenter);
                }
                final Long _tmpHighway;
                if (_cursor.isNull(_cursorIndexOfHighway)) {
                    _tmpHighway = null;
                } else {
                    _tmpHighway = _cursor.getLong(_cursorIndexOfHighway);
                }
                final long _tmpMapColorsSetting;
                _tmpMapColorsSetting = _cursor.getLong(_cursorIndexOfMapColorsSetting);
                final long _tmpDomainAppAndroid;
                _tmpDomainAppAndroid = _cursor.getLong(_cursorIndexOfDomainAppAndroid);
                final boolean _tmpFailedOffers;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFailedOffers);
                _tmpFailedOffers = _tmp != 0;
                final String _tmpMaximizedSubject;
                if (_cursor.isNull(_cursorIndexOfMaximizedSubject)) {
                    _tmpMaximizedSubject = null;
                } else {
                    _tmpMaximizedSubject = _cursor.getString(_cursorIndexOfMaximizedSubject);
                }
                final boolean _tmpBackEndPoints;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBackEndPoints);
                _tmpBackEndPoints = _tmp_1 != 0;
                final String _tmpAccept;
                if (_cursor.isNull(_cursorIndexOfAccept)) {
                    _tmpAccept = null;
                } else {
                    _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
                }
                _result = new ModelEntity(_tmpAbandon, _tmpAbbreviation, _tmpAddress, _tmpBindingsAlreadyCleared, _tmpCarsInTraffic, _tmpDashboardPresenter, _tmpHighway, _tmpMapColorsSetting, _tmpDomainAppAndroid, _tmpFailedOffers, _tmpMaximizedSubject, _tmpBackEndPoints, _tmpAccept);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            sql.release();
        }
    }

    /**
     * Passes model to modelUpdateAdapter.handle between beginTransaction() and endTransaction() and returns its int; if handle throws,
     * setTransactionSuccessful() is skipped and the exception propagates after endTransaction() has run.
     */
    @Override
    public int delete(final StateBase model) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final int _tmpVal = this.modelUpdateAdapter.handle(model) + 0;
            this.database.setTransactionSuccessful();
            return _tmpVal;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns up to limit rows whose accept column equals the argument, with no ORDER BY fixing
     * their order. A null argument is bound as SQL NULL, and accept = NULL is never true in SQL,
     * so null yields an empty list even when rows hold a NULL accept.
     */
    @Override
    public List findByAccept(final String accept, final int limit) {
        final Cursor _cursor;
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM model WHERE accept = ? LIMIT ?", 2);
        int _argIndex = 1;
        if (accept == null) {
            sql.bindNull(_argIndex);
        } else {
            sql.bindString(_argIndex, accept);
        }
        _argIndex = 2;
        sql.bindLong(_argIndex, limit);
        this.database.assertNotSuspendingTransaction();
        _cursor = this.database.query(sql);
        try {
            final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
            final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfBindingsAlreadyCleared = CursorUtil.getColumnIndexOrThrow(_cursor, "bindings_already_cleared");
            final int _cursorIndexOfCarsInTraffic = CursorUtil.getColumnIndexOrThrow(_cursor, "cars_in_traffic");
            final int _cursorIndexOfDashboardPresenter = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboard_presenter");
            final int _cursorIndexOfHighway = CursorUtil.getColumnIndexOrThrow(_cursor, "highway");
            final int _cursorIndexOfMapColorsSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "map_colors_setting");
            final int _cursorIndexOfDomainAppAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_app_android");
            final int _cursorIndexOfFailedOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "failed_offers");
            final int _cursorIndexOfMaximizedSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "maximized_subject");
            final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
            final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
            final List<StateBase> _result = new ArrayList<StateBase>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpAbandon;
                _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
                final long _tmpAbbreviation;
                _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpBindingsAlreadyCleared;
                if (_cursor.isNull(_cursorIndexOfBindingsAlreadyCleared)) {
                    _tmpBindingsAlreadyCleared = null;
                } else {
                    _tmpBindingsAlreadyCleared = _cursor.getString(_cursorIndexOfBindingsAlreadyCleared);
                }
                final Integer _tmpCarsInTraffic;
                if (_cursor.isNull(_cursorIndexOfCarsInTraffic)) {
                    _tmpCarsInTraffic = null;
                } else {
                    _tmpCarsInTraffic = _cursor.getInt(_cursorIndexOfCarsInTraffic);
                }
                final String _tmpDashboardPresenter;
                if (_cursor.isNull(_cursorIndexOfDashboardPresenter)) {
                    _tmpDashboardPresenter = null;
                } else {
                    _tmpDashboardPresenter = _cursor.getString(_cursorIndexOfDashboardPresenter);
                }
                final Long _tmpHighway;
                if (_cursor.isNull(_cursorIndexOfHighway)) {
                    _tmpHighway = null;
                } else {
                    _tmpHighway = _cursor.getLong(_cursorIndexOfHighway);
                }
                final long _tmpMapColorsSetting;
                _tmpMapColorsSetting = _cursor.getLong(_cursorIndexOfMapColorsSetting);
                final long _tmpDomainAppAndroid;
                _tmpDomainAppAndroid = _cursor.getLong(_cursorIndexOfDomainAppAndroid);
                final boolean _tmpFailedOffers;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFailedOffers);
                _tmpFailedOffers = _tmp != 0;
                final String _tmpMaximizedSubject;
                if (_cursor.isNull(_cursorIndexOfMaximizedSubject)) {
                    _tmpMaximizedSubject = null;
                } else {
                    _tmpMaximizedSubject = _cursor.getString(_cursorIndexOfMaximizedSubject);
                }
                final boolean _tmpBackEndPoints;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBackEndPoints);
                _tmpBackEndPoints = _tmp_1 != 0;
                final String _tmpAccept;
                if (_cursor.isNull(_cursorIndexOfAccept)) {
                    _tmpAccept = null;
                } else {
                    _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
                }
                _result.add(new ModelEntity(_tmpAbandon, _tmpAbbreviation, _tmpAddress, _tmpBindingsAlreadyCleared, _tmpCarsInTraffic, _tmpDashboardPresenter, _tmpHighway, _tmpMapColorsSetting, _tmpDomainAppAndroid, _tmpFailedOffers, _tmpMaximizedSubject, _tmpBackEndPoints, _tmpAccept));
            }
            return _result;
        } finally {
            _cursor.close();
            sql.release();
        }
    }

    /**
     * Single-row insert through modelInsertAdapter.insertAndReturnId, done in the same assertNotSuspendingTransaction(), beginTransaction(), setTransactionSuccessful(), endTransaction() order
     * used by every write here; the long it returns is passed back unchanged.
     */
    @Override
    public long insert(final StateBase model) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final long _tmpVal = this.modelInsertAdapter.insertAndReturnId(model);
            this.database.setTransactionSuccessful();
            return _tmpVal;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Sends the whole list to modelBatchInsertAdapter.insertAndReturnIdsList within one beginTransaction() to endTransaction() span, so the list is
     * written under a single setTransactionSuccessful() call rather than one per element; the adapter's List result is
     * returned unchanged.
     */
    @Override
    public List upsertAll(final List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final List _result = this.modelBatchInsertAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Wraps findClosestModelByDomain(domainAndroid) between beginTransaction() and endTransaction() and returns its
     * ModelEntity, or null, as Object.
     */
    @Override
    public Object findNearestByAvoids(final long domainAndroid, final String accept) {
        this.database.beginTransaction();
        try {
            final Object _result = findNearestByAxles(domainAndroid);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * List counterpart of insertModel: modelInsertAdapter.insertAndReturnIdsList(list) runs within one beginTransaction() to endTransaction() span
     * and its List is returned, whereas saveModelsBatch sends a list to the other insert adapter.
     */
    @Override
    public List insertAll(final List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final List _result = this.modelInsertAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes the rows whose abandon matches and returns the affected row count from
     * executeUpdateDelete, so 0 means no row held that value.
     */
    @Override
    public int deleteByAbandon(final long abandon) {
        this.database.assertNotSuspendingTransaction();
        // The statement comes from deleteByIdStatement and is bound before beginTransaction(); it must go back
        // through release(_stmt) after endTransaction(), which the finally block does on both success and failure.
        final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, abandon);
        this.database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(_stmt);
        }
    }

    /**
     * Single-entity insert through modelBatchInsertAdapter.insertAndReturnId rather than modelInsertAdapter; the
     * long result is returned unchanged.
     */
    @Override
    public long upsert(final StateBase entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final long _tmpVal = this.modelBatchInsertAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
            return _tmpVal;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes every row whose abandon is in the list and returns the deleted count. Elements are
     * bound in list order from index 1, so [5, null, 7] binds 5 at 1, NULL at 2 and 7 at 3; NULL
     * equals nothing in SQL, so only rows holding 5 or 7 can be deleted.
     */
    @Override
    public int deleteAll(final List abandonList) {
        this.database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM model WHERE abandon IN (");
        final int _inputSize = abandonList.size();
        // The SQL text depends on the list size, so the statement is obtained from compileStatement() on each
        // call instead of from a reusable field as deleteModel does.
        mf.i(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        int _argIndex = 1;
        // Elements must be Long: the unchecked cast makes any other element type throw
        // ClassCastException in this loop, before beginTransaction() is ever called.
        for (final Long _item : (List<Long>) abandonList) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        this.database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns up to limit rows of the whole table. With no ORDER BY, SQLite decides which rows
     * come back and in what order, so getFirstModelInTransaction receives whichever single row
     * SQLite yields first.
     */
    @Override
    public List findLatest(final int limit) {
        final Cursor _cursor;
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM model LIMIT ?", 1);
        int _argIndex = 1;
        sql.bindLong(_argIndex, limit);
        this.database.assertNotSuspendingTransaction();
        _cursor = this.database.query(sql);
        try {
            final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
            final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfBindingsAlreadyCleared = CursorUtil.getColumnIndexOrThrow(_cursor, "bindings_already_cleared");
            final int _cursorIndexOfCarsInTraffic = CursorUtil.getColumnIndexOrThrow(_cursor, "cars_in_traffic");
            final int _cursorIndexOfDashboardPresenter = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboard_presenter");
            final int _cursorIndexOfHighway = CursorUtil.getColumnIndexOrThrow(_cursor, "highway");
            final int _cursorIndexOfMapColorsSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "map_colors_setting");
            final int _cursorIndexOfDomainAppAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_app_android");
            final int _cursorIndexOfFailedOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "failed_offers");
            final int _cursorIndexOfMaximizedSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "maximized_subject");
            final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
            final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
            final List<StateBase> _result = new ArrayList<StateBase>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpAbandon;
                _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
                final long _tmpAbbreviation;
                _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpBindingsAlreadyCleared;
                if (_cursor.isNull(_cursorIndexOfBindingsAlreadyCleared)) {
                    _tmpBindingsAlreadyCleared = null;
                } else {
                    _tmpBindingsAlreadyCleared = _cursor.getString(_cursorIndexOfBindingsAlreadyCleared);
                }
                final Integer _tmpCarsInTraffic;
                if (_cursor.isNull(_cursorIndexOfCarsInTraffic)) {
                    _tmpCarsInTraffic = null;
                } else {
                    _tmpCarsInTraffic = _cursor.getInt(_cursorIndexOfCarsInTraffic);
                }
                final String _tmpDashboardPresenter;
                if (_cursor.isNull(_cursorIndexOfDashboardPresenter)) {
                    _tmpDashboardPresenter = null;
                } else {
                    _tmpDashboardPresenter = _cursor.getString(_cursorIndexOfDashboardPresenter);
                }
                final Long _tmpHighway;
                if (_cursor.isNull(_cursorIndexOfHighway)) {
                    _tmpHighway = null;
                } else {
                    _tmpHighway = _cursor.getLong(_cursorIndexOfHighway);
                }
                final long _tmpMapColorsSetting;
                _tmpMapColorsSetting = _cursor.getLong(_cursorIndexOfMapColorsSetting);
                final long _tmpDomainAppAndroid;
                _tmpDomainAppAndroid = _cursor.getLong(_cursorIndexOfDomainAppAndroid);
                final boolean _tmpFailedOffers;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFailedOffers);
                _tmpFailedOffers = _tmp != 0;
                final String _tmpMaximizedSubject;
                if (_cursor.isNull(_cursorIndexOfMaximizedSubject)) {
                    _tmpMaximizedSubject = null;
                } else {
                    _tmpMaximizedSubject = _cursor.getString(_cursorIndexOfMaximizedSubject);
                }
                final boolean _tmpBackEndPoints;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBackEndPoints);
                _tmpBackEndPoints = _tmp_1 != 0;
                final String _tmpAccept;
                if (_cursor.isNull(_cursorIndexOfAccept)) {
                    _tmpAccept = null;
                } else {
                    _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
                }
                _result.add(new ModelEntity(_tmpAbandon, _tmpAbbreviation, _tmpAddress, _tmpBindingsAlreadyCleared, _tmpCarsInTraffic, _tmpDashboardPresenter, _tmpHighway, _tmpMapColorsSetting, _tmpDomainAppAndroid, _tmpFailedOffers, _tmpMaximizedSubject, _tmpBackEndPoints, _tmpAccept));
            }
            return _result;
        } finally {
            _cursor.close();
            sql.release();
        }
    }

    /**
     * Follows the same order of steps as deleteModel, but takes its statement from
     * deleteAllStatement and hands it back there with release(_stmt) after endTransaction(); the int is the row count
     * reported by executeUpdateDelete.
     */
    @Override
    public int updateBackEndPoints(final long abandon) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, abandon);
        this.database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    /**
     * Sets back_end_points to 1 on every row whose abandon is in the list and returns the number
     * of rows updated; those rows then stop matching findUnsyncedModels, which asks for 0.
     */
    @Override
    public int updateBackEndPointsAll(final List abandonList) {
        this.database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE model SET back_end_points = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE abandon in (");
        final int _inputSize = abandonList.size();
        mf.i(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        int _argIndex = 1;
        // The flag value takes index 1, so list elements start at index 2: for [3, 9] the binds
        // are 1 at 1, 3 at 2 and 9 at 3. Adding another fixed parameter before the IN list means
        // moving this start index.
        final int _tmp = 1;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // Null elements bind as NULL and match no row; non-Long elements throw ClassCastException
        // during this loop.
        for (final Long _item : (List<Long>) abandonList) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        this.database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the row whose domain_app_android lies nearest to domainApp, or null when the table
     * is empty. With values 100, 140 and 180 and domainApp 150, the distances are 50, 10 and 30,
     * so 140 is returned; when two rows are equally near, such as 130 and 170, the query does not
     * fix which one wins.
     */
    @Override
    public ModelEntity findNearestByAxles(final long domainApp) {
        final Cursor _cursor;
        // ABS of the difference ranks values on either side of the target alike, so a value below
        // domainApp competes with one above it on equal terms.
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM model ORDER BY ABS(domain_app_android - ?) ASC LIMIT 1", 1);
        int _argIndex = 1;
        sql.bindLong(_argIndex, domainApp);
        this.database.assertNotSuspendingTransaction();
        _cursor = this.database.query(sql);
        try {
            final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
            final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfBindingsAlreadyCleared = CursorUtil.getColumnIndexOrThrow(_cursor, "bindings_already_cleared");
            final int _cursorIndexOfCarsInTraffic = CursorUtil.getColumnIndexOrThrow(_cursor, "cars_in_traffic");
            final int _cursorIndexOfDashboardPresenter = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboard_presenter");
            final int _cursorIndexOfHighway = CursorUtil.getColumnIndexOrThrow(_cursor, "highway");
            final int _cursorIndexOfMapColorsSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "map_colors_setting");
            final int _cursorIndexOfDomainAppAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_app_android");
            final int _cursorIndexOfFailedOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "failed_offers");
            final int _cursorIndexOfMaximizedSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "maximized_subject");
            final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
            final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
            final ModelEntity _result;
            if (_cursor.moveToFirst()) {
                final long _tmpAbandon;
                _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
                final long _tmpAbbreviation;
                _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpBindingsAlreadyCleared;
                if (_cursor.isNull(_cursorIndexOfBindingsAlreadyCleared)) {
                    _tmpBindingsAlreadyCleared = null;
                } else {
                    _tmpBindingsAlreadyCleared = _cursor.getString(_cursorIndexOfBindingsAlreadyCleared);
                }
                final Integer _tmpCarsInTraffic;
                if (_cursor.isNull(_cursorIndexOfCarsInTraffic)) {
                    _tmpCarsInTraffic = null;
                } else {
                    _tmpCarsInTraffic = _cursor.getInt(_cursorIndexOfCarsInTraffic);
                }
                final String _tmpDashboardPresenter;
                if (_cursor.isNull(_cursorIndexOfDashboardPresenter)) {
                    _tmpDashboardPresenter = null;
                } else {
                    _tmpDashboardPresenter = _cursor.getString(_cursorIndexOfDashboardPresenter);
                }
                final Long _tmpHighway;
                if (_cursor.isNull(_cursorIndexOfHighway)) {
                    _tmpHighway = null;
                } else {
                    _tmpHighway = _cursor.getLong(_cursorIndexOfHighway);
                }
                final long _tmpMapColorsSetting;
                _tmpMapColorsSetting = _cursor.getLong(_cursorIndexOfMapColorsSetting);
                final long _tmpDomainAppAndroid;
                _tmpDomainAppAndroid = _cursor.getLong(_cursorIndexOfDomainAppAndroid);
                final boolean _tmpFailedOffers;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFailedOffers);
                _tmpFailedOffers = _tmp != 0;
                final String _tmpMaximizedSubject;
                if (_cursor.isNull(_cursorIndexOfMaximizedSubject)) {
                    _tmpMaximizedSubject = null;
                } else {
                    _tmpMaximizedSubject = _cursor.getString(_cursorIndexOfMaximizedSubject);
                }
                final boolean _tmpBackEndPoints;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBackEndPoints);
                _tmpBackEndPoints = _tmp_1 != 0;
                final String _tmpAccept;
                if (_cursor.isNull(_cursorIndexOfAccept)) {
                    _tmpAccept = null;
                } else {
                    _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
                }
                _result = new ModelEntity(_tmpAbandon, _tmpAbbreviation, _tmpAddress, _tmpBindingsAlreadyCleared, _tmpCarsInTraffic, _tmpDashboardPresenter, _tmpHighway, _tmpMapColorsSetting, _tmpDomainAppAndroid, _tmpFailedOffers, _tmpMaximizedSubject, _tmpBackEndPoints, _tmpAccept);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            sql.release();
        }
    }

}
