/*
 * Caches a long size in shared preferences under a fixed key; it reads 0 when the key is absent
 * and writes only when the value changes.
 */
package ndrive

import android.content.SharedPreferences

class ApkUpdateSizePreference(keySource: Observable3<String>, private val prefs: SharedPreferences) : PreferenceCache<Long>(keySource, prefs, "apkUpdate.apkUpdateSize") {
    override fun read(): Long = prefs.getLong(key, defaultSize)

    fun updateSize(size: Long) {
        val savedSize = read()
        if (savedSize != size) {
            prefs.edit().putLong(key, size).apply()
        }
    }

    override fun write(value: Long) = updateSize(value)

    /** The stored size in bytes, under the name the apk update popup reads it by. */
    fun fileSize(): Long = read()

    val defaultSize = 0L
}
