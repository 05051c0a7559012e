/*
 * Reads and writes an int in SharedPreferences under key, falling back to defaultValue when the
 * key is absent.
 */
package ndrive

import android.content.SharedPreferences

class IntPreference(keySource: Observable3<String>, preferences: SharedPreferences, key: String, private val defaultValue: Int) :
    PreferenceCache<Int>(keySource, preferences, key) {
    override fun read(): Int {
        return preferences.getInt(key, defaultValue)
    }

    /**
     * An equal value skips the edit; apply updates the in-memory value at once and saves to disk
     * asynchronously.
     */
    override fun write(value: Int) {
        if (read() != value) {
            preferences.edit().putInt(key, value).apply()
        }
    }
}
