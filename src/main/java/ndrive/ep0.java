/*
 * Obfuscated leftover: the step NavigationDatabaseOpenDelegate runs before a migration, Room's
 * DBUtil.dropFtsSyncTriggers (the generated onPreMigrate body).
 */
package ndrive;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ep0 {
    private ep0() {
    }

    public static void a(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
