/*
 * Passes to the delegate only values that implement Forwardable and silently drops the rest.
 */
package ndrive

class ChainedEmitter<T>(val delegate: Emitter<T>) : Emitter<T> {
    override suspend fun emit(value: T) {
        if (value is Forwardable) {
            delegate.emit(value)
        }
    }
}
