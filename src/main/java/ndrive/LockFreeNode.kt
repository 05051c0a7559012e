/*
 * Implements a node of a lock-free circular doubly linked list where next links are authoritative
 * and prev links are hints repaired later. Insertion CASes the predecessor's next from the
 * expected successor to the new node, or to a Descriptor that decides later, then fixPrev points
 * the successor back. Removal swaps a node's next for a RemovedRef wrapping its successor, and
 * findPrevNode unlinks marked nodes and corrects prev. All reads of next go through getNextRaw,
 * which first helps any pending Transformer2.
 */
package ndrive

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class LockFreeNode {
    /**
     * Holds the successor, a RemovedRef wrapping the successor once this node is removed, or a
     * pending operation; starting as this makes a new node a one-element circular list.
     */
    @Volatile @JvmField var _next: Any = this
    /**
     * Only a hint: it may point to a removed or earlier node until findPrevNode or fixPrev repairs
     * it.
     */
    @Volatile @JvmField var _prev: Any = this
    @Volatile private var _removedRef: Any? = null // lazily cached removed ref to this

    companion object {
        /**
         * The name strings must match the field names, or the updaters fail during class
         * initialization.
         */
        @JvmField val nextUpdater = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeNode::class.java,
            Any::class.java,
            "_next"
        )

        @JvmField val prevUpdater = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeNode::class.java,
            Any::class.java,
            "_prev"
        )

        @JvmField val removedRefUpdater = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeNode::class.java,
            Any::class.java,
            "_removedRef"
        )
    }

    /**
     * Sits in a predecessor's next while an insertion is being decided; replacement holds the
     * successor to restore if it fails.
     */
    abstract class Descriptor(@JvmField val node: LockFreeNode) : Consensus<Any?>() {
        var replacement: LockFreeNode? = null
        final override fun onDecided(affected: Any?, failure: Any?) {
            val affectedNode = affected as LockFreeNode
            val success: Boolean = failure == null
            // On success the predecessor moves to the new node, on failure back to the old
            // successor: A->D with old successor B becomes A->node or A->B.
            val update = if (success) node else replacement
            if (update != null) {
                val updater = nextUpdater
                var updated = true
                while (!updater.compareAndSet(affectedNode, this, update)) {
                    // Stops without writing once another thread has replaced the descriptor.
                    if (updater.get(affectedNode) !== this) {
                        updated = false
                        break
                    }
                }
                if (updated && success) node.fixPrev(replacement!!)
            }
        }
    }

    /**
     * Links node between this and next; returns false, with node never published, when this no
     * longer points to next.
     */
    fun addNextNode(node: LockFreeNode, next: LockFreeNode): Boolean {
        // Plain lazy writes suffice because node is not yet reachable; the CAS below publishes
        // them.
        prevUpdater.lazySet(node, this)
        val updater = nextUpdater
        updater.lazySet(node, next)
        var added: Boolean
        while (true) {
            added = updater.compareAndSet(this, next, node)
            if (added) break
            if (updater.get(this) !== next) {
                added = false
                break
            }
        }
        if (!added) return false
        // The successor's prev is set only after the link, so it can briefly lag behind.
        node.fixPrev(next)
        return true
    }

    /**
     * Returns 0 if the descriptor could not be installed, 2 when perform returns non-null, 1
     * otherwise.
     */
    fun addNodeWithDescriptor(node: LockFreeNode, next: LockFreeNode, descriptor: Descriptor): Int {
        prevUpdater.lazySet(node, this)
        val updater = nextUpdater
        updater.lazySet(node, next)
        // The old successor, restored by onDecided when the operation fails.
        descriptor.replacement = next
        var added: Boolean
        while (true) {
            added = updater.compareAndSet(this, next, descriptor)
            if (added) break
            if (updater.get(this) !== next) {
                added = false
                break
            }
        }
        if (!added) return 0
        return if (descriptor.transform(this) != null) 2 else 1
    }

    // ------ removing logic ------

    open fun isRemoved(): Boolean = getNextRaw() is RemovedRef

    /**
     * Marks this node removed by swapping its next for a RemovedRef of the successor; returns null
     * when this call marked it, the wrapped successor when it was already marked, and this when it
     * is its own successor.
     */
    fun removeNext(): LockFreeNode? {
        while (true) { // lock-free loop on next
            val next = getNextRaw()
            if (next is RemovedRef) return next.node
            if (next === this) return next as LockFreeNode
            val nextNode = next as LockFreeNode
            // The RemovedRef is cached on the successor so repeated marks before the same
            // successor reuse one object.
            var removed = nextNode._removedRef as RemovedRef?
            if (removed == null) {
                removed = RemovedRef(nextNode)
                removedRefUpdater.lazySet(nextNode, removed)
            }
            val updater = nextUpdater
            while (true) {
                if (updater.compareAndSet(this, next, removed)) {
                    // Repairs the successor's prev, which unlinks this node from its predecessor
                    // on the way.
                    nextNode.findPrevNode()
                    // was removed successfully (linearized remove here)
                    return null
                }
                if (updater.get(this) !== next) break
            }
        }
    }

    /**
     * Follows RemovedRef links to the first unmarked node, whose findPrevNode unlinks the removed
     * run before it.
     */
    fun removeFromList() {
        var node = this
        while (true) { // lock-free loop on next
            val next = node.getNextRaw()
            when (next) {
                is RemovedRef -> {
                    node = next.node
                }
                else -> {
                    node.findPrevNode()
                    return
                }
            }
        }
    }

    /**
     * Requires this node to be marked removed; otherwise the cast throws.
     */
    fun helpRemove() {
        (getNextRaw() as RemovedRef).node.removeFromList()
    }

    open fun removeSucceeded(): Boolean = removeNext() == null

    /**
     * Helps a Transformer2 in next finish and rereads, so the result is never a Transformer2.
     */
    fun getNextRaw(): Any {
        while (true) { // helper loop on next
            val next = _next
            when (next) {
                is Transformer2 -> next.transform(this)
                else -> return next
            }
        }
    }

    fun getNextNode(): LockFreeNode {
        val next = getNextRaw()
        val removedNode: LockFreeNode? = (next as? RemovedRef)?.node
        return removedNode ?: (next as LockFreeNode)
    }

    /**
     * When this node is removed, findPrevNode gives null and the prev chain is walked back to an
     * unmarked node.
     */
    fun findPrevLive(): LockFreeNode {
        val prev = findPrevNode()
        if (prev == null) {
            var node = _prev as LockFreeNode
            while (node.isRemoved()) {
                node = node._prev as LockFreeNode
            }
            return node
        }
        return prev
    }

    /**
     * Scans forward from the prev hint to the node whose next is this and stores it as prev;
     * returns null once this node is marked.
     */
    fun findPrevNode(): LockFreeNode? {
        retry@ while (true) { // lock-free loop on prev.next
            val oldPrev = _prev as LockFreeNode
            var current = oldPrev
            var last: LockFreeNode? = null
            scan@ while (true) {
                val next: Any? = current._next
                if (next === this) { // found "this" as the next of current
                    if (oldPrev === current) return current // prev is already correct
                    val updater = prevUpdater
                    var updated = false
                    do {
                        if (updater.compareAndSet(this, oldPrev, current)) {
                            updated = true
                            break
                        }
                    } while (updater.get(this) === oldPrev)
                    if (!updated) continue@retry
                    return current
                }
                if (isRemoved()) return null
                if (next == null) return current
                when (next) {
                    is Transformer2 -> {
                        next.transform(current) // help the pending operation
                        continue@retry
                    }
                    is RemovedRef -> {
                        // With a live predecessor known, skip the removed node: L->C(removed)->N
                        // becomes L->N, then rescan from L.
                        if (last != null) { // unlink the removed node
                            val updater = nextUpdater
                            var updated = false
                            do {
                                if (updater.compareAndSet(last, current, next.node)) {
                                    updated = true
                                    break
                                }
                            } while (updater.get(last) === current)
                            if (!updated) continue@retry
                            current = last
                            last = null
                            continue@scan // and rescan from the previous node
                        }
                        // Without one, step back through the removed node's prev.
                        current = current._prev as LockFreeNode
                        continue@scan // just skip over removed
                    }
                }
                last = current
                current = next as LockFreeNode
            }
        }
    }

    /**
     * Points next._prev to this while this._next is still next; if this got removed during the
     * CAS, next's prev is rescanned so it does not stay on a dead node.
     */
    fun fixPrev(next: LockFreeNode) {
        while (true) { // CAS loop on prev
            val oldPrev = next._prev as LockFreeNode
            if (getNextRaw() !== next) return
            val updater = prevUpdater
            while (true) {
                if (updater.compareAndSet(next, oldPrev, this)) {
                    // fixed prev to this, but this may have been removed meanwhile
                    if (this.isRemoved()) next.findPrevNode()
                    return
                }
                if (updater.get(next) !== oldPrev) break
            }
        }
    }

    override fun toString(): String = "${StubHelpCenterSessionCache.classSimpleName(this)}@${StubHelpCenterSessionCache.hexIdentityHash(this)}"
}
