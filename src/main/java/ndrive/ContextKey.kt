/*
 * The key of the application context that DriveSessionManager waits for: awaitContext checks every
 * pollMillis until the application has set it (AppContextHolder.context).
 */
package ndrive

import kotlinx.coroutines.delay

object ContextKey {
    fun current(): Any? = AppContextHolder.context
}

suspend fun awaitContext(pollMillis: Long, key: ContextKey): Any {
    while (true) {
        key.current()?.let { return it }
        delay(pollMillis)
    }
}
