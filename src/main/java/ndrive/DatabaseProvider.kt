/*
 * Opens the shared navigation-info database once and returns it to every caller. A mutex makes
 * checking and creating NavigationInfoDatabase.instance a single step, so concurrent callers wait
 * and then reuse the same instance. With encryption on, the builder gets an SQLCipher support
 * factory keyed from the package name and a stored value. After the lock is released, a non-null
 * database is handed to a DatabaseWarmUp.
 */
package ndrive

import android.content.Context

import com.melvolor.karta.gps.NavigationInfoDatabase

import java.util.Locale

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

class DatabaseProvider {

    suspend fun openDatabase(context: Context, enableEncryption: Boolean): NavigationInfoDatabase? {
        val mutex = NavigationInfoDatabase.mutex
        mutex.lock()

        val database: NavigationInfoDatabase?
        try {
            if (NavigationInfoDatabase.instance == null) {
                // A failed open leaves the shared instance unset
                NavigationInfoDatabase.instance = runCatching {
                    PreferencesFactory.appContext = context
                    val builder = ss3.a(
                        context,
                        NavigationInfoDatabase::class.java,
                        "NAVIGATION_INFO_DB".lowercase(Locale.ROOT)
                    )
                    builder.i = false
                    builder.j = true
                    if (enableEncryption) {
                        val query = DatabaseKeyFactory(context.packageName, 0, 1022)
                        val databaseName = "NAVIGATION_INFO_DB"
                        val key = query.create(
                            (SettingsSerializer.xorWithPackageKey(
                                context,
                                StringLookup.lookupString("available_countries")
                            )), databaseName
                        )
                        builder.g = EncryptedOpenHelperFactory(SupportFactory(SQLiteDatabase.getBytes(key.toCharArray())))
                    }
                    val created = builder.b() as NavigationInfoDatabase
                    created.initializeServices() as NavigationInfoDatabase
                }.getOrNull()
            }
            database = NavigationInfoDatabase.instance
        } finally {
            // Releasing in finally frees the mutex on every path, so later callers never block on
            // a failed open.
            mutex.unlock(null)
        }

        // Warm-up runs outside the lock and is skipped when the open failed; callers then receive
        // null.
        if (database != null) {
            sy5.b(DatabaseWarmUp(database))
        }
        return database
    }
}
