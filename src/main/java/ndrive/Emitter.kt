/*
 * Receiver of pushed values; emit suspends, so only coroutines or suspend functions can call it.
 */
package ndrive

interface Emitter<in T> {
    suspend fun emit(value: T)
}
