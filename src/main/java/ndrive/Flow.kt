/*
 * A cold stream of values for coroutines: collect runs the flow and hands each value to the
 * emitter, suspending until the flow ends or fails.
 */
package ndrive

interface Flow<out T> {
    suspend fun collect(collector: Emitter<T>)
}
