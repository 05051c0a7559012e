/*
 * Stores and reads camper rows through the shared LocalDatabase and returns them as CamperEntity
 * objects. Each read acquires a PooledQuery, binds its arguments, runs it and looks up every
 * column index by name once. It then turns each row into a CamperEntity, mapping the stored
 * backdrop_overlay int to a DocState through mapHelper, and closes the cursor and releases the
 * query in a finally block. Each write runs inside beginTransaction, setTransactionSuccessful and
 * endTransaction, so a throw skips the success mark and nothing is committed. The write helpers
 * are built once in the constructor and reused on every call.
 */
package ndrive;

import androidx.room.RoomDatabase;
import android.database.Cursor;

import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CamperDao extends OldStateDao {
    /**
     * Converts the integer read from backdrop_overlay into the DocState stored on each entity;
     * every read path goes through it, so all reads map that column the same way.
     */
    public final MapHelper mapHelper = new MapHelper();
    public final RoomDatabase database;
    /**
     * Used by insertCamper and insertCampers for single and batch inserts that return the new row
     * ids.
     */
    public final CamperInsertAdapter insertAdapter;
    /**
     * Used by upsertCamper and upsertCampers; like the insert adapter, it returns ids, one per
     * entity.
     */
    public final CamperUpsertAdapter upsertAdapter;
    public final CamperUpdateAdapter updateAdapter;
    /**
     * Reusable statement with one bound argument, taken and given back on every clearCamperFlag
     * call instead of being compiled each time.
     */
    public final CamperFlagStatement clearFlagStatement;
    /**
     * Reusable statement with one bound argument, taken and given back on every deleteCamperById
     * call.
     */
    public final SharedStatement deleteByIdStatement;

    /**
     * Every helper is built against the same database, so all writes in this class share its
     * transactions.
     */
    public CamperDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new CamperInsertAdapter(this, database);
        upsertAdapter = new CamperUpsertAdapter(this, database);
        new AtomicBoolean(false);
        updateAdapter = new CamperUpdateAdapter(this, database);
        new AtomicBoolean(false);
        clearFlagStatement = new CamperFlagStatement(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        deleteByIdStatement = new SharedStatement(database, 4);
    }

    @Override
    public final List findPending(int limit) {
        PooledQuery query = PooledQuery.acquire("SELECT * FROM camper WHERE back_end_points = ? ORDER BY abbreviation DESC LIMIT ?", 2);
        // The flag argument is always 0, so rows that markCampersBackEndPoints has set to 1 never
        // come back from this query.
        query.bindLong(1, 0);
        query.bindLong(2, limit);
        // The check runs before the query is sent, so a failing check leaves the cursor unopened;
        // the finally block that releases the pooled query is not reached in that case.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        try {
            // Indices are found by column name, not by position, so the SELECT * column order does
            // not matter; each row is then read by index without another lookup.
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int avoidsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axlesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int intersectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "intersect");
            int climateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "climate");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            // Sized from the row count, so the list never grows while rows are added.
            List<CamperEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long abandon = cursor.getLong(abandonIndex);
                // Text columns check isNull first, so an SQL NULL becomes a Java null. The long
                // and int columns are read directly.
                String avoids = cursor.isNull(avoidsIndex) ? null : cursor.getString(avoidsIndex);
                long axles = cursor.getLong(axlesIndex);
                String intersect = cursor.isNull(intersectIndex) ? null : cursor.getString(intersectIndex);
                String climate = cursor.isNull(climateIndex) ? null : cursor.getString(climateIndex);
                long abbreviation = cursor.getLong(abbreviationIndex);
                String accept = cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex);
                // Any nonzero stored value counts as true: 1 gives true and 0 gives false.
                boolean backEndPoints = cursor.getInt(backEndPointsIndex) != 0;
                int backdropOverlay = cursor.getInt(backdropOverlayIndex);
                DocState state = mapHelper.toDocState(backdropOverlay);
                list.add(new CamperEntity(abandon, avoids, axles, intersect, climate, abbreviation, accept, backEndPoints, state));
            }
            return list;
        } finally {
            // The cursor is closed and the pooled query released even if mapping a row throws, so
            // neither stays held after a failure; the query must not be used after release.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final List findByAvoidsAndOverlay(String mediaType, int backdropOverlay) {
        PooledQuery query = PooledQuery.acquire("SELECT * FROM camper WHERE avoids = ? AND backdrop_overlay = ? ORDER BY abbreviation DESC LIMIT ?",
                3);
        // A null mediaType binds SQL NULL. In SQL, avoids = NULL is never true, so a null argument
        // always gives an empty list.
        if (mediaType == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, mediaType);
        }
        query.bindLong(2, backdropOverlay);
        // This fixed 1 is the LIMIT; the caller cannot ask for more rows.
        query.bindLong(3, 1);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        List<CamperEntity> list;
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int avoidsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axlesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int intersectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "intersect");
            int climateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "climate");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long abandon = cursor.getLong(abandonIndex);
                String avoids = cursor.isNull(avoidsIndex) ? null : cursor.getString(avoidsIndex);
                long axles = cursor.getLong(axlesIndex);
                String intersect = cursor.isNull(intersectIndex) ? null : cursor.getString(intersectIndex);
                String climate = cursor.isNull(climateIndex) ? null : cursor.getString(climateIndex);
                long abbreviation = cursor.getLong(abbreviationIndex);
                String accept = cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex);
                boolean backEndPoints = cursor.getInt(backEndPointsIndex) != 0;
                int overlay = cursor.getInt(backdropOverlayIndex);
                DocState state = mapHelper.toDocState(overlay);
                list.add(new CamperEntity(abandon, avoids, axles, intersect, climate, abbreviation, accept, backEndPoints, state));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final StateBase findByAbandon(long abandonId) {
        PooledQuery query = PooledQuery.acquire("SELECT * FROM camper WHERE abandon IN (?)", 1);
        query.bindLong(1, abandonId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        CamperEntity camper;
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int avoidsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axlesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int intersectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "intersect");
            int climateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "climate");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            // Stays null when the cursor is empty, which is how a missing row reaches the caller.
            camper = null;
            if (cursor.moveToFirst()) {
                long abandon = cursor.getLong(abandonIndex);
                String avoids = cursor.isNull(avoidsIndex) ? null : cursor.getString(avoidsIndex);
                long axles = cursor.getLong(axlesIndex);
                String intersect = cursor.isNull(intersectIndex) ? null : cursor.getString(intersectIndex);
                String climate = cursor.isNull(climateIndex) ? null : cursor.getString(climateIndex);
                long abbreviation = cursor.getLong(abbreviationIndex);
                String accept = cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex);
                boolean backEndPoints = cursor.getInt(backEndPointsIndex) != 0;
                int backdropOverlay = cursor.getInt(backdropOverlayIndex);
                DocState state = mapHelper.toDocState(backdropOverlay);
                camper = new CamperEntity(abandon, avoids, axles, intersect, climate, abbreviation, accept, backEndPoints, state);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return camper;
    }

    @Override
    public final int delete(StateBase entity) {
        CamperEntity camper = (CamperEntity) entity;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        int count;
        try {
            // The count comes from the adapter. If handle throws, setTransactionSuccessful is
            // skipped and endTransaction ends the transaction without committing.
            count = updateAdapter.handle(camper);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return count;
    }

    @Override
    public final List findByAccept(String language, int limit) {
        PooledQuery query = PooledQuery.acquire("SELECT * FROM camper WHERE accept = ? ORDER BY abbreviation DESC LIMIT ?", 2);
        if (language == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, language);
        }
        query.bindLong(2, limit);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        List<CamperEntity> list;
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int avoidsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axlesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int intersectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "intersect");
            int climateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "climate");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long abandon = cursor.getLong(abandonIndex);
                String avoids = cursor.isNull(avoidsIndex) ? null : cursor.getString(avoidsIndex);
                long axles = cursor.getLong(axlesIndex);
                String intersect = cursor.isNull(intersectIndex) ? null : cursor.getString(intersectIndex);
                String climate = cursor.isNull(climateIndex) ? null : cursor.getString(climateIndex);
                long abbreviation = cursor.getLong(abbreviationIndex);
                String accept = cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex);
                boolean backEndPoints = cursor.getInt(backEndPointsIndex) != 0;
                int backdropOverlay = cursor.getInt(backdropOverlayIndex);
                DocState state = mapHelper.toDocState(backdropOverlay);
                list.add(new CamperEntity(abandon, avoids, axles, intersect, climate, abbreviation, accept, backEndPoints, state));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final long insert(StateBase entity) {
        CamperEntity camper = (CamperEntity) entity;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long id;
        try {
            id = insertAdapter.insertAndReturnId(camper);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return id;
    }

    @Override
    public final List upsertAll(List entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        List ids;
        try {
            ids = upsertAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return ids;
    }

    @Override
    public final Object findNearestByAvoids(long targetAxles, String type) {
        PooledQuery query = PooledQuery.acquire("SELECT * FROM camper WHERE avoids = ? ORDER BY ABS(axles - ?) ASC LIMIT 1", 2);
        // Unlike getCampersByAccept, there is no null branch here; type goes straight to
        // bindString.
        query.bindString(1, type);
        query.bindLong(2, targetAxles);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        Object result;
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int avoidsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axlesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int intersectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "intersect");
            int climateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "climate");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            result = null;
            if (cursor.moveToFirst()) {
                long abandon = cursor.getLong(abandonIndex);
                String avoids = cursor.isNull(avoidsIndex) ? null : cursor.getString(avoidsIndex);
                long axles = cursor.getLong(axlesIndex);
                String intersect = cursor.isNull(intersectIndex) ? null : cursor.getString(intersectIndex);
                String climate = cursor.isNull(climateIndex) ? null : cursor.getString(climateIndex);
                long abbreviation = cursor.getLong(abbreviationIndex);
                String accept = cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex);
                boolean backEndPoints = cursor.getInt(backEndPointsIndex) != 0;
                int backdropOverlay = cursor.getInt(backdropOverlayIndex);
                DocState state = mapHelper.toDocState(backdropOverlay);
                result = new CamperEntity(abandon, avoids, axles, intersect, climate, abbreviation, accept, backEndPoints, state);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    @Override
    public final List insertAll(List entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        List ids;
        try {
            ids = insertAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return ids;
    }

    @Override
    public final StateBase findNearestByAxles(long targetAxles) {
        PooledQuery query = PooledQuery.acquire("SELECT * FROM camper ORDER BY ABS(axles - ?) ASC LIMIT 1", 1);
        query.bindLong(1, targetAxles);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        CamperEntity camper;
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int avoidsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axlesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int intersectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "intersect");
            int climateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "climate");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            camper = null;
            if (cursor.moveToFirst()) {
                long abandon = cursor.getLong(abandonIndex);
                String avoids = cursor.isNull(avoidsIndex) ? null : cursor.getString(avoidsIndex);
                long axles = cursor.getLong(axlesIndex);
                String intersect = cursor.isNull(intersectIndex) ? null : cursor.getString(intersectIndex);
                String climate = cursor.isNull(climateIndex) ? null : cursor.getString(climateIndex);
                long abbreviation = cursor.getLong(abbreviationIndex);
                String accept = cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex);
                boolean backEndPoints = cursor.getInt(backEndPointsIndex) != 0;
                int backdropOverlay = cursor.getInt(backdropOverlayIndex);
                DocState state = mapHelper.toDocState(backdropOverlay);
                camper = new CamperEntity(abandon, avoids, axles, intersect, climate, abbreviation, accept, backEndPoints, state);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return camper;
    }

    @Override
    public final int updateBackEndPoints(long abandonId) {
        database.assertNotSuspendingTransaction();
        // The statement is taken before the transaction starts and given back in the finally block
        // after endTransaction, so it is returned even when execution throws.
        SupportSQLiteStatement statement = clearFlagStatement.acquire();
        statement.bindLong(1, abandonId);
        database.beginTransaction();
        int updated;
        try {
            updated = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearFlagStatement.release(statement);
        }
        return updated;
    }

    @Override
    public final long upsert(StateBase entity) {
        CamperEntity camper = (CamperEntity) entity;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long id;
        try {
            id = upsertAdapter.insertAndReturnId(camper);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return id;
    }

    @Override
    public final int deleteAll(List ids) {
        database.assertNotSuspendingTransaction();
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM camper WHERE abandon IN (");
        StringUtil.appendPlaceholders(builder, ids.size());
        String sql = builder.append(")").toString();
        SupportSQLiteStatement statement = database.compileStatement(sql);
        // SQL bind positions start at 1, so the first id takes position 1.
        int index = 1;
        for (Long id : (List<Long>) ids) {
            // A null id binds SQL NULL, which no abandon value equals, so it deletes nothing and
            // the other ids are still applied.
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, id);
            }
            index++;
        }
        database.beginTransaction();
        int deleted;
        try {
            deleted = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return deleted;
    }

    @Override
    public final List findLatest(int limit) {
        PooledQuery query = PooledQuery.acquire("SELECT * FROM camper ORDER BY abbreviation DESC LIMIT ?", 1);
        query.bindLong(1, limit);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        List<CamperEntity> list;
        try {
            int abandonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
            int avoidsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avoids");
            int axlesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "axles");
            int intersectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "intersect");
            int climateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "climate");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int acceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
            int backEndPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points");
            int backdropOverlayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop_overlay");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long abandon = cursor.getLong(abandonIndex);
                String avoids = cursor.isNull(avoidsIndex) ? null : cursor.getString(avoidsIndex);
                long axles = cursor.getLong(axlesIndex);
                String intersect = cursor.isNull(intersectIndex) ? null : cursor.getString(intersectIndex);
                String climate = cursor.isNull(climateIndex) ? null : cursor.getString(climateIndex);
                long abbreviation = cursor.getLong(abbreviationIndex);
                String accept = cursor.isNull(acceptIndex) ? null : cursor.getString(acceptIndex);
                boolean backEndPoints = cursor.getInt(backEndPointsIndex) != 0;
                int backdropOverlay = cursor.getInt(backdropOverlayIndex);
                DocState state = mapHelper.toDocState(backdropOverlay);
                list.add(new CamperEntity(abandon, avoids, axles, intersect, climate, abbreviation, accept, backEndPoints, state));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final int deleteByAbandon(long abandonId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteByIdStatement.acquire();
        statement.bindLong(1, abandonId);
        database.beginTransaction();
        int updated;
        try {
            updated = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByIdStatement.release(statement);
        }
        return updated;
    }

    @Override
    public final int updateBackEndPointsAll(List ids) {
        database.assertNotSuspendingTransaction();
        StringBuilder builder = new StringBuilder();
        builder.append("UPDATE camper SET back_end_points = ");
        builder.append("?");
        builder.append(" WHERE abandon in (");
        // Callers may pass any List type, including immutable or singleton lists.
        List idList = ids;
        StringUtil.appendPlaceholders(builder, idList.size());
        String sql = builder.append(")").toString();
        SupportSQLiteStatement statement = database.compileStatement(sql);
        // Position 1 is the new flag value, always 1. For example, ids [5, 9] are bound at
        // positions 2 and 3.
        statement.bindLong(1, 1);
        // the id placeholders follow the flag value bound at index 1
        int index = 2;
        for (Long id : (List<Long>) idList) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, id);
            }
            index++;
        }
        database.beginTransaction();
        int updated;
        try {
            updated = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return updated;
    }
}
