/*
 * The per-id step FetchAllCoroutine starts: it fetches one id from the repository with the request
 * configuration. The repository and the configuration are contracts here: what a fetch does and
 * what the configuration holds is not in the first commit, and nothing builds either.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The settings a fetch is made with; FetchAllCoroutine only hands them on. */
interface RequestConfig

/** Fetches one item by id (FetchAllCoroutine's repository, the name FlowOwner stands for there). */
interface IdFetchRepository {
    suspend fun fetch(id: String, config: RequestConfig): Any?
}

/** Fetches [id] from [repository] with [config] (guess: the plainest reading of one fetch per id). */
@Suppress("UNUSED_PARAMETER")
class FetchRouteTask(
    val id: String,
    val repository: IdFetchRepository,
    val config: RequestConfig,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.fetch(id, config)
}
