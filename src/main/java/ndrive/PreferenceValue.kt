/*
 * Base for a typed value stored under one SharedPreferences key; clear removes the key with apply,
 * without waiting for the write.
 */
package ndrive

import android.content.SharedPreferences

abstract class PreferenceValue<A, R>(val preferences: SharedPreferences, val key: String) {

    abstract fun read(): A

    abstract fun write(value: A)

    fun clear() {
        preferences.edit().remove(key).apply()
    }
}
