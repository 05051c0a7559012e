/*
 * Stores an optional float under one SharedPreferences key, where an absent key reads as null and
 * setting null clears the key.
 */
package ndrive

import android.content.SharedPreferences

class FloatPreference2(
    preferences: SharedPreferences,
    key: String
) : PreferenceValue<Float?, Float?>(preferences, key) {

    override fun read(): Float? {
        // Checking contains first makes a missing key read as null rather than the 0.0 default.
        if (preferences.contains(key)) {
            return preferences.getFloat(key, 0.0f)
        }
        return null
    }

    override fun write(value: Float?) {
        // Writes only when the new value differs from the stored one, so setting the same value
        // again makes no edit.
        if (value != read()) {
            if (value != null) {
                preferences.edit().putFloat(key, value).apply()
            } else {
                clear()
            }
        }
    }

    /** set under the name the location service stores the last position by. */
    fun setValue(value: Float?) = set(value)
}
