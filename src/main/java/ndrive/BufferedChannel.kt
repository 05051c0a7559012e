/*
 * Channel whose buffer never reports empty or full and which always reports a receive slot and
 * that it can send. Offers the base class rejects are queued as SendSelect nodes. On close, queued
 * SendSelect elements go to the undelivered-element handler, and other send nodes are told the
 * channel closed.
 */
package ndrive

class BufferedChannel<E>(onUndeliveredElement: ((E) -> Unit)?)
    : ChannelCore<E>(onUndeliveredElement) {
    @Suppress("UNCHECKED_CAST")
    override fun completeSendCallbacks(pending: Any?, closed: SendWaiter<*>) {
        var undelivered: Throwable? = null
        if (pending == null) return
        if (pending !is ArrayList<*>) {
            val node = pending as SendNode
            if (node is SendChannelBase.SendSelect<*>) {
                val handler = onUndeliveredElement
                // In the single-node case, the handler call starts with no earlier error.
                undelivered = handler?.let { Undelivered.callUndelivered(it, node.element as E, null) }
            } else {
                node.onClosed(closed)
            }
        } else {
            for (i in pending.size - 1 downTo 0) {
                val node = pending[i] as SendNode
                if (node is SendChannelBase.SendSelect<*>) {
                    val handler = onUndeliveredElement
                    // Each call receives the previous error, so failures accumulate across nodes;
                    // a node without a handler resets the result to null.
                    undelivered = if (handler != null) Undelivered.callUndelivered(handler, node.element as E, undelivered) else null
                } else {
                    node.onClosed(closed)
                }
            }
        }
        // Any handler error is thrown only after every node has been processed.
        if (undelivered != null) throw undelivered
    }

    override fun isBufferEmpty(): Boolean {
        return false
    }

    override fun isBufferFull(): Boolean {
        return false
    }

    override fun hasReceiveSlot(): Boolean {
        return true
    }

    override fun isSendable(): Boolean {
        return true
    }

    /**
     * Loops until the base offer succeeds, the element is queued, or a SendWaiter appears; any
     * other base result throws IllegalStateException.
     */
    override fun offerInternal(element: E): Any? {
        var offerOp: Any? = null
        while (true) {
            offerOp = super.offerInternal(element)
            if (offerOp === SharedHelpers.OFFER_SUCCESS) {
                return SharedHelpers.OFFER_SUCCESS
            }
            if (offerOp !== SharedHelpers.OFFER_FAILED) break
            // Enqueue the element; retry the offer if a receiver got in first.
            val next = queue
            val node = SendChannelBase.SendSelect<E>(element)
            var receive: ReceiveNode? = null
            while (true) {
                // Takes the last live node before the queue head; if it is a ReceiveNode, a
                // receiver arrived, so the add is abandoned.
                val prev = next.findPrevLive()
                if (prev is ReceiveNode) {
                    receive = prev
                    break
                }
                if (prev.addNextNode(node, next)) {
                    receive = null
                    break
                }
            }
            // No receiver was found and the node was added, so the offer counts as successful.
            if (receive == null) return SharedHelpers.OFFER_SUCCESS
            // A SendWaiter receiver is returned to the caller; any other receiver makes the outer
            // loop retry the base offer.
            if (receive is SendWaiter<*>) return receive
        }
        if (offerOp !is SendWaiter<*>) throw IllegalStateException(("Invalid offerInternal result $offerOp").toString())
        return offerOp
    }
}
