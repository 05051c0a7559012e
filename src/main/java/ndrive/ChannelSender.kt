/*
 * Sends a single value by completing a job with it. Receivers read that completed value either by
 * suspending or immediately.
 */
package ndrive

class ChannelSender<T>(cp: Job2): AbstractJob(true), ValueSender<T> {
    init {
        initParent(cp)
    }

    override fun offer(element: T): Boolean {
        // Loops only while completion returns the retry marker. It returns false only when the job
        // is already completing.
        do {
            val previous = tryComplete(currentState(), element)
            if (previous === MiscUtils.completingAlreadyMarker)
                return false
            if (previous === MiscUtils.completingWaitingMarker)
                return true
        } while (previous === MiscUtils.completingRetryMarker)
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun receive(): T = awaitValue() as T
    @Suppress("UNCHECKED_CAST")
    override fun receiveNow(): T = completedValue() as T
}
