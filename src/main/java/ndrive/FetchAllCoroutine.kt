/*
 * Starts one FetchRouteTask per id, with all of first followed by all of second, each through
 * i17.d in the given scope. The list of results is then passed to r11.d.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope

class FetchAllCoroutine(
        val first: List<String>,
        val second: List<String>,
        val repository: FlowOwner,
        val config: RequestConfig
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return r11.d((first + second).map { i17.d(scope, FetchRouteTask(it, repository, config, null)) })
    }
}
