/*
 * The job launchAndAwait starts beside its wait: once timeoutMillis have passed it runs the action,
 * but only while the awaited value is still pending. guess: the action is what to do when the value
 * is slow in coming (the code names only the action, the value and the time).
 */
package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LaunchedAction(
    private val action: ZeroArgFunction<*>,
    private val pending: SuspendableValue<*>,
    private val timeoutMillis: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeoutMillis)
        if (pending.isActive) {
            action()
        }
    }
}
