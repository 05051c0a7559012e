/*
 * Runs several SQL statements on one connection in the order given; NavigationDatabaseOpenDelegate
 * uses it for its CREATE and DROP batches.
 */
package ndrive;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqlBatch {
    private SqlBatch() {
    }

    /** Executes each statement with execSQL; one that throws stops the rest of the batch. */
    public static void execAll(SupportSQLiteDatabase db, String... statements) {
        for (String sql : statements) {
            db.execSQL(sql);
        }
    }
}
