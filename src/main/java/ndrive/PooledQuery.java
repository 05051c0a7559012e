/*
 * A read query taken from Room's query pool (RoomSQLiteQuery.acquire) under the name CamperDao
 * reads through: bind the arguments, hand it to RoomDatabase.query, release it back to the pool
 * when the cursor is done.
 */
package ndrive;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class PooledQuery implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private PooledQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static PooledQuery acquire(String sql, int argumentCount) {
        return new PooledQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
