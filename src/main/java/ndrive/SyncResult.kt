/*
 * The outcome of a traffic-events fetch (TrafficEventsStore.fetch): SyncSuccess or SyncFailure,
 * nothing else, so TrafficEventsSyncCoroutine's when over the two needs no else branch.
 */
package ndrive

sealed interface SyncResult
