/*
 * Base for a typed value stored under one SharedPreferences key; clear removes the key with apply,
 * without waiting for the write.
 */
package ndrive

import android.content.SharedPreferences

abstract class PreferenceValue<A, R>(val preferences: SharedPreferences, val key: String) {

    abstract fun read(): A

    abstract fun write(value: A)

    // Callers holding only a PreferenceValue read and write it through these.
    open fun get(): A = read()

    open fun set(value: A) = write(value)

    // get under the name MapPresenter reads the stored camera values by.
    fun value(): A = get()

    fun clear() {
        preferences.edit().remove(key).apply()
    }
}
