/*
 * The running scope runPolling loops in: isActive turns false once it stops, and delay suspends
 * for the given milliseconds. Only these members are used.
 */
package ndrive

interface CoroutineLifecycle {
    val isActive: Boolean

    suspend fun delay(timeMillis: Long)
}
