/*
 * Suspends until await completes, then hands null back through offer from a finally block.
 */
package ndrive

internal suspend fun SuspendableValue2.closeSession() {
    await()
    // Released again right after it was acquired.
    try {
    } finally {
        offer(null)
    }
}
