/*
 * Supplies a SupportSQLiteOpenHelper to code that needs the underlying database.
 */
package ndrive;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface DatabaseHelperProvider {
    SupportSQLiteOpenHelper getHelper();
}
