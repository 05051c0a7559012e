/*
 * Suspending wrapper that flushes by asking its ActionResolver to resolve an action.
 */
package ndrive

class FlushCoroutine(val processor: ActionResolver) {

    suspend fun flush() {
        processor.resolveAction()
    }
}
