/*
 * Holds the settings used to open a database: the helper factory, context, name, callback,
 * migration list, two executors and two flags. isMigrationRequired combines the two flags, and
 * extras always starts out as an empty list.
 */
package ndrive;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class RoomDatabaseConfiguration {

    public final SupportSQLiteOpenHelper.Factory helperFactory;

    public final Context context;

    public final String name;

    public final RoomDatabase.Callback callback;

    public final List<Migration> migrations;

    public final Executor primaryExecutor;

    public final Executor secondaryExecutor;

    public final boolean migrationRequired;

    public final boolean skipOnDowngrade;

    public final List<Object> extras;

    @SuppressLint({"LambdaLast"})
    public RoomDatabaseConfiguration(Context context, String str, SupportSQLiteOpenHelper.Factory factory, RoomDatabase.Callback callback, List list, boolean option, int mode, Executor executor, Executor executor2, boolean migrationRequired, boolean skipOnDowngrade) {
        this.helperFactory = factory;
        this.context = context;
        this.name = str;
        this.callback = callback;
        this.migrations = list;
        this.primaryExecutor = executor;
        this.secondaryExecutor = executor2;
        this.migrationRequired = migrationRequired;
        this.skipOnDowngrade = skipOnDowngrade;
        this.extras = Collections.emptyList();
    }

    /**
     * Downgrades are exempt only when skipOnDowngrade is set. With both flags true, (3, 2) gives
     * false and (2, 3) gives true. If migrationRequired is false, every pair gives false.
     */
    public final boolean isMigrationRequired(int i, int i2) {
        return (!(i > i2) || !this.skipOnDowngrade) && this.migrationRequired;
    }
}
