/*
 * Reads the subject's current value without waiting, which may be null.
 */
package ndrive

import kotlin.reflect.KProperty

class DeferredHolder<T>(val deferred: BehaviorSubject<T>) {
    fun await(): T = deferred.getValue()

    /** As a property delegate: reading gives the subject's current value, assigning emits it. */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = deferred.getValue()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = deferred.onNext(value)
}
