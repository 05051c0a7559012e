/*
 * Starts one FetchRouteTask per id, with all of first followed by all of second, each through
 * i17.d in the given scope. The list of results is then passed to r11.d.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ndrive.IdFetchRepository as FlowOwner

class FetchAllCoroutine(
        val first: List<String>,
        val second: List<String>,
        val repository: FlowOwner,
        val config: RequestConfig
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // guess: i17.d/r11.d (obfuscated kotlinx) read as async and awaitAll
        return (first + second).map { scope.async(block = FetchRouteTask(it, repository, config, null)) }.awaitAll()
    }
}
