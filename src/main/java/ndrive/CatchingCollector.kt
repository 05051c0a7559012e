/*
 * Forwards each value to a delegate; when the delegate throws, the throwable is stored in
 * errorChannel and then rethrown.
 */
package ndrive

class CatchingCollector<T>(private val delegate: Emitter<T>, private val errorChannel: ErrorHolder<Throwable>) :
        Emitter<T> {

    override suspend fun emit(value: T) {
        try {
            delegate.emit(value)
        } catch (t: Throwable) {
            errorChannel.value = t
            throw t
        }
    }
}
