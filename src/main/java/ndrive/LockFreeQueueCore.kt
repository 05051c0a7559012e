/*
 * Implements one fixed-size ring-buffer segment of a lock-free queue. Its head, tail, frozen flag
 * and closed flag are packed into a single long that changes only by compare-and-set: bits 0 to 29
 * hold the head, 30 to 59 the tail, bit 60 the frozen flag and bit 61 the closed flag. Producers
 * reserve a slot by advancing the tail and write the element afterwards, so a consumer can briefly
 * see a reserved slot that is still empty. To grow, next freezes the segment, copies the live
 * elements into a segment of twice the capacity and links it through _next.
 */
package ndrive

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class LockFreeQueueCore<E>(val capacity: Int, val singleConsumer: Boolean) {
    /**
     * The capacity must be a power of two so that index and mask gives the slot; for example,
     * capacity 8 gives mask 7, and index 13 maps to slot 5.
     */
    val mask = capacity - 1

    @Volatile
    private var _next: Any? = null

    @Volatile
    private var _state = 0L

    /**
     * Each slot holds an element, null for a free or not-yet-written slot, or a Placeholder in a
     * segment copied while freezing.
     */
    var array = AtomicReferenceArray<Any?>(capacity)

    init {
        check(mask <= MAX_CAPACITY_MASK)
        check((capacity and mask) == 0)
    }

    // Returns 0 when added, 1 when full or frozen, 2 when closed
    fun addLast(element: E): Int {
        while (true) {
            val state = this._state
            // Check for frozen or closed
            if (state and (FROZEN_MASK or CLOSED_MASK) != 0L) return state.addFailReason

            val head = state.head
            val tail = state.tail

            val mask = this.mask
            // One extra slot is kept free beyond the usual gap: with capacity 8 and head 0, a tail
            // of 6 already counts as full, so at most 6 elements are held.
            if ((tail + 2) and mask == head and mask) {
                // Queue is full
                return 1
            }
            if (!singleConsumer && array.get(tail and mask) != null) {
                // The slot was not cleared by a consumer yet
                val size = this.capacity
                // Segments of at least 1024 slots that are no more than half full spin until the
                // consumer clears the slot, instead of reporting full.
                if (size >= MIN_ADD_SPIN_CAPACITY && ((tail - head) and MAX_CAPACITY_MASK) <= (size shr 1)) {
                    continue // spin
                }
                return 1
            }
            // Indices run modulo 2^30 whatever the capacity, so they stay valid after copying into
            // a larger segment with a different mask.
            val newTail = (tail + 1) and MAX_CAPACITY_MASK

            if (stateUpdater.compareAndSet(this, state, state.updateTail(newTail))) {
                array.set(tail and mask, element)
                // If the queue was frozen meanwhile, fill the placeholder left in the next queue
                var queue: LockFreeQueueCore<E> = this
                while (queue._state and FROZEN_MASK != 0L) {
                    queue = queue.next()
                    val current = queue.array.get(queue.mask and tail)
                    // The index check means only the placeholder for this exact reservation is
                    // replaced; if the copy already holds the element, the walk stops.
                    if (current is Placeholder && current.index == tail) {
                        queue.array.set(queue.mask and tail, element)
                    } else {
                        break
                    }
                }
                return 0
            }
        }
    }

    fun removeFirstOrNull(): Any? {
        while (true) { // lock-free loop on state
            val state = this._state
            // The marker tells the caller that this segment is frozen and its elements now live in
            // the segment returned by next.
            if (state and FROZEN_MASK != 0L) return removeFrozenMarker // frozen -- cannot modify
            val head = state.head
            val tail = state.tail

            val mask = this.mask
            if (tail and mask == head and mask) return null // empty

            val element = array.get(head and mask)
            if (element == null) {
                // The producer has not written the element yet
                if (singleConsumer) return null
                continue
            }
            // A placeholder at the head means the producer for that index has not yet written into
            // the copy, so the queue reports empty.
            if (element is Placeholder) return null
            val newHead = (head + 1) and MAX_CAPACITY_MASK
            // The slot is cleared only after the head has moved, and that clearing is what lets a
            // waiting producer in addLast reuse it.
            if (stateUpdater.compareAndSet(this, state, state.updateHead(newHead))) {
                array.set(this.mask and head, null)
                return element
            }
            if (singleConsumer) {
                // Only this consumer moves the head: update it here or in the next queue
                var queue: LockFreeQueueCore<E> = this
                while (true) {
                    val queueState = queue._state
                    val queueHead = queueState.head
                    if (queueState and FROZEN_MASK != 0L) {
                        queue = queue.next()
                        continue
                    }
                    if (!stateUpdater.compareAndSet(queue, queueState, queueState.updateHead(newHead))) {
                        continue
                    }
                    queue.array.set(queue.mask and queueHead, null)
                    return element
                }
            }
        }
    }

    // Number of elements between head and tail
    fun size(): Int {
        val state = _state
        // Masking keeps the distance correct across wraparound: a head of 0x3ffffffe and a tail of
        // 1 give 3.
        return (state.tail - state.head) and MAX_CAPACITY_MASK
    }

    val isEmpty: Boolean
        get() {
            val state = this._state
            return state.head == state.tail
        }

    class Placeholder(@JvmField val index: Int)

    /**
     * Returns true when the segment is newly or already closed, and false when it is frozen; a
     * frozen segment is never marked closed.
     */
    fun close(): Boolean {
        while (true) { // lock-free loop on state
            val state = _state
            if (state and CLOSED_MASK != 0L) return true // already closed
            if (state and FROZEN_MASK != 0L) return false // frozen, cannot be closed
            if (stateUpdater.compareAndSet(this, state, state or CLOSED_MASK)) return true
        }
    }

    // Freezes this queue and returns the queue of twice the capacity that continues it
    /** [next] under the name LockFreeQueue calls it by. */
    fun allocateNext(): LockFreeQueueCore<E> = next()

    fun next(): LockFreeQueueCore<E> {
        while (true) {
            var state = this._state
            if (state and FROZEN_MASK == 0L) {
                val frozenState = state or FROZEN_MASK
                if (!stateUpdater.compareAndSet(this, state, frozenState)) continue
                state = frozenState
            }
            while (true) {
                @Suppress("UNCHECKED_CAST")
                val next = this._next as LockFreeQueueCore<E>?
                if (next != null) return next // already allocated

                // Each pass builds a candidate segment, but only the first one linked through
                // _next survives. The loop then returns whatever _next holds, so every caller
                // shares one successor.
                val newQueue = LockFreeQueueCore<E>(capacity * 2, singleConsumer)
                var index = state.head
                val tail = state.tail
                // Copy the elements, leaving placeholders for slots not written yet
                while (true) {
                    val mask = this.mask
                    val slot = index and mask
                    if (slot == (mask and tail)) break
                    // A null slot was reserved but not yet written; the Placeholder records its
                    // index so that the late producer in addLast can fill it.
                    val element = array.get(slot) ?: Placeholder(index)
                    newQueue.array.set(newQueue.mask and index, element)
                    index++
                }

                // The copy keeps the same head, tail and closed bit but starts unfrozen.
                newQueue._state = state and FROZEN_MASK.inv()
                while (!nextUpdater.compareAndSet(this, null, newQueue) && nextUpdater.get(this) == null) {
                }
            }
        }
    }

    companion object {
        private const val MAX_CAPACITY_MASK = 0x3fffffff
        private const val HEAD_SHIFT = 0
        private const val HEAD_MASK = 0x3fffffffL
        private const val TAIL_SHIFT = 30
        private const val TAIL_MASK = 0xfffffffc0000000L
        private const val FROZEN_MASK = 0x1000000000000000L
        private const val CLOSED_MASK = 0x2000000000000000L
        private const val MIN_ADD_SPIN_CAPACITY = 1024

        @JvmField
        val removeFrozenMarker = WrappedValue("REMOVE_FROZEN")

        /** [removeFrozenMarker] under the name LockFreeQueue reads it by. */
        @JvmField
        val REMOVE_FROZEN = removeFrozenMarker

        @JvmField
        val nextUpdater: AtomicReferenceFieldUpdater<LockFreeQueueCore<*>, Any> = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeQueueCore::class.java, Any::class.java, "_next"
        )

        @JvmField
        val stateUpdater: AtomicLongFieldUpdater<LockFreeQueueCore<*>> = AtomicLongFieldUpdater.newUpdater(
            LockFreeQueueCore::class.java, "_state"
        )

        private val Long.head: Int
            get() = ((this and HEAD_MASK) shr HEAD_SHIFT).toInt()

        private val Long.tail: Int
            get() = ((this and TAIL_MASK) shr TAIL_SHIFT).toInt()

        private val Long.addFailReason: Int
            get() = if (this and CLOSED_MASK != 0L) 2 else 1

        private fun Long.updateHead(newValue: Int): Long {
            return (this and HEAD_MASK.inv()) or
                    (newValue.toLong() shl HEAD_SHIFT)
        }

        private fun Long.updateTail(newValue: Int): Long {
            return (this and TAIL_MASK.inv()) or
                    (newValue.toLong() shl TAIL_SHIFT)
        }
    }
}
