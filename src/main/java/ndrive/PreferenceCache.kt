/*
 * Exposes a preference-backed value as reactive streams. Stored changes are observed by filtering
 * and then mapping the key source, and the fallback variants emit the current read value first.
 */
package ndrive

import android.content.SharedPreferences
import android.text.TextUtils

abstract class PreferenceCache<T>(
        val keySource: Observable3<String>,
        preferences: SharedPreferences,
        s: String
) : PreferenceValue<T, T>(preferences, s) {
    fun observeStored(): Observable3<T> {
        return keySource.filter { TextUtils.isEmpty(it) || it == key }.map(Mapper<String, T> { read() })
    }
    fun asSingle(): Observable2<T> {
        val source = Observables.wrap(observeWithFallback())
        return source
    }
    fun observeWithFallback(): Observable3<T> {
        // read() runs once, when this stream is built, and its value is prepended before later
        // stored updates.
        val push = observeStored().startWith(read())
        return push
    }
    fun observeFlow(): Observable2<T> {
        val source = Observables.wrap(observeStored())
        return source
    }
    // The handle's callers read, write and watch it through these; observe emits the current value
    // first, then every stored change.
    override fun get(): T = read()
    override fun set(value: T) = write(value)
    // set and observeStored, under the names the map lock presenter calls them by.
    fun save(value: T) = set(value)
    fun observeChanges(): Observable3<T> = observeStored()
    open fun reset() = clear()
    open fun observe(): Observable3<T> = observeWithFallback()
    /** flowWithFallback under the name the search feature combines the preferences by. */
    fun changes(): Observable2<T> = flowWithFallback()
    fun flowWithFallback(): Observable2<T> {
        val source = Observables.wrap(observeWithFallback())
        return source
    }
}
