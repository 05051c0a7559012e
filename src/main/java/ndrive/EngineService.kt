/*
 * The navigation engine service that ServiceBridge starts and asks for its status. The service
 * itself is not in the first commit: both calls fail with UnsupportedOperationException.
 */
package ndrive

import android.content.Context

object EngineService {
    @Suppress("UNUSED_PARAMETER")
    suspend fun initialize(
        context: Context,
        mode: EngineMode,
        plugins: List<EnginePlugin>,
        applicationVersion: String,
        handlerProvider: LoadActionHandler
    ): Any = throw UnsupportedOperationException("starting the navigation engine service: not in the first commit")

    @Suppress("UNUSED_PARAMETER")
    suspend fun fetchStatus(context: Context): Any =
        throw UnsupportedOperationException("the navigation engine service's status: not in the first commit")
}
