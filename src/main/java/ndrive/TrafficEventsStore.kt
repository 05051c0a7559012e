/*
 * The repository TrafficEventsSyncCoroutine syncs traffic events through (it names it FlowOwner,
 * an import alias: FlowOwner is used for other shapes elsewhere): fetch asks for the events of a
 * query within the bounds, remove drops the stored entries with the old ids, store keeps a fetched
 * result. Only the members it uses.
 */
package ndrive

interface TrafficEventsStore {
    suspend fun fetch(query: TrafficQuery, bounds: DeviceScopedRequest): SyncResult

    suspend fun remove(ids: List<Any?>)

    suspend fun store(result: SyncSuccess)
}
