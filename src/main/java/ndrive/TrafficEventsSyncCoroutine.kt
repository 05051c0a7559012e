/*
 * Fetches traffic data from the repository for the query and bounds. On failure it records the
 * error and returns the failure unchanged. On success it attaches the ids mapped from the bounds'
 * extras.
 */
package ndrive

import ndrive.TrafficEventsStore as FlowOwner

class TrafficEventsSyncCoroutine(
    val repository: FlowOwner,
    val query: TrafficQuery,
    val bounds: DeviceScopedRequest,
    val mapper: (Any?) -> Set<String>,
    val ids: List<Any?>
) {

    suspend operator fun invoke(): Any? {
        return when (val result = repository.fetch(query, bounds)) {
            is SyncFailure -> {
                result.apply { ErrorReporter.INSTANCE.recordFailure(error) }
            }
            is SyncSuccess -> {
                // The mapped set is taken from bounds.extras, not from the fetched result.
                val set: Set<String> = mapper.invoke(bounds.extras)
                result.run { copy(thumbnail = set) }.also {
                    repository.remove(ids)
                    // The old ids are removed before storing the copy with the thumbnail set,
                    // which is also what gets returned.
                    repository.store(it)
                }
            }
        }
    }
}
