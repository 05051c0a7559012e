/*
 * Wraps a payload in a DataItem with default options and runs it with an ItemHandler through
 * runDelayed with the fixed delay argument.
 */
package ndrive

class CollectorJob(private val owner: SuspendSource) {

    suspend fun run(payload: Payload): Any? {
        val item = DataItem(payload, DefaultOptions.DEFAULT)
        val handler = ItemHandler(owner)
        // A failed run yields null instead of an exception.
        return successValueOrNull(runDelayed(64616L, TrackerCoroutine(item, handler)))
    }
}
