/*
 * Runs a search on a loop: each pass runs ParallelSearchSuspend in scope, feeds its list to the
 * tracker, then pauses.
 */
package ndrive

import kotlinx.coroutines.delay

class SearchIndexer(
    val repo: LocationTracker2,
    val query: String
) {
    // Repeats the search and hands each batch to the tracker while the scope stays active.
    suspend operator fun invoke(scope: ParamsProvider) {
        while (StyleableRes.isActive(scope)) {
            // The scoped result is cast to List<*>; any other type throws ClassCastException.
            val deferred = StyleableRes.runScoped(ParallelSearchSuspend(repo, query)) as List<*>
            repo.processBatch(deferred)
            delay(256097L)
        }
    }
}
