/*
 * Wraps another Emitter as a type filter; null and other values are dropped without error.
 */
package ndrive

class FilteringCollector3(val delegate: Emitter<Any?>) : Emitter<Any?> {
    // Forwards only Payload values to the delegate.
    override suspend fun emit(o: Any?) {
        val value = o
        if (value is Payload) {
            delegate.emit(value)
        }
    }
}
