/*
 * Reads and writes a boolean in SharedPreferences under key, falling back to defaultValue when the
 * key is absent.
 */
package ndrive

import android.content.SharedPreferences

class BooleanPreference(keySource: Observable3<String>, preferences: SharedPreferences, key: String, private val defaultValue: Boolean) :
    PreferenceCache<Boolean>(keySource, preferences, key), AlertSetting {
    override fun read(): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    fun setValue(value: Boolean) = set(value)

    /** read() under the name the wrong-way settings screen reads the flag by. */
    fun isEnabled(): Boolean = read()

    /** write() under the name the wrong-way settings screen sets the flag by. */
    fun setEnabled(enabled: Boolean) = write(enabled)

    /**
     * read() under the name the WDW foreground callbacks read the background-monitoring flag
     * ("wdw.background") by.
     */
    val isStopped: Boolean
        get() = read()

    /**
     * An equal value skips the edit; apply updates the in-memory value at once and saves to disk
     * asynchronously.
     */
    override fun write(value: Boolean) {
        if (read() != value) {
            preferences.edit().putBoolean(key, value).apply()
        }
    }

}
