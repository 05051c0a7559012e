/*
 * A string stored in SharedPreferences under key, falling back to defaultValue when the key is
 * absent. get and set read and write it; observe emits the current value and then every stored
 * change.
 */
package ndrive

import android.content.SharedPreferences

open class DeviceBinding(keySource: Observable3<String>, preferences: SharedPreferences, key: String, private val defaultValue: String) :
    PreferenceCache<String>(keySource, preferences, key) {
    override fun read(): String {
        return preferences.getString(key, defaultValue) ?: defaultValue
    }

    /** read() under the name the boot task reads the stored device id by. */
    fun getValue(): String = read()

    /** write() and read() under the names LicenseManager binds a license to a storage id by. */
    fun bind(storageId: String) = write(storageId)

    fun getBoundStorageId(): String = read()

    /** read() under the name the device registration compares the stored push token by. */
    fun getStoredToken(): String = read()

    /**
     * An equal value skips the edit; apply updates the in-memory value at once and saves to disk
     * asynchronously.
     */
    override fun write(value: String) {
        if (read() != value) {
            preferences.edit().putString(key, value).apply()
        }
    }

    override fun get(): String = read()

    override fun set(value: String) = write(value)

    /** write under the name the trip resume helper saves the trip snapshot by. */
    fun store(value: String) = write(value)

    override fun observe(): Observable3<String> = observeWithFallback()

    /**
     * changes() under the name the TTS voice manager follows the stored voice id by: the current
     * value, then every stored change.
     */
    fun valueChanges(): Observable2<String> = changes()
}
