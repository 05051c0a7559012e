/*
 * The configuration LocationSyncManager waits for: the sync steps acquireSession runs in order.
 * Nothing in the code hands one over yet, so acquireSession ends on the timeout with null.
 * guess: the step type (a suspend execute with no result), written from acquireSession's
 * `items?.forEach { it.execute() }` alone.
 */
package ndrive

class SyncConfig(val items: List<SyncStep>) {

    fun interface SyncStep {
        suspend fun execute()
    }
}
