/*
 * Receives the values of a flow one at a time; emit suspends until the value has been handled.
 */
package ndrive

interface ValueCollector<T> {
    suspend fun emit(value: T)
}
