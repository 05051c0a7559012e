/*
 * Exposes a preference-backed value as reactive streams. Stored changes are observed by filtering
 * and then mapping the key source, and the fallback variants emit the current read value first.
 */
package ndrive

import android.content.SharedPreferences

abstract class PreferenceCache<T>(
        val keySource: Observable3<String>,
        preferences: SharedPreferences,
        s: String
) : PreferenceValue<T, T>(preferences, s) {
    fun observeStored(): Observable3<T> {
        return keySource.where(DispatchCallback(this, 9)).transform(SettingsFn(this, 7))
    }
    fun asSingle(): Observable4<T> {
        val source = Observables.wrap(observeWithFallback().toFlow(3))
        return source
    }
    fun observeWithFallback(): Observable3<T> {
        // read() runs once, when this stream is built, and its value is prepended before later
        // stored updates.
        val push = observeStored().prepend(read())
        return push
    }
    fun observeFlow(): Observable2<T> {
        val source = observeStored().toFlow(3)
        return source
    }
    fun flowWithFallback(): Observable2<T> {
        val source = observeWithFallback().toFlow(3)
        return source
    }
}
