/*
 * Sends each emitted value to the downstream channel and returns only once that send returns.
 */
package ndrive

import kotlinx.coroutines.channels.SendChannel

class ForwardingCollector2<T>(val downstream: SendChannel<in T>) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        downstream.send(value)
    }
}
