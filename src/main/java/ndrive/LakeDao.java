/*
 * Reads and writes rows of the lake table and turns each row into a LakeEntity. Every query takes
 * a pooled RoomSQLiteQuery, binds its parameters and runs off the main thread. It then maps each column
 * by name, and in a finally block it closes the cursor and releases the query. Writes go through
 * the insert, upsert and update adapters or through a shared compiled delete statement. Each write
 * runs inside a transaction that is marked successful only after the write returns, so a thrown
 * exception ends the transaction without committing. On every read, the converters field turns the
 * stored acres integer into a LakeStatus.
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LakeDao extends OldStateDao {
    /**
     * Every read method uses this to turn the stored acres integer into a LakeStatus.
     */
    public final LakeTypeConverters converters = new LakeTypeConverters();
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final UpsertAdapter upsertAdapter;
    public final UpdateAdapter updateAdapter;
    /**
     * A compiled delete that acquire hands out and release gives back, so deleteByAbandon reuses
     * it across calls instead of compiling it again.
     */
    public final SharedStatement deleteByAbandonStatement;

    /**
     * Builds every adapter and the shared statement against the same database instance that the
     * read methods query.
     */
    public LakeDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 2);
        upsertAdapter = new UpsertAdapter(this, database, 1);
        new AtomicBoolean(false);
        updateAdapter = new UpdateAdapter(this, database, 1);
        new AtomicBoolean(false);
        deleteByAbandonStatement = new SharedStatement(database, 3);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    // Sums car_finder over the rows with acres == 0 whose abbreviation is greater than the given one.
    public static long sumCarFinderAfter(LakeDao dao, long abbreviation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT SUM(car_finder) FROM lake WHERE abbreviation > ? AND acres = ?", 2);
        query.bindLong(1, abbreviation);
        query.bindLong(2, 0);
        dao.database.assertNotMainThread();
        Cursor cursor = dao.database.query(query);
        try {
            // A false moveToFirst gives 0L. When no row matches, SUM still yields a single NULL
            // row, and getLong reads that row instead.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            // The query is released only after the cursor is closed, and both steps run even when
            // reading throws.
            query.release();
        }
    }

    @Override
    public final List findPending(int i) {
        // Runs getLakesLimit(i) inside its own transaction. The list is returned only after the
        // transaction ends, and an exception from the read ends it without marking it successful.
        database.beginTransaction();
        List list;
        try {
            list = findLatest(i);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return list;
    }

    @Override
    public final List findByAvoidsAndOverlay(String str, int i) {
        database.beginTransaction();
        List list;
        try {
            // Reads at most one row through getLakesLimit, inside a transaction in the same way as
            // getLakesLimited.
            list = findLatest(1);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return list;
    }

    @Override
    public final StateBase findByAbandon(long abandon) {
        // IN with a single placeholder matches exactly the rows whose abandon equals the bound
        // value.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lake WHERE abandon IN (?)", 1);
        query.bindLong(1, abandon);
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        LakeEntity entity;
        try {
            // Column positions are looked up by name once, so the mapping does not depend on the
            // column order that SELECT * returns.
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int carFinderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "car_finder");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int acresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acres");
            int tiltIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nav_monitor_tilt");
            int datumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "datum");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            // Stays null when no row matches, and that null is what the caller receives.
            entity = null;
            // Only the first row is mapped; any further matches are ignored.
            if (cursor.moveToFirst()) {
                long abandonValue = cursor.getLong(abandonIndex);
                long carFinder = cursor.getLong(carFinderIndex);
                long abbreviation = cursor.getLong(abbreviationIndex);
                int acres = cursor.getInt(acresIndex);
                LakeStatus status = converters.toStatus(acres);
                // These three text columns may hold NULL, and a NULL is passed on as null instead
                // of being read with getString.
                String tilt = cursor.isNull(tiltIndex) ? null : cursor.getString(tiltIndex);
                String datum = cursor.isNull(datumIndex) ? null : cursor.getString(datumIndex);
                String accept = cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex);
                entity = new LakeEntity(abandonValue, carFinder, abbreviation, status, tilt, datum, accept);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return entity;
    }

    @Override
    public final int delete(StateBase lake) {
        // The cast throws ClassCastException for any StateBase that is not a LakeEntity, and it
        // does so before any transaction starts.
        LakeEntity entity = (LakeEntity) lake;
        database.assertNotMainThread();
        database.beginTransaction();
        int count;
        try {
            // Returns what the update adapter's handle reports for the entity; the change commits
            // only if handle returns normally.
            count = updateAdapter.handle(entity) + 0;
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return count;
    }

    @Override
    public final List findByAccept(String str, int i) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lake WHERE accept = ? LIMIT ?", 2);
        // A null str binds SQL NULL. Because accept = NULL is never true in SQL, that call returns
        // an empty list.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        // In SQLite a negative LIMIT means no limit, so any i below zero returns every matching
        // row.
        query.bindLong(2, i);
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        ArrayList list;
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int carFinderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "car_finder");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int acresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acres");
            int tiltIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nav_monitor_tilt");
            int datumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "datum");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            // Pre-sized to the number of result rows; each row becomes one LakeEntity, in cursor
            // order.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long abandon = cursor.getLong(abandonIndex);
                long carFinder = cursor.getLong(carFinderIndex);
                long abbreviation = cursor.getLong(abbreviationIndex);
                int acres = cursor.getInt(acresIndex);
                LakeStatus status = converters.toStatus(acres);
                String tilt = cursor.isNull(tiltIndex) ? null : cursor.getString(tiltIndex);
                String datum = cursor.isNull(datumIndex) ? null : cursor.getString(datumIndex);
                String accept = cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex);
                list.add(new LakeEntity(abandon, carFinder, abbreviation, status, tilt, datum, accept));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final long insert(StateBase lake) {
        LakeEntity entity = (LakeEntity) lake;
        database.assertNotMainThread();
        database.beginTransaction();
        long id;
        try {
            // The returned id comes from the insert adapter, and the transaction commits only if
            // the insert returns without throwing.
            id = insertAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return id;
    }

    @Override
    public final List upsertAll(List ndLakeList) {
        database.assertNotMainThread();
        database.beginTransaction();
        List ids;
        try {
            // All entities in ndLakeList are written in one transaction, so a failure part way
            // through leaves none of them committed.
            ids = upsertAdapter.insertAndReturnIds(ndLakeList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return ids;
    }

    @Override
    public final Object findNearestByAvoids(long j, String str) {
        // Looks up the row nearest to j through findClosest, inside a transaction.
        database.beginTransaction();
        LakeEntity entity;
        try {
            entity = findNearestByAxles(j);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return entity;
    }

    @Override
    public final List insertAll(List ndLakeList) {
        database.assertNotMainThread();
        database.beginTransaction();
        List ids;
        try {
            // All entities are inserted in one transaction, and the adapter's list of ids comes
            // back only after that transaction commits.
            ids = insertAdapter.insertAndReturnIds(ndLakeList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return ids;
    }

    @Override
    public final int deleteByAbandon(long j) {
        database.assertNotMainThread();
        // The shared statement is bound before the transaction begins. It is released in finally,
        // after the transaction has ended, so the next caller gets it back even after a failure.
        SupportSQLiteStatement statement = deleteByAbandonStatement.acquire();
        statement.bindLong(1, j);
        database.beginTransaction();
        int executeUpdateDelete;
        try {
            // The number of rows the delete removed; this is 0 when no row has that abandon value.
            executeUpdateDelete = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByAbandonStatement.release(statement);
        }
        return executeUpdateDelete;
    }

    @Override
    public final long upsert(StateBase lake) {
        LakeEntity entity = (LakeEntity) lake;
        database.assertNotMainThread();
        database.beginTransaction();
        long id;
        try {
            // The id the upsert adapter reports for the entity, committed together with the
            // transaction.
            id = upsertAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return id;
    }

    @Override
    public final int deleteAll(List list) {
        database.assertNotMainThread();
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM lake WHERE abandon IN (");
        // Adds one placeholder per element, so a three-element list gives three placeholders
        // inside IN (...).
        StringUtil.appendPlaceholders(builder, list.size());
        String sql = builder.append(")").toString();
        // Compiled fresh on each call because the SQL text depends on the list size.
        SupportSQLiteStatement statement = database.compileStatement(sql);
        // SQLite bind indices start at 1, so the first id fills placeholder 1.
        int index = 1;
        // Each element is treated as a Long, so an element of any other type fails with
        // ClassCastException inside this loop.
        for (Long abandon : (List<Long>) list) {
            if (abandon == null) {
                // A null id binds NULL, which IN never matches, so that element deletes nothing.
                statement.bindNull(index);
            } else {
                statement.bindLong(index, abandon);
            }
            index++;
        }
        database.beginTransaction();
        int executeUpdateDelete;
        try {
            executeUpdateDelete = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return executeUpdateDelete;
    }

    @Override
    public final List findLatest(int i) {
        // There is no ORDER BY, so SQLite decides which i rows come back.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lake LIMIT ?", 1);
        query.bindLong(1, i);
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        ArrayList list;
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int carFinderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "car_finder");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int acresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acres");
            int tiltIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nav_monitor_tilt");
            int datumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "datum");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long abandon = cursor.getLong(abandonIndex);
                long carFinder = cursor.getLong(carFinderIndex);
                long abbreviation = cursor.getLong(abbreviationIndex);
                int acres = cursor.getInt(acresIndex);
                LakeStatus status = converters.toStatus(acres);
                String tilt = cursor.isNull(tiltIndex) ? null : cursor.getString(tiltIndex);
                String datum = cursor.isNull(datumIndex) ? null : cursor.getString(datumIndex);
                String accept = cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex);
                list.add(new LakeEntity(abandon, carFinder, abbreviation, status, tilt, datum, accept));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final LakeEntity findNearestByAxles(long j) {
        // Orders rows by distance from j. With abbreviations 10, 25 and 40 and j = 30, the
        // distances are 20, 5 and 10, so the row with 25 is returned. Rows at equal distance have
        // no set order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lake ORDER BY ABS(abbreviation - ?) ASC LIMIT 1", 1);
        query.bindLong(1, j);
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        LakeEntity entity;
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int carFinderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "car_finder");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int acresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acres");
            int tiltIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nav_monitor_tilt");
            int datumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "datum");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            // Stays null when the table is empty.
            entity = null;
            if (cursor.moveToFirst()) {
                long abandon = cursor.getLong(abandonIndex);
                long carFinder = cursor.getLong(carFinderIndex);
                long abbreviation = cursor.getLong(abbreviationIndex);
                int acres = cursor.getInt(acresIndex);
                LakeStatus status = converters.toStatus(acres);
                String tilt = cursor.isNull(tiltIndex) ? null : cursor.getString(tiltIndex);
                String datum = cursor.isNull(datumIndex) ? null : cursor.getString(datumIndex);
                String accept = cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex);
                entity = new LakeEntity(abandon, carFinder, abbreviation, status, tilt, datum, accept);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return entity;
    }

    @Override
    public final int updateBackEndPoints(long j) {
        return 0;
    }

    @Override
    public final int updateBackEndPointsAll(List list) {
        return 0;
    }
}
