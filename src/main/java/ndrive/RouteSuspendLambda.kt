/*
 * Starts RouteFetcher in a child coroutine of the given scope, then calls yc1.a at once without
 * waiting for the fetch.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RouteSuspendLambda(
    private val source: FlowSource,
    private val store: ChannelStore,
    private val config: RouteConfig,
    private val target: FlowTarget,
    private val delayMillis: Long
) {
    suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            RouteFetcher.run(config, target, delayMillis, store)
        }
        yc1.a(source, store, true)
    }
}
