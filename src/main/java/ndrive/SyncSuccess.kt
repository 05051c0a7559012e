/*
 * A fetched set of traffic events. thumbnail is the set of ids attached to it:
 * TrafficEventsSyncCoroutine returns a copy with the ids mapped from the bounds' extras (guess: it
 * is the one member the code reads or sets; what else a fetch carries is not in the code).
 */
package ndrive

data class SyncSuccess(val thumbnail: Set<String>) : SyncResult
