/*
 * Suspends until await completes, then hands null back through offer from a finally block.
 */
package ndrive

internal suspend fun <R> SuspendableValue2<R>.closeSession() {
    await()
    // Released again right after it was acquired.
    try {
    } finally {
        offer(null as R)
    }
}
