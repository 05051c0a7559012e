/*
 * One named SharedPreferences file and the stream of its changed keys. The settings classes build
 * every preference handle from it: the short names (a, c, d, e and b as a function) are the ones
 * PersistentSettings calls, the long ones are AppSettings2's; b and subject are the key stream,
 * c and prefs the SharedPreferences, so handles built directly from them share its notifications.
 */
package ndrive

import android.content.Context
import android.content.SharedPreferences

class PreferenceStore2(name: String) {

    val prefs: SharedPreferences = AppContextHolder.context.getSharedPreferences(name, Context.MODE_PRIVATE)

    val subject: PreferenceChangeSubject = PreferenceChangeSubject()

    // Held here because SharedPreferences keeps its listeners only weakly.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> subject.onNext(key) }

    init {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    val b: Observable3<String> get() = subject
    val c: SharedPreferences get() = prefs

    fun booleanPreference(key: String, defaultValue: Boolean) = BooleanPreference(subject, prefs, key, defaultValue)
    fun intPreference(key: String, defaultValue: Int) = IntPreference(subject, prefs, key, defaultValue)
    fun stringPreference(key: String, defaultValue: String) = DeviceBinding(subject, prefs, key, defaultValue)
    fun floatPreference(key: String) = FloatPreference(subject, prefs, key)
    fun nullableFloatPreference(key: String) = FloatPreference2(prefs, key)

    fun a(key: String, defaultValue: Boolean) = booleanPreference(key, defaultValue)
    fun b(key: String) = floatPreference(key)
    fun c(key: String, defaultValue: Int) = intPreference(key, defaultValue)
    fun d(key: String, defaultValue: String) = stringPreference(key, defaultValue)
    fun e(key: String) = nullableFloatPreference(key)
}
