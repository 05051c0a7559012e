/*
 * Launches ResultBlock for the request, then returns the request's task if block accepts the
 * context. Otherwise it sends DefaultResult to any callback and returns an empty SessionLauncher.
 */
package ndrive

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ResultCollector constructor(
    val block: (Context) -> Boolean, val request: RequestData
) : suspend (CoroutineScope) -> Any? {

    public override suspend fun invoke(scope: CoroutineScope): Any? {
        // The launched child runs whatever block returns, and it starts before block is checked.
        scope.launch(block = ResultBlock(request))
        if (block.invoke(request.context)) {
            return request.task
        }
        val callback = request.callback
        if (callback != null) {
            callback.invoke(VendorWrapper(ResultFactory2(null, DefaultResult)))
        }
        return SessionLauncher(null, null, null)
    }

}
