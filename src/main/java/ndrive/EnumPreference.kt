/*
 * Keeps one constant of an enum in SharedPreferences under key, stored as the constant's name.
 * An unset key, or a name that no constant of enumClass has, reads as defaultValue.
 */
package ndrive

import android.content.SharedPreferences

class EnumPreference<E : Enum<E>>(
    keySource: Observable3<String>,
    preferences: SharedPreferences,
    key: String,
    private val defaultValue: E,
    private val enumClass: Class<E>
) : PreferenceCache<E>(keySource, preferences, key) {

    override fun read(): E {
        val name = preferences.getString(key, null) ?: return defaultValue
        return enumClass.enumConstants?.firstOrNull { it.name == name } ?: defaultValue
    }

    /**
     * An equal value skips the edit; apply updates the in-memory value at once and saves to disk
     * asynchronously.
     */
    override fun write(value: E) {
        if (read() != value) {
            preferences.edit().putString(key, value.name).apply()
        }
    }

    /**
     * The stored constant, under the name the theme dialog reads it by.
     */
    val selectedMode: E
        get() = get()
}
