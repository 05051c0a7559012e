/*
 * Maps rows of the data table to DataRecord objects and runs writes against that table for
 * OldStateDao callers. Every read builds a parameterized SELECT through RoomSQLiteQuery.a and binds its
 * arguments by 1-based position. It then opens a cursor through database.query, looks up the thirteen
 * column positions once, and copies each row into a DataRecord, converting backdrop_overlay
 * through the shared converters field. Every write calls database.assertNotSuspendingTransaction and database.beginTransaction first, calls
 * database.setTransactionSuccessful only after the work returns without throwing, and calls database.endTransaction in a finally
 * block, so n is skipped on any exception while j always runs.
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
 * Implements each OldStateDao method against the data table; record arguments must be DataRecord
 * instances, because the write methods cast to that type.
 */
public final class DataDao extends OldStateDao {
    /**
     * Shared by every read method; turns the integer stored in backdrop_overlay into the DocState
     * passed as the last DataRecord argument.
     */
    public final MapHelper converters = new MapHelper();
    /**
     * Also handed to every adapter and statement holder in the constructor, so all of them work
     * against this same instance.
     */
    public final RoomDatabase database;
    /**
     * Built with this DAO and the database; insert and insertAll use its insertAndReturnId and
     * insertAndReturnIdsList methods.
     */
    public final InsertionAdapter insertionAdapter;
    /**
     * Backs upsert and upsertAll (insertAndReturnId, insertAndReturnIdsList) as insertionAdapter backs the
     * insert methods.
     */
    public final UpdateAdapter updateAdapter;
    /**
     * Used only by delete(StateBase), through handle.
     */
    public final DeletionAdapter deletionAdapter;
    /**
     * Holds the single-parameter statement used by deleteByAbandon; each call borrows it with acquire()
     * and hands it back with release().
     */
    public final GlobeResetStatement deleteStatement;
    /**
     * Statement holder for updateBackEndPoints, borrowed and handed back the same way as
     * deleteStatement.
     */
    public final ClearBackEndStatement clearBackEndStatement;

    /**
     * Creates every adapter and statement holder up front, so the query and write methods below
     * only use these final fields and never build their own holders.
     */
    public DataDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(this, database, 1);
        this.updateAdapter = new UpdateAdapter(this, database, 0);
        new AtomicBoolean(false);
        this.deletionAdapter = new DeletionAdapter(this, database, 0);
        new AtomicBoolean(false);
        this.deleteStatement = new GlobeResetStatement(database, 2);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.clearBackEndStatement = new ClearBackEndStatement(database);
    }

    @Override // ndrive.OldStateDao
    public final List findLatest(int limit) {
        // Orders rows newest first by abbreviation. With abbreviations 3, 7 and 5 and a limit of
        // 2, the result holds the row with 7 and then the row with 5. In SQLite a negative limit
        // removes the cap.
        String sql = "SELECT * FROM data ORDER BY abbreviation DESC LIMIT ?";
        // The second argument equals the number of ? placeholders in the SQL, so change both
        // together when editing the query.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, limit);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query);
        try {
            // Column positions are resolved by name once, before the loop, so each row is then
            // read by index only.
            int abandon = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int avoids = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axles = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int accept = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int closed = CursorUtil.getColumnIndexOrThrow(cursor, "closed");
            int customPoi = CursorUtil.getColumnIndexOrThrow(cursor, "custom_poi");
            int dashboard = CursorUtil.getColumnIndexOrThrow(cursor, "dashboard");
            int distanceToDestination = CursorUtil.getColumnIndexOrThrow(cursor, "distance_to_destination");
            int downloading = CursorUtil.getColumnIndexOrThrow(cursor, "downloading");
            int elements = CursorUtil.getColumnIndexOrThrow(cursor, "elements");
            int abbreviation = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int backEndPoints = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlay = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            // Sized from the row count so the list does not grow while it fills; an empty table
            // yields an empty list, never null.
            List<StateBase> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // abandon, axles and abbreviation are read with no null check, so the mapping
                // treats them as always present; the nullable columns below become null instead.
                long abandonValue = cursor.getLong(abandon);
                String avoidsValue = cursor.isNull(avoids) ? null : cursor.getString(avoids);
                long axlesValue = cursor.getLong(axles);
                String acceptValue = cursor.isNull(accept) ? null : cursor.getString(accept);
                String closedValue = cursor.isNull(closed) ? null : cursor.getString(closed);
                Long customPoiValue = cursor.isNull(customPoi) ? null : Long.valueOf(cursor.getLong(customPoi));
                Integer dashboardValue = cursor.isNull(dashboard) ? null : Integer.valueOf(cursor.getInt(dashboard));
                Integer distanceValue = cursor.isNull(distanceToDestination) ? null : Integer.valueOf(cursor.getInt(distanceToDestination));
                String downloadingValue = cursor.isNull(downloading) ? null : cursor.getString(downloading);
                String elementsValue = cursor.isNull(elements) ? null : cursor.getString(elements);
                long abbreviationValue = cursor.getLong(abbreviation);
                // Any nonzero stored value reads as true, so a stored 2 maps to true just like 1.
                boolean backEndPointsValue = cursor.getInt(backEndPoints) != 0;
                // Despite the local name, this value comes from the backdrop_overlay column, not
                // from back_end_points.
                DocState rendererForBackEndPoints = this.converters.getRenderer(cursor.getInt(backdropOverlay));
                items.add(new DataRecord(abandonValue, avoidsValue, axlesValue, acceptValue, closedValue, customPoiValue, dashboardValue, distanceValue, downloadingValue, elementsValue, abbreviationValue, backEndPointsValue, rendererForBackEndPoints));
            }
            return items;
        } finally {
            // Runs on every path, including a failure while mapping a row; the cursor is closed
            // before query.release() is called.
            cursor.close();
            query.release();
        }
    }

    @Override // ndrive.OldStateDao
    public final List findPending(int limit) {
        // Returns only rows whose back_end_points is 0, newest first; updateBackEndPointsAll sets
        // that flag to 1, which removes those rows from this result.
        String sql = "SELECT * FROM data WHERE back_end_points = ? ORDER BY abbreviation DESC LIMIT ?";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        // The flag value is fixed at 0 here instead of being taken from the caller.
        query.bindLong(1, 0);
        query.bindLong(2, limit);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query);
        try {
            int abandon = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int avoids = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axles = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int accept = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int closed = CursorUtil.getColumnIndexOrThrow(cursor, "closed");
            int customPoi = CursorUtil.getColumnIndexOrThrow(cursor, "custom_poi");
            int dashboard = CursorUtil.getColumnIndexOrThrow(cursor, "dashboard");
            int distanceToDestination = CursorUtil.getColumnIndexOrThrow(cursor, "distance_to_destination");
            int downloading = CursorUtil.getColumnIndexOrThrow(cursor, "downloading");
            int elements = CursorUtil.getColumnIndexOrThrow(cursor, "elements");
            int abbreviation = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int backEndPoints = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlay = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            // Every record added here has backEndPointsValue false, because the WHERE clause keeps
            // only rows with a zero flag.
            List<StateBase> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long abandonValue = cursor.getLong(abandon);
                String avoidsValue = cursor.isNull(avoids) ? null : cursor.getString(avoids);
                long axlesValue = cursor.getLong(axles);
                String acceptValue = cursor.isNull(accept) ? null : cursor.getString(accept);
                String closedValue = cursor.isNull(closed) ? null : cursor.getString(closed);
                Long customPoiValue = cursor.isNull(customPoi) ? null : Long.valueOf(cursor.getLong(customPoi));
                Integer dashboardValue = cursor.isNull(dashboard) ? null : Integer.valueOf(cursor.getInt(dashboard));
                Integer distanceValue = cursor.isNull(distanceToDestination) ? null : Integer.valueOf(cursor.getInt(distanceToDestination));
                String downloadingValue = cursor.isNull(downloading) ? null : cursor.getString(downloading);
                String elementsValue = cursor.isNull(elements) ? null : cursor.getString(elements);
                long abbreviationValue = cursor.getLong(abbreviation);
                boolean backEndPointsValue = cursor.getInt(backEndPoints) != 0;
                DocState rendererForBackEndPoints = this.converters.getRenderer(cursor.getInt(backdropOverlay));
                items.add(new DataRecord(abandonValue, avoidsValue, axlesValue, acceptValue, closedValue, customPoiValue, dashboardValue, distanceValue, downloadingValue, elementsValue, abbreviationValue, backEndPointsValue, rendererForBackEndPoints));
            }
            return items;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // ndrive.OldStateDao
    public final StateBase findByAbandon(long abandon) {
        // IN with a single placeholder works as abandon = ?, and only the first matching row is
        // read.
        String sql = "SELECT * FROM data WHERE abandon IN (?)";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, abandon);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query);
        try {
            StateBase stateBase = null;
            // Named abandon2 because the parameter abandon already holds the key being searched
            // for.
            int abandon2 = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int avoids = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axles = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int accept = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int closed = CursorUtil.getColumnIndexOrThrow(cursor, "closed");
            int customPoi = CursorUtil.getColumnIndexOrThrow(cursor, "custom_poi");
            int dashboard = CursorUtil.getColumnIndexOrThrow(cursor, "dashboard");
            int distanceToDestination = CursorUtil.getColumnIndexOrThrow(cursor, "distance_to_destination");
            int downloading = CursorUtil.getColumnIndexOrThrow(cursor, "downloading");
            int elements = CursorUtil.getColumnIndexOrThrow(cursor, "elements");
            int abbreviation = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int backEndPoints = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlay = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            // When no row matches, stateBase stays null and the method returns null.
            if (cursor.moveToFirst()) {
                long abandonValue = cursor.getLong(abandon2);
                String avoidsValue = cursor.isNull(avoids) ? null : cursor.getString(avoids);
                long axlesValue = cursor.getLong(axles);
                String acceptValue = cursor.isNull(accept) ? null : cursor.getString(accept);
                String closedValue = cursor.isNull(closed) ? null : cursor.getString(closed);
                Long customPoiValue = cursor.isNull(customPoi) ? null : Long.valueOf(cursor.getLong(customPoi));
                Integer dashboardValue = cursor.isNull(dashboard) ? null : Integer.valueOf(cursor.getInt(dashboard));
                Integer distanceValue = cursor.isNull(distanceToDestination) ? null : Integer.valueOf(cursor.getInt(distanceToDestination));
                String downloadingValue = cursor.isNull(downloading) ? null : cursor.getString(downloading);
                String elementsValue = cursor.isNull(elements) ? null : cursor.getString(elements);
                long abbreviationValue = cursor.getLong(abbreviation);
                boolean backEndPointsValue = cursor.getInt(backEndPoints) != 0;
                DocState rendererForBackEndPoints = this.converters.getRenderer(cursor.getInt(backdropOverlay));
                stateBase = new DataRecord(abandonValue, avoidsValue, axlesValue, acceptValue, closedValue, customPoiValue, dashboardValue, distanceValue, downloadingValue, elementsValue, abbreviationValue, backEndPointsValue, rendererForBackEndPoints);
            }
            return stateBase;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // ndrive.OldStateDao
    public final StateBase findNearestByAxles(long target) {
        // Picks the row whose axles is closest to target. For target 100 and rows with axles 90,
        // 105 and 130, the distances are 10, 5 and 30, so the 105 row is returned. The query does
        // not set which row wins a tie.
        String sql = "SELECT * FROM data ORDER BY ABS(axles - ?) ASC LIMIT 1";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, target);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query);
        try {
            StateBase stateBase = null;
            int abandon = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int avoids = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axles = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int accept = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int closed = CursorUtil.getColumnIndexOrThrow(cursor, "closed");
            int customPoi = CursorUtil.getColumnIndexOrThrow(cursor, "custom_poi");
            int dashboard = CursorUtil.getColumnIndexOrThrow(cursor, "dashboard");
            int distanceToDestination = CursorUtil.getColumnIndexOrThrow(cursor, "distance_to_destination");
            int downloading = CursorUtil.getColumnIndexOrThrow(cursor, "downloading");
            int elements = CursorUtil.getColumnIndexOrThrow(cursor, "elements");
            int abbreviation = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int backEndPoints = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlay = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            // An empty table leaves stateBase null.
            if (cursor.moveToFirst()) {
                long abandonValue = cursor.getLong(abandon);
                String avoidsValue = cursor.isNull(avoids) ? null : cursor.getString(avoids);
                long axlesValue = cursor.getLong(axles);
                String acceptValue = cursor.isNull(accept) ? null : cursor.getString(accept);
                String closedValue = cursor.isNull(closed) ? null : cursor.getString(closed);
                Long customPoiValue = cursor.isNull(customPoi) ? null : Long.valueOf(cursor.getLong(customPoi));
                Integer dashboardValue = cursor.isNull(dashboard) ? null : Integer.valueOf(cursor.getInt(dashboard));
                Integer distanceValue = cursor.isNull(distanceToDestination) ? null : Integer.valueOf(cursor.getInt(distanceToDestination));
                String downloadingValue = cursor.isNull(downloading) ? null : cursor.getString(downloading);
                String elementsValue = cursor.isNull(elements) ? null : cursor.getString(elements);
                long abbreviationValue = cursor.getLong(abbreviation);
                boolean backEndPointsValue = cursor.getInt(backEndPoints) != 0;
                DocState rendererForBackEndPoints = this.converters.getRenderer(cursor.getInt(backdropOverlay));
                stateBase = new DataRecord(abandonValue, avoidsValue, axlesValue, acceptValue, closedValue, customPoiValue, dashboardValue, distanceValue, downloadingValue, elementsValue, abbreviationValue, backEndPointsValue, rendererForBackEndPoints);
            }
            return stateBase;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // ndrive.OldStateDao
    public final Object findNearestByAvoids(long target, String avoidsValue) {
        // Runs the same nearest-axles search, limited to rows whose avoids equals avoidsValue. The
        // string is bound at position 1 and target at position 2, in placeholder order.
        String sql = "SELECT * FROM data WHERE avoids = ? ORDER BY ABS(axles - ?) ASC LIMIT 1";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        query.bindString(1, avoidsValue);
        query.bindLong(2, target);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query);
        try {
            // Typed Object to match the overridden signature; it ends up as a DataRecord, or null
            // when no row has that avoids value.
            Object stateBase = null;
            int abandon = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int avoids = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axles = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int accept = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int closed = CursorUtil.getColumnIndexOrThrow(cursor, "closed");
            int customPoi = CursorUtil.getColumnIndexOrThrow(cursor, "custom_poi");
            int dashboard = CursorUtil.getColumnIndexOrThrow(cursor, "dashboard");
            int distanceToDestination = CursorUtil.getColumnIndexOrThrow(cursor, "distance_to_destination");
            int downloading = CursorUtil.getColumnIndexOrThrow(cursor, "downloading");
            int elements = CursorUtil.getColumnIndexOrThrow(cursor, "elements");
            int abbreviation = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int backEndPoints = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlay = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            if (cursor.moveToFirst()) {
                long abandonValue = cursor.getLong(abandon);
                // Kept apart from the avoidsValue parameter so the parameter is not shadowed; for
                // a matched row both hold equal text.
                String rowAvoidsValue = cursor.isNull(avoids) ? null : cursor.getString(avoids);
                long axlesValue = cursor.getLong(axles);
                String acceptValue = cursor.isNull(accept) ? null : cursor.getString(accept);
                String closedValue = cursor.isNull(closed) ? null : cursor.getString(closed);
                Long customPoiValue = cursor.isNull(customPoi) ? null : Long.valueOf(cursor.getLong(customPoi));
                Integer dashboardValue = cursor.isNull(dashboard) ? null : Integer.valueOf(cursor.getInt(dashboard));
                Integer distanceValue = cursor.isNull(distanceToDestination) ? null : Integer.valueOf(cursor.getInt(distanceToDestination));
                String downloadingValue = cursor.isNull(downloading) ? null : cursor.getString(downloading);
                String elementsValue = cursor.isNull(elements) ? null : cursor.getString(elements);
                long abbreviationValue = cursor.getLong(abbreviation);
                boolean backEndPointsValue = cursor.getInt(backEndPoints) != 0;
                DocState rendererForBackEndPoints = this.converters.getRenderer(cursor.getInt(backdropOverlay));
                stateBase = new DataRecord(abandonValue, rowAvoidsValue, axlesValue, acceptValue, closedValue, customPoiValue, dashboardValue, distanceValue, downloadingValue, elementsValue, abbreviationValue, backEndPointsValue, rendererForBackEndPoints);
            }
            return stateBase;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // ndrive.OldStateDao
    public final List findByAccept(String message, int limit) {
        // Returns rows whose accept equals message, newest first by abbreviation, capped at limit.
        String sql = "SELECT * FROM data WHERE accept = ? ORDER BY abbreviation DESC LIMIT ?";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        // A null message binds SQL NULL, and accept = NULL is never true in SQL, so a null message
        // always gives an empty list, not the rows whose accept is null.
        if (message == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, message);
        }
        query.bindLong(2, limit);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query);
        try {
            int abandon = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int avoids = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axles = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int accept = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int closed = CursorUtil.getColumnIndexOrThrow(cursor, "closed");
            int customPoi = CursorUtil.getColumnIndexOrThrow(cursor, "custom_poi");
            int dashboard = CursorUtil.getColumnIndexOrThrow(cursor, "dashboard");
            int distanceToDestination = CursorUtil.getColumnIndexOrThrow(cursor, "distance_to_destination");
            int downloading = CursorUtil.getColumnIndexOrThrow(cursor, "downloading");
            int elements = CursorUtil.getColumnIndexOrThrow(cursor, "elements");
            int abbreviation = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int backEndPoints = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlay = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            List<StateBase> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long abandonValue = cursor.getLong(abandon);
                String avoidsValue = cursor.isNull(avoids) ? null : cursor.getString(avoids);
                long axlesValue = cursor.getLong(axles);
                String acceptValue = cursor.isNull(accept) ? null : cursor.getString(accept);
                String closedValue = cursor.isNull(closed) ? null : cursor.getString(closed);
                Long customPoiValue = cursor.isNull(customPoi) ? null : Long.valueOf(cursor.getLong(customPoi));
                Integer dashboardValue = cursor.isNull(dashboard) ? null : Integer.valueOf(cursor.getInt(dashboard));
                Integer distanceValue = cursor.isNull(distanceToDestination) ? null : Integer.valueOf(cursor.getInt(distanceToDestination));
                String downloadingValue = cursor.isNull(downloading) ? null : cursor.getString(downloading);
                String elementsValue = cursor.isNull(elements) ? null : cursor.getString(elements);
                long abbreviationValue = cursor.getLong(abbreviation);
                boolean backEndPointsValue = cursor.getInt(backEndPoints) != 0;
                DocState rendererForBackEndPoints = this.converters.getRenderer(cursor.getInt(backdropOverlay));
                items.add(new DataRecord(abandonValue, avoidsValue, axlesValue, acceptValue, closedValue, customPoiValue, dashboardValue, distanceValue, downloadingValue, elementsValue, abbreviationValue, backEndPointsValue, rendererForBackEndPoints));
            }
            return items;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // ndrive.OldStateDao
    public final List findByAvoidsAndOverlay(String avoidsValue, int overlay) {
        // Matches the raw integer in backdrop_overlay, the same column that converters turns into
        // a DocState when rows are read.
        String sql = "SELECT * FROM data WHERE avoids = ? AND backdrop_overlay = ? ORDER BY abbreviation DESC LIMIT ?";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 3);
        // As in findByAccept, a null avoidsValue binds NULL and matches no row.
        if (avoidsValue == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, avoidsValue);
        }
        query.bindLong(2, overlay);
        // The LIMIT is fixed at 1, so the returned list holds zero or one record even though the
        // return type is a List.
        query.bindLong(3, 1);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query);
        try {
            int abandon = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int avoids = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axles = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int accept = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int closed = CursorUtil.getColumnIndexOrThrow(cursor, "closed");
            int customPoi = CursorUtil.getColumnIndexOrThrow(cursor, "custom_poi");
            int dashboard = CursorUtil.getColumnIndexOrThrow(cursor, "dashboard");
            int distanceToDestination = CursorUtil.getColumnIndexOrThrow(cursor, "distance_to_destination");
            int downloading = CursorUtil.getColumnIndexOrThrow(cursor, "downloading");
            int elements = CursorUtil.getColumnIndexOrThrow(cursor, "elements");
            int abbreviation = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int backEndPoints = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlay = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            List<StateBase> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long abandonValue = cursor.getLong(abandon);
                String avoidsAndValue = cursor.isNull(avoids) ? null : cursor.getString(avoids);
                long axlesValue = cursor.getLong(axles);
                String acceptValue = cursor.isNull(accept) ? null : cursor.getString(accept);
                String closedValue = cursor.isNull(closed) ? null : cursor.getString(closed);
                Long customPoiValue = cursor.isNull(customPoi) ? null : Long.valueOf(cursor.getLong(customPoi));
                Integer dashboardValue = cursor.isNull(dashboard) ? null : Integer.valueOf(cursor.getInt(dashboard));
                Integer distanceValue = cursor.isNull(distanceToDestination) ? null : Integer.valueOf(cursor.getInt(distanceToDestination));
                String downloadingValue = cursor.isNull(downloading) ? null : cursor.getString(downloading);
                String elementsValue = cursor.isNull(elements) ? null : cursor.getString(elements);
                long abbreviationValue = cursor.getLong(abbreviation);
                boolean backEndPointsValue = cursor.getInt(backEndPoints) != 0;
                DocState rendererForBackEndPoints = this.converters.getRenderer(cursor.getInt(backdropOverlay));
                items.add(new DataRecord(abandonValue, avoidsAndValue, axlesValue, acceptValue, closedValue, customPoiValue, dashboardValue, distanceValue, downloadingValue, elementsValue, abbreviationValue, backEndPointsValue, rendererForBackEndPoints));
            }
            return items;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // ndrive.OldStateDao
    public final long insert(StateBase item) {
        // A StateBase that is not a DataRecord fails here with ClassCastException, before any
        // database call.
        DataRecord addressRecord = (DataRecord) item;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Whatever insertionAdapter.insertAndReturnId returns for the record is passed straight back to the
            // caller.
            long insertAndReturnId = this.insertionAdapter.insertAndReturnId(addressRecord);
            // Reached only if insertAndReturnId returned normally; on an exception control jumps to the finally
            // block and setTransactionSuccessful() is never called.
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            // Always runs, pairing with the beginTransaction() call above whether the work succeeded or threw.
            this.database.endTransaction();
        }
    }

    @Override // ndrive.OldStateDao
    public final List insertAll(List entries) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list goes through one insertAndReturnIdsList call inside a single beginTransaction()/endTransaction() bracket, not one
            // bracket per entry.
            List insertAllReturningIds = this.insertionAdapter.insertAndReturnIdsList(entries);
            this.database.setTransactionSuccessful();
            return insertAllReturningIds;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // ndrive.OldStateDao
    public final int deleteByAbandon(long abandon) {
        this.database.assertNotSuspendingTransaction();
        // The statement is borrowed and bound with the key at position 1 before beginTransaction() is called.
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        statement.bindLong(1, abandon);
        this.database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows changed, which is 0 when no row
            // matched abandon.
            int deleteResult = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return deleteResult;
        } finally {
            this.database.endTransaction();
            // Hands the statement back after endTransaction() on every path, so it is returned even when
            // execution throws.
            this.deleteStatement.release(statement);
        }
    }

    @Override // ndrive.OldStateDao
    public final int delete(StateBase item) {
        DataRecord addressRecord = (DataRecord) item;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The count comes only from deletionAdapter.handle; adding 0 leaves it unchanged.
            int handle = 0 + this.deletionAdapter.handle(addressRecord);
            this.database.setTransactionSuccessful();
            return handle;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // ndrive.OldStateDao
    public final int deleteAll(List abandons) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM data WHERE abandon IN (");
        // mf.i receives abandons.size(), and the loop below fills positions 1 through that size,
        // so the text appended here must hold exactly that many placeholders. The statement is
        // built fresh on each call instead of being borrowed from a holder.
        mf.i(sb, abandons.size());
        sb.append(")");
        String sql = sb.toString();
        SupportSQLiteStatement stmt = this.database.compileStatement(sql);
        int index = 1;
        // Iterated as List<Long>, so an entry of another type throws ClassCastException in this
        // loop, before beginTransaction() is called. A null entry binds NULL, which matches no abandon value
        // inside IN.
        for (Long item : (List<Long>) abandons) {
            if (item == null) {
                stmt.bindNull(index);
            } else {
                stmt.bindLong(index, item.longValue());
            }
            index++;
        }
        this.database.beginTransaction();
        try {
            // Returns the total number of rows removed; a key listed twice or a key with no row
            // adds nothing. With abandons [4, 4, 9] and rows 4 and 9 present, the count is 2.
            int deleteResult = stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return deleteResult;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // ndrive.OldStateDao
    public final long upsert(StateBase item) {
        // Same cast and beginTransaction()/setTransactionSuccessful()/endTransaction() bracket as insert, but the result comes from updateAdapter.insertAndReturnId.
        DataRecord addressRecord = (DataRecord) item;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long updateAndReturnId = this.updateAdapter.insertAndReturnId(addressRecord);
            this.database.setTransactionSuccessful();
            return updateAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // ndrive.OldStateDao
    public final List upsertAll(List entries) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All entries go through a single updateAdapter.insertAndReturnIdsList call inside one bracket.
            List handleMultipleAndReturnIds = this.updateAdapter.insertAndReturnIdsList(entries);
            this.database.setTransactionSuccessful();
            return handleMultipleAndReturnIds;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // ndrive.OldStateDao
    public final int updateBackEndPoints(long abandon) {
        this.database.assertNotSuspendingTransaction();
        // Binds abandon at position 1 of the borrowed statement and returns the affected-row count
        // from executeUpdateDelete.
        SupportSQLiteStatement statement = this.clearBackEndStatement.acquire();
        statement.bindLong(1, abandon);
        this.database.beginTransaction();
        try {
            int deleteResult = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return deleteResult;
        } finally {
            this.database.endTransaction();
            // Handed back after endTransaction() on every path, as in deleteByAbandon.
            this.clearBackEndStatement.release(statement);
        }
    }

    @Override // ndrive.OldStateDao
    public final int updateBackEndPointsAll(List abandons) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder sb = new StringBuilder();
        // Sets back_end_points to 1 for the listed rows, which moves them out of the results of
        // findPending.
        sb.append("UPDATE data SET back_end_points = ");
        sb.append("?");
        sb.append(" WHERE abandon in (");
        // Read as List<Long>, so any List implementation is accepted here, as in deleteAll.
        List<Long> abandonList = (List<Long>) abandons;
        mf.i(sb, abandonList.size());
        sb.append(")");
        String sql = sb.toString();
        SupportSQLiteStatement stmt = this.database.compileStatement(sql);
        // Position 1 holds the new flag value, so the abandon keys start at position 2. For [5, 9]
        // they bind at positions 2 and 3.
        stmt.bindLong(1, 1);
        int index = 2;
        for (Long item : abandonList) {
            if (item == null) {
                stmt.bindNull(index);
            } else {
                stmt.bindLong(index, item.longValue());
            }
            index++;
        }
        this.database.beginTransaction();
        try {
            // Counts every row matched by the IN list, including rows whose flag was already 1.
            int completed = stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return completed;
        } finally {
            this.database.endTransaction();
        }
    }
}
