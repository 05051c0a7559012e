/*
 * A float preference that reads with a default of 1.0 and writes to SharedPreferences only when
 * the value changes.
 */
package ndrive

import android.content.SharedPreferences

class FloatPreference constructor(
        group: Observable3<String>,
        resolver: SharedPreferences,
        name: String) : PreferenceCache<Float>(group, resolver, name) {

    val defaultValue: Float = 1.0F

    public fun persist(value: Float) {
        // An unset key reads as 1.0F, so writing 1.0F before anything is stored changes nothing.
        if (read() == value) return
        preferences.edit().putFloat(key, value).apply()
    }

    public override fun read(): Float {
        return preferences.getFloat(key, defaultValue)
    }

    public override fun write(value: Float) {
        persist(value)
    }

}
