/*
 * Obfuscated leftover: the open-helper factory DatabaseProvider hands Room's builder when the
 * navigation-info database is encrypted; it opens through the SQLCipher factory it wraps.
 */
package ndrive

import androidx.sqlite.db.SupportSQLiteOpenHelper

class EncryptedOpenHelperFactory(factory: SupportSQLiteOpenHelper.Factory) : SupportSQLiteOpenHelper.Factory by factory
