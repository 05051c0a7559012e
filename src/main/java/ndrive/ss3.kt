/*
 * Obfuscated leftover: Room's database builder as DatabaseProvider uses it (Room.databaseBuilder
 * under the name a). The fields keep Room's builder's short names: g the open-helper factory, i
 * requireMigration and j allowDestructiveMigrationOnDowngrade (guess: DatabaseProvider sets i = false
 * and j = true, the two fields Room's fallbackToDestructiveMigration() sets); b builds.
 */
package ndrive

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

object ss3 {
    @JvmStatic
    fun <T : RoomDatabase> a(context: Context, klass: Class<T>, name: String): Builder<T> = Builder(context, klass, name)

    class Builder<T : RoomDatabase>(val context: Context, val klass: Class<T>, val name: String) {
        @JvmField
        var g: SupportSQLiteOpenHelper.Factory? = null

        @JvmField
        var i: Boolean = true

        @JvmField
        var j: Boolean = false

        fun b(): T {
            val builder = Room.databaseBuilder(context, klass, name)
            g?.let { builder.openHelperFactory(it) }
            if (!i) builder.fallbackToDestructiveMigration() else if (j) builder.fallbackToDestructiveMigrationOnDowngrade()
            return builder.build()
        }
    }
}
