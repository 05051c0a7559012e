/*
 * Runs a TrackerCoroutine built from the input's value and subscriber through runDelayed; inputs
 * must be a DefaultCoroutineInput, or the cast throws.
 */
package ndrive

class RepositoryLoader(private val inputs: CoroutineInput, private val subscriber: TimedCallHandler) {
    suspend fun load(): Any? {
        val source = InputSource((inputs as DefaultCoroutineInput).value)
        val handler = HandlerCoroutine(subscriber, null)
        return runDelayed(99118L, TrackerCoroutine(source, handler, null))
    }
}
