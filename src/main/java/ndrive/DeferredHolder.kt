/*
 * Reads the subject's current value without waiting, which may be null.
 */
package ndrive

class DeferredHolder<T>(val deferred: BehaviorSubject<T>) {
    fun await(): T = deferred.getValue()
}
