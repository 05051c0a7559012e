/*
 * Holds at most one ReplayBuffer slot at a time. acceptItem claims the buffer's current index
 * while none is held, and drainItems releases that slot and clears the filter.
 */
package ndrive

import kotlin.coroutines.Continuation

class PendingBatch : ActionFilter<Any>() {
    var pending: CancellableWaiter? = null
    var pageId: Long = -1

    override fun acceptItem(o: Any): Boolean {
        val self = o as ReplayBuffer

        var accepted: Boolean
        // A negative pageId means no slot is held. Claiming a slot also lowers the buffer's
        // lowestIndex to the claimed index when it was higher.
        if (pageId < 0) {
            accepted = true
            val id = self.currentIndex
            if (id < self.lowestIndex) {
                self.lowestIndex = id
            }
            pageId = id
        } else {
            accepted = false
        }

        return accepted
    }

    override fun drainItems(o: Any): Array<Continuation<*>> {
        val self = o as ReplayBuffer
        val id = pageId
        // Resets before releasing, so a later acceptItem can claim a slot again.
        pageId = -1
        pending = null
        return self.releaseSlot(id)
    }
}
