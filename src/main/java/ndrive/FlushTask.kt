/*
 * Performs periodic upkeep on a JournalCache while holding the cache's lock. It trims the cache
 * and rebuilds it when needed, and records each failure in a flag rather than throwing.
 */
package ndrive

import java.io.IOException

class FlushTask(val cache: JournalCache, s: String) : StreamBase(s, true) {

    override fun periodicFlush(): Long {
        synchronized(cache) {
            val self = cache
            // Does nothing before the cache is ready or after it is closed.
            if (!self.ready || self.closed) {
                return -1
            }

            try {
                self.trim()
            } catch (e1: IOException) {
                self.trimFailed = true
            }

            try {
                if (self.needsRebuild()) {
                    self.rebuild()
                    // The count restarts only after a rebuild succeeds.
                    self.operationCount = 0
                }
            } catch (e2: IOException) {
                self.rebuildFailed = true
                // Further writes are discarded after a failed rebuild.
                cache.writer = BufferingSink(DiscardingSink())
            }

            // Every path returns -1.
            return -1
        }
    }

}
