/*
 * A traffic-events fetch that failed with error; TrafficEventsSyncCoroutine reports the error and
 * hands the failure back unchanged.
 */
package ndrive

data class SyncFailure(val error: Throwable) : SyncResult
