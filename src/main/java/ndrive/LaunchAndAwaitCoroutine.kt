/*
 * Launches the action in this scope, then suspends on the cache's value and returns it without
 * joining the launched job.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.launchAndAwait(cache: SuspendableValue<*>, action: ZeroArgFunction<*>, timeoutMillis: Long): Any? {
    launch(block = LaunchedAction(action, cache, timeoutMillis))
    return cache.awaitValue()
}
