/*
 * Obfuscated leftover: Room's open-helper delegate and validation result under the short names
 * NavigationDatabaseOpenDelegate uses (a..g). a hands Room's calls on to those names; b is Room's
 * ValidationResult. Only what NavigationDatabaseOpenDelegate uses.
 */
package ndrive;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class vs3 {
    private vs3() {
    }

    /** RoomOpenHelper.Delegate: a creates all tables, b drops them, c/d on create/open, e/f after/before a migration, g validates. */
    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }

        public abstract void a(SupportSQLiteDatabase db);

        public abstract void b(SupportSQLiteDatabase db);

        public abstract void c();

        public abstract void d(SupportSQLiteDatabase db);

        public abstract void e();

        public abstract void f(SupportSQLiteDatabase db);

        public abstract b g(SupportSQLiteDatabase db);

        @Override
        protected final void createAllTables(SupportSQLiteDatabase db) {
            a(db);
        }

        @Override
        protected final void dropAllTables(SupportSQLiteDatabase db) {
            b(db);
        }

        @Override
        protected final void onCreate(SupportSQLiteDatabase db) {
            c();
        }

        @Override
        protected final void onOpen(SupportSQLiteDatabase db) {
            d(db);
        }

        @Override
        protected final void onPostMigrate(SupportSQLiteDatabase db) {
            e();
        }

        @Override
        protected final void onPreMigrate(SupportSQLiteDatabase db) {
            f(db);
        }

        @Override
        protected final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(db);
        }
    }

    /** RoomOpenHelper.ValidationResult: whether the schema matched, and the expected/found text when not. */
    public static final class b extends RoomOpenHelper.ValidationResult {
        public b(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
