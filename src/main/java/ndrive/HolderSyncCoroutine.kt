/*
 * Copies the holder's snapshot into its state while holding the holder's mutex, so concurrent
 * callers publish one at a time; an equal value skips the set.
 */
package ndrive

import ndrive.SnapshotHolder as Holder

class HolderSyncCoroutine(val holder: Holder) {
    // Publishes the holder's current snapshot while holding its mutex.
    suspend operator fun invoke() = kotlin.run {
        val mutex = holder.mutex
        mutex.lock()
        try {
            val snapshot = holder.snapshot()
            if (holder.state.get() != snapshot) {
                holder.state.set(snapshot)
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
