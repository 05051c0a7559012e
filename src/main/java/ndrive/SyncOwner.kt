/*
 * The suspending synchronize operation whose frame is SuspendSyncContinuation (it re-enters
 * synchronize with null and false arguments and itself); only this member is used.
 */
package ndrive

interface SyncOwner {
    suspend fun synchronize(first: Any?, second: Any?, force: Boolean): Any?
}
