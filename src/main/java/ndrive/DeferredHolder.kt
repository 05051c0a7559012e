/*
 * Reads the subject's current value without waiting, which may be null.
 */
package ndrive

class DeferredHolder(val deferred: BehaviorSubject<Any>) {
    fun await(): Any? = deferred.getValue()
}
