/*
 * perform wraps context, routePlan, the inherited source and handler in an ExecuteSuspendTask and
 * hands it to DefaultDispatcher.executor without waiting.
 */
package ndrive

import android.content.Context

class ConfigFetcher(
    val context: Context,
    val routePlan: RoutePlan,
    val handler: (Any?) -> Unit,
    loader: StartupLoader
) : FlowProcessor(loader) {
    override suspend fun perform(mainDispatcher: MainDispatcher) {
        val executor = DefaultDispatcher.executor
        val task = ExecuteSuspendTask(context, routePlan, source, handler)
        executor.execute(task)
    }
}
