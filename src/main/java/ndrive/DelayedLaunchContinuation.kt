/*
 * Launches a DataSourceBlock for the syncer and a new channel in the given scope, then calls
 * delayAndCall(1500L) on that shared channel.
 */
package ndrive

import kotlinx.coroutines.launch

internal class DelayedLaunchContinuation(
    private val dataSource: StoreSyncer
) {
    suspend fun run(scope: ParamsProvider) {
        val yc = ConnectionSettings.newChannel()
        scope.launch(block = DataSourceBlock(dataSource, yc))
        yc.delayAndCall(1500L)
    }
}
