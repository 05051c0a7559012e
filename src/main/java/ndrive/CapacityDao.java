/*
 * Reads and writes rows of the capacity table as CapacityEntity values, all through the one
 * database given to the constructor. Writes go through three adapters, two reusable statement
 * holders, or SQL built per call with one bound parameter per list element. Every write follows
 * the same order: b(), then c(), the work inside try, n() only once the work returns, and j() in
 * finally. Reads bind a query, call b() and m(), map each row's ten columns into a CapacityEntity,
 * then close the cursor and call c() on the query in finally.
 */
package ndrive;

import androidx.room.RoomDatabase;
import android.database.Cursor;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CapacityDao extends OldStateDao {
    /**
     * Shared by every method and handed to each adapter and statement holder in the constructor,
     * so all of them work against the same database.
     */
    public final RoomDatabase database;
    public final CapacityInsertionAdapter insertAdapter;
    public final CapacityUpsertAdapter upsertAdapter;
    public final DeleteAdapter deleteAdapter;
    public final ClearStatement clearStatement;
    public final UpdateStatement updateStatement;
    /**
     * Turns the integer stored in backdrop_overlay into the DocState that every read passes to the
     * entity.
     */
    public final MapHelper converter = new MapHelper();
    /** The converter CapacityInsertionAdapter holds while it writes backdrop_overlay's code. */
    public final GlobeTypeConverter typeConverter = new GlobeTypeConverter();

    /**
     * Builds every adapter and statement holder once; the methods reuse them for as long as this
     * object lives.
     */
    public CapacityDao(RoomDatabase globeDatabase) {
        this.database = globeDatabase;
        this.insertAdapter = new CapacityInsertionAdapter(this, globeDatabase);
        this.upsertAdapter = new CapacityUpsertAdapter(this, globeDatabase);
        new AtomicBoolean(false);
        this.deleteAdapter = new DeleteAdapter(this, globeDatabase);
        new AtomicBoolean(false);
        this.clearStatement = new ClearStatement(globeDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.updateStatement = new UpdateStatement(globeDatabase, 2);
    }

    /**
     * Binds l as the only parameter of the reused updateStatement and returns the row count from
     * executeUpdateDelete, 0 when nothing matches. The statement is acquired before c() and handed
     * back by release in finally, so it returns to its holder even when execution throws; the
     * exception then propagates after j().
     */
    @Override
    public final int updateBackEndPoints(long l) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateStatement.acquire();
        statement.bindLong(1, l);
        this.database.beginTransaction();
        try {
            int executeUpdateDelete = statement.executeUpdateDelete();
            // n() is reached only when the update returns without throwing; the finally runs j()
            // on both paths, so a failed update reaches j() without n().
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            this.updateStatement.release(statement);
        }
    }

    /**
     * Same sequence as clearBackEndPoints, but with clearStatement; l fills its single parameter
     * and the affected-row count is returned.
     */
    @Override
    public final int deleteByAbandon(long l) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.clearStatement.acquire();
        statement.bindLong(1, l);
        this.database.beginTransaction();
        try {
            int executeUpdateDelete = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            this.clearStatement.release(statement);
        }
    }

    /**
     * Deletes every row whose abandon value is in list, building the IN clause per call because
     * its length follows the list size. Elements are cast to Long by the loop, so any other
     * element type throws ClassCastException while binding.
     */
    @Override
    public final int deleteAll(List list) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM capacity WHERE abandon IN (");
        // The loop below binds indices 1 through list.size(), so the text appended here must hold
        // exactly that many parameters; for [7, 9], 7 goes to index 1 and 9 to index 2.
        StringUtil.appendPlaceholders(sb, list.size());
        sb.append(")");
        // Compiled from the finished text instead of being taken from a holder, so the finally has
        // nothing to release.
        SupportSQLiteStatement statement = this.database.compileStatement(sb.toString());
        int i = 1;
        for (Long id : (List<Long>) list) {
            // A null id is bound as SQL NULL; abandon IN (NULL) is never true, so it removes
            // nothing while the other ids still apply.
            if (id == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, id.longValue());
            }
            i++;
        }
        this.database.beginTransaction();
        try {
            int executeUpdateDelete = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The cast runs before b(), so a StateBase that is not a CapacityEntity throws
     * ClassCastException and nothing else happens. The count returned is the one from
     * deleteAdapter.update, returned after n().
     */
    @Override
    public final int delete(StateBase itemBase) {
        CapacityEntity capacityEntity = (CapacityEntity) itemBase;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            int update = this.deleteAdapter.update(capacityEntity) + 0;
            this.database.setTransactionSuccessful();
            return update;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Sets back_end_points to 1 on every row whose abandon is in the list and returns how many
     * rows changed. Any List implementation works.
     */
    @Override
    public final int updateBackEndPointsAll(List list) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder sb = new StringBuilder();
        sb.append("UPDATE capacity SET back_end_points = ");
        sb.append("?");
        sb.append(" WHERE abandon in (");
        List ids = list;
        StringUtil.appendPlaceholders(sb, ids.size());
        sb.append(")");
        SupportSQLiteStatement statement = this.database.compileStatement(sb.toString());
        // Parameter 1 is the new column value, always 1, which shifts the ids to start at index 2:
        // for ids [4, 5] the bindings are 1→1, 2→4 and 3→5.
        statement.bindLong(1, 1);
        int i = 2;
        for (Long id : (List<Long>) ids) {
            // As in deleteItems, a null id becomes SQL NULL and matches no row.
            if (id == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, id.longValue());
            }
            i++;
        }
        this.database.beginTransaction();
        try {
            int executeUpdateDelete = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns whatever upsertAdapter.upsert yields for the single entity; the cast rejects any
     * other StateBase with ClassCastException before b().
     */
    @Override
    public final long upsert(StateBase itemBase) {
        CapacityEntity capacityEntity = (CapacityEntity) itemBase;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long upsert = this.upsertAdapter.upsert(capacityEntity);
            this.database.setTransactionSuccessful();
            return upsert;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The whole list goes to upsertAll within one c()/n()/j() sequence, so n() runs only if every
     * element is handled without throwing. Elements are not cast here.
     */
    @Override
    public final List upsertAll(List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            List upsertAll = this.upsertAdapter.upsertAll(list);
            this.database.setTransactionSuccessful();
            return upsertAll;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the value from insertAdapter.insert for one entity; the cast rejects other StateBase
     * types before b().
     */
    @Override
    public final long insert(StateBase itemBase) {
        CapacityEntity capacityEntity = (CapacityEntity) itemBase;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long insert = this.insertAdapter.insertAndReturnId(capacityEntity);
            this.database.setTransactionSuccessful();
            return insert;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Like upsertItems: the list goes to insertAll as a unit, and n() is skipped if any element
     * makes it throw.
     */
    @Override
    public final List insertAll(List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            List insertAll = this.insertAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return insertAll;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the row whose avoids equals key and whose axles lies nearest to l, or null when no
     * row has that avoids value. With axles 10, 25 and 40 and l = 30 the distances are 20, 5 and
     * 10, so the row with 25 wins. The query does not order rows at equal distance, so either of
     * them may come back.
     */
    @Override
    public final Object findNearestByAvoids(long l, String key) {
        boolean backEndPoints;
        String avoids;
        String accept;
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM capacity WHERE avoids = ? ORDER BY ABS(axles - ?) ASC LIMIT 1", 2);
        sqlQuery.bindString(1, key);
        sqlQuery.bindLong(2, l);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(sqlQuery);
        try {
            // The ints obtained here for each column name serve as cursor indexes for every read
            // below.
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(query, "abandon");
            int avoidsIndex = CursorUtil.getColumnIndexOrThrow(query, "avoids");
            int axlesIndex = CursorUtil.getColumnIndexOrThrow(query, "axles");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(query, "accept");
            int depositIndex = CursorUtil.getColumnIndexOrThrow(query, "deposit");
            int globallyIndex = CursorUtil.getColumnIndexOrThrow(query, "globally");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(query, "abbreviation");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(query, "back_end_points");
            int backdropOverlayIndex = CursorUtil.getColumnIndexOrThrow(query, "backdrop_overlay");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(query, "mini_header_action_icon_big");
            Object result = null;
            // moveToFirst is false on an empty result, which leaves result null; LIMIT 1 means at
            // most one row is mapped.
            if (query.moveToFirst()) {
                long abandon = query.getLong(abandonIndex);
                // Text columns are checked with isNull first so a SQL NULL becomes a Java null;
                // the long columns are read with getLong without that check.
                if (query.isNull(avoidsIndex)) {
                    avoids = null;
                } else {
                    avoids = query.getString(avoidsIndex);
                }
                long axles = query.getLong(axlesIndex);
                if (query.isNull(acceptIndex)) {
                    accept = null;
                } else {
                    accept = query.getString(acceptIndex);
                }
                String deposit = query.isNull(depositIndex) ? null : query.getString(depositIndex);
                String globally = query.isNull(globallyIndex) ? null : query.getString(globallyIndex);
                long abbreviation = query.getLong(abbreviationIndex);
                // back_end_points is stored as an integer: any nonzero value such as 1 maps to
                // true, and 0 maps to false.
                if (query.getInt(backEndPointsIndex) != 0) {
                    backEndPoints = true;
                } else {
                    backEndPoints = false;
                }
                // The stored integer goes through converter to become the entity's DocState.
                DocState state = this.converter.getRenderer(query.getInt(backdropOverlayIndex));
                result = new CapacityEntity(abandon, avoids, axles, accept, deposit, globally, abbreviation, backEndPoints, state, query.isNull(iconIndex) ? null : query.getString(iconIndex));
            }
            return result;
        } finally {
            // Both cleanup steps sit in finally, so the cursor is closed and c() runs on the query
            // even when mapping a row throws.
            query.close();
            sqlQuery.release();
        }
    }

    /**
     * Looks up the row with the given abandon value; IN with one parameter acts as equality.
     * Returns null when nothing matches, and if several rows matched only the first the cursor
     * yields would be mapped.
     */
    @Override
    public final StateBase findByAbandon(long id) {
        boolean backEndPoints;
        String avoids;
        String accept;
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM capacity WHERE abandon IN (?)", 1);
        sqlQuery.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(sqlQuery);
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(query, "abandon");
            int avoidsIndex = CursorUtil.getColumnIndexOrThrow(query, "avoids");
            int axlesIndex = CursorUtil.getColumnIndexOrThrow(query, "axles");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(query, "accept");
            int depositIndex = CursorUtil.getColumnIndexOrThrow(query, "deposit");
            int globallyIndex = CursorUtil.getColumnIndexOrThrow(query, "globally");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(query, "abbreviation");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(query, "back_end_points");
            int backdropOverlayIndex = CursorUtil.getColumnIndexOrThrow(query, "backdrop_overlay");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(query, "mini_header_action_icon_big");
            CapacityEntity capacityEntity = null;
            if (query.moveToFirst()) {
                long abandon = query.getLong(abandonIndex);
                if (query.isNull(avoidsIndex)) {
                    avoids = null;
                } else {
                    avoids = query.getString(avoidsIndex);
                }
                long axles = query.getLong(axlesIndex);
                if (query.isNull(acceptIndex)) {
                    accept = null;
                } else {
                    accept = query.getString(acceptIndex);
                }
                String deposit = query.isNull(depositIndex) ? null : query.getString(depositIndex);
                String globally = query.isNull(globallyIndex) ? null : query.getString(globallyIndex);
                long abbreviation = query.getLong(abbreviationIndex);
                if (query.getInt(backEndPointsIndex) != 0) {
                    backEndPoints = true;
                } else {
                    backEndPoints = false;
                }
                DocState state = this.converter.getRenderer(query.getInt(backdropOverlayIndex));
                capacityEntity = new CapacityEntity(abandon, avoids, axles, accept, deposit, globally, abbreviation, backEndPoints, state, query.isNull(iconIndex) ? null : query.getString(iconIndex));
            }
            return capacityEntity;
        } finally {
            query.close();
            sqlQuery.release();
        }
    }

    /**
     * Returns up to i rows whose accept equals value, highest abbreviation first. A null value is
     * bound as NULL, and since accept = NULL is never true in SQL the list is then empty; rows
     * with a null accept are not returned.
     */
    @Override
    public final List findByAccept(String value, int i) {
        String avoids;
        boolean backEndPoints;
        String icon;
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM capacity WHERE accept = ? ORDER BY abbreviation DESC LIMIT ?", 2);
        if (value == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(1, value);
        }
        // In SQLite a negative LIMIT removes the bound, so i below 0 returns every match, while i
        // = 0 returns an empty list.
        sqlQuery.bindLong(2, i);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(sqlQuery);
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(query, "abandon");
            int avoidsIndex = CursorUtil.getColumnIndexOrThrow(query, "avoids");
            int axlesIndex = CursorUtil.getColumnIndexOrThrow(query, "axles");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(query, "accept");
            int depositIndex = CursorUtil.getColumnIndexOrThrow(query, "deposit");
            int globallyIndex = CursorUtil.getColumnIndexOrThrow(query, "globally");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(query, "abbreviation");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(query, "back_end_points");
            int backdropOverlayIndex = CursorUtil.getColumnIndexOrThrow(query, "backdrop_overlay");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(query, "mini_header_action_icon_big");
            // Presized to the cursor's row count, so adding one entity per row needs no regrowth.
            ArrayList arrayList = new ArrayList(query.getCount());
            // The cursor starts before its first row, so moveToNext visits each row once, and the
            // loop body never runs for an empty result.
            while (query.moveToNext()) {
                long abandon = query.getLong(abandonIndex);
                if (query.isNull(avoidsIndex)) {
                    avoids = null;
                } else {
                    avoids = query.getString(avoidsIndex);
                }
                long axles = query.getLong(axlesIndex);
                String accept = query.isNull(acceptIndex) ? null : query.getString(acceptIndex);
                String deposit = query.isNull(depositIndex) ? null : query.getString(depositIndex);
                String globally = query.isNull(globallyIndex) ? null : query.getString(globallyIndex);
                long abbreviation = query.getLong(abbreviationIndex);
                if (query.getInt(backEndPointsIndex) != 0) {
                    backEndPoints = true;
                } else {
                    backEndPoints = false;
                }
                DocState state = this.converter.getRenderer(query.getInt(backdropOverlayIndex));
                if (query.isNull(iconIndex)) {
                    icon = null;
                } else {
                    icon = query.getString(iconIndex);
                }
                arrayList.add(new CapacityEntity(abandon, avoids, axles, accept, deposit, globally, abbreviation, backEndPoints, state, icon));
            }
            return arrayList;
        } finally {
            query.close();
            sqlQuery.release();
        }
    }

    /**
     * Filters on both avoids and backdrop_overlay and orders matches by abbreviation, highest
     * first, mapping every row the same way as the other list queries.
     */
    @Override
    public final List findByAvoidsAndOverlay(String value, int i) {
        String avoids;
        boolean backEndPoints;
        String icon;
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM capacity WHERE avoids = ? AND backdrop_overlay = ? ORDER BY abbreviation DESC LIMIT ?", 3);
        // A null value binds NULL, which never satisfies avoids = ?, so the result is an empty
        // list.
        if (value == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(1, value);
        }
        sqlQuery.bindLong(2, (long) i);
        sqlQuery.bindLong(3, 1);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(sqlQuery);
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(query, "abandon");
            int avoidsIndex = CursorUtil.getColumnIndexOrThrow(query, "avoids");
            int axlesIndex = CursorUtil.getColumnIndexOrThrow(query, "axles");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(query, "accept");
            int depositIndex = CursorUtil.getColumnIndexOrThrow(query, "deposit");
            int globallyIndex = CursorUtil.getColumnIndexOrThrow(query, "globally");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(query, "abbreviation");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(query, "back_end_points");
            int backdropOverlayIndex = CursorUtil.getColumnIndexOrThrow(query, "backdrop_overlay");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(query, "mini_header_action_icon_big");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long abandon = query.getLong(abandonIndex);
                if (query.isNull(avoidsIndex)) {
                    avoids = null;
                } else {
                    avoids = query.getString(avoidsIndex);
                }
                long axles = query.getLong(axlesIndex);
                String accept = query.isNull(acceptIndex) ? null : query.getString(acceptIndex);
                String deposit = query.isNull(depositIndex) ? null : query.getString(depositIndex);
                String globally = query.isNull(globallyIndex) ? null : query.getString(globallyIndex);
                long abbreviation = query.getLong(abbreviationIndex);
                if (query.getInt(backEndPointsIndex) != 0) {
                    backEndPoints = true;
                } else {
                    backEndPoints = false;
                }
                DocState state = this.converter.getRenderer(query.getInt(backdropOverlayIndex));
                if (query.isNull(iconIndex)) {
                    icon = null;
                } else {
                    icon = query.getString(iconIndex);
                }
                arrayList.add(new CapacityEntity(abandon, avoids, axles, accept, deposit, globally, abbreviation, backEndPoints, state, icon));
            }
            return arrayList;
        } finally {
            query.close();
            sqlQuery.release();
        }
    }

    /**
     * Returns up to i rows whose back_end_points is 0, highest abbreviation first. The filter
     * value is fixed at 0 and not taken from a parameter, so every entity returned carries false
     * for that flag.
     */
    @Override
    public final List findPending(int i) {
        String avoids;
        boolean backEndPoints;
        String icon;
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM capacity WHERE back_end_points = ? ORDER BY abbreviation DESC LIMIT ?", 2);
        sqlQuery.bindLong(1, 0);
        sqlQuery.bindLong(2, (long) i);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(sqlQuery);
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(query, "abandon");
            int avoidsIndex = CursorUtil.getColumnIndexOrThrow(query, "avoids");
            int axlesIndex = CursorUtil.getColumnIndexOrThrow(query, "axles");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(query, "accept");
            int depositIndex = CursorUtil.getColumnIndexOrThrow(query, "deposit");
            int globallyIndex = CursorUtil.getColumnIndexOrThrow(query, "globally");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(query, "abbreviation");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(query, "back_end_points");
            int backdropOverlayIndex = CursorUtil.getColumnIndexOrThrow(query, "backdrop_overlay");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(query, "mini_header_action_icon_big");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long abandon = query.getLong(abandonIndex);
                if (query.isNull(avoidsIndex)) {
                    avoids = null;
                } else {
                    avoids = query.getString(avoidsIndex);
                }
                long axles = query.getLong(axlesIndex);
                String accept = query.isNull(acceptIndex) ? null : query.getString(acceptIndex);
                String deposit = query.isNull(depositIndex) ? null : query.getString(depositIndex);
                String globally = query.isNull(globallyIndex) ? null : query.getString(globallyIndex);
                long abbreviation = query.getLong(abbreviationIndex);
                if (query.getInt(backEndPointsIndex) == 0) {
                    backEndPoints = false;
                } else {
                    backEndPoints = true;
                }
                DocState state = this.converter.getRenderer(query.getInt(backdropOverlayIndex));
                if (query.isNull(iconIndex)) {
                    icon = null;
                } else {
                    icon = query.getString(iconIndex);
                }
                arrayList.add(new CapacityEntity(abandon, avoids, axles, accept, deposit, globally, abbreviation, backEndPoints, state, icon));
            }
            return arrayList;
        } finally {
            query.close();
            sqlQuery.release();
        }
    }

    /**
     * Returns the i rows with the largest abbreviation, in descending order, with no filter; the
     * LIMIT behaves as in selectByAccept for negative or zero i.
     */
    @Override
    public final List findLatest(int i) {
        String avoids;
        boolean backEndPoints;
        String icon;
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM capacity ORDER BY abbreviation DESC LIMIT ?", 1);
        sqlQuery.bindLong(1, (long) i);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(sqlQuery);
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(query, "abandon");
            int avoidsIndex = CursorUtil.getColumnIndexOrThrow(query, "avoids");
            int axlesIndex = CursorUtil.getColumnIndexOrThrow(query, "axles");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(query, "accept");
            int depositIndex = CursorUtil.getColumnIndexOrThrow(query, "deposit");
            int globallyIndex = CursorUtil.getColumnIndexOrThrow(query, "globally");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(query, "abbreviation");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(query, "back_end_points");
            int backdropOverlayIndex = CursorUtil.getColumnIndexOrThrow(query, "backdrop_overlay");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(query, "mini_header_action_icon_big");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long abandon = query.getLong(abandonIndex);
                if (query.isNull(avoidsIndex)) {
                    avoids = null;
                } else {
                    avoids = query.getString(avoidsIndex);
                }
                long axles = query.getLong(axlesIndex);
                String accept = query.isNull(acceptIndex) ? null : query.getString(acceptIndex);
                String deposit = query.isNull(depositIndex) ? null : query.getString(depositIndex);
                String globally = query.isNull(globallyIndex) ? null : query.getString(globallyIndex);
                long abbreviation = query.getLong(abbreviationIndex);
                if (query.getInt(backEndPointsIndex) != 0) {
                    backEndPoints = true;
                } else {
                    backEndPoints = false;
                }
                DocState state = this.converter.getRenderer(query.getInt(backdropOverlayIndex));
                if (query.isNull(iconIndex)) {
                    icon = null;
                } else {
                    icon = query.getString(iconIndex);
                }
                arrayList.add(new CapacityEntity(abandon, avoids, axles, accept, deposit, globally, abbreviation, backEndPoints, state, icon));
            }
            return arrayList;
        } finally {
            query.close();
            sqlQuery.release();
        }
    }

    /**
     * Same nearest-axles rule as selectNearest, but over the whole table: with l = 30 and axles
     * 10, 25 and 40 it returns the row at 25. Returns null only when the table has no rows.
     */
    @Override
    public final StateBase findNearestByAxles(long l) {
        boolean backEndPoints;
        String avoids;
        String accept;
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM capacity ORDER BY ABS(axles - ?) ASC LIMIT 1", 1);
        sqlQuery.bindLong(1, l);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(sqlQuery);
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(query, "abandon");
            int avoidsIndex = CursorUtil.getColumnIndexOrThrow(query, "avoids");
            int axlesIndex = CursorUtil.getColumnIndexOrThrow(query, "axles");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(query, "accept");
            int depositIndex = CursorUtil.getColumnIndexOrThrow(query, "deposit");
            int globallyIndex = CursorUtil.getColumnIndexOrThrow(query, "globally");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(query, "abbreviation");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(query, "back_end_points");
            int backdropOverlayIndex = CursorUtil.getColumnIndexOrThrow(query, "backdrop_overlay");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(query, "mini_header_action_icon_big");
            CapacityEntity capacityEntity = null;
            if (query.moveToFirst()) {
                long abandon = query.getLong(abandonIndex);
                if (query.isNull(avoidsIndex)) {
                    avoids = null;
                } else {
                    avoids = query.getString(avoidsIndex);
                }
                long axles = query.getLong(axlesIndex);
                if (query.isNull(acceptIndex)) {
                    accept = null;
                } else {
                    accept = query.getString(acceptIndex);
                }
                String deposit = query.isNull(depositIndex) ? null : query.getString(depositIndex);
                String globally = query.isNull(globallyIndex) ? null : query.getString(globallyIndex);
                long abbreviation = query.getLong(abbreviationIndex);
                if (query.getInt(backEndPointsIndex) != 0) {
                    backEndPoints = true;
                } else {
                    backEndPoints = false;
                }
                DocState state = this.converter.getRenderer(query.getInt(backdropOverlayIndex));
                capacityEntity = new CapacityEntity(abandon, avoids, axles, accept, deposit, globally, abbreviation, backEndPoints, state, query.isNull(iconIndex) ? null : query.getString(iconIndex));
            }
            return capacityEntity;
        } finally {
            query.close();
            sqlQuery.release();
        }
    }
}
