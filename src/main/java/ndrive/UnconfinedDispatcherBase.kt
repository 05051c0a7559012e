/*
 * Counts dispatcher uses in a single Long and runs queued tasks from a growable ring buffer.
 * Unconfined uses and other uses are counted separately inside that Long. A non-unconfined use
 * sets shutdownRequested, so shutdown runs once the count falls to zero or below. Tasks are added
 * to the tail by enqueue and run one at a time from the head by processNextTask. No method here
 * synchronizes, so callers must keep all access on one thread.
 */
package ndrive

import java.util.Objects

internal abstract class UnconfinedDispatcherBase constructor() : BaseDispatcher() {
    public open fun shutdown() {
    }

    /**
     * For example, two unconfined uses and one other use give 2 * 4294967296 + 1 = 8589934593.
     */
    internal var activeCount: Long
    internal var shutdownRequested: Boolean
    /**
     * The queue is created lazily by the first enqueue and stays null until then.
     */
    internal var taskQueue: ObjectRingBuffer<QueuedTask<*>>?

    init {
        var activeCount :Long = 0
        this.activeCount = activeCount
        this.shutdownRequested = false
        this.taskQueue = null
    }

    public fun incrementUseCount(unconfined: Boolean) {
        var activeCount : Long = this.activeCount + useCountDelta(unconfined)
        this.activeCount = activeCount
        // Once set, the flag is never cleared here.
        if (!unconfined) {
            shutdownRequested = true
        }
    }

    public fun decrementUseCount(unconfined: Boolean) {
        var activeCount : Long = this.activeCount - useCountDelta(unconfined)
        this.activeCount = activeCount
        activeCount = this.activeCount
        // Only a count of zero or below can reach shutdown.
        if (activeCount > 0L) {
            return
        }

        if (shutdownRequested) shutdown()
    }

    public fun isUnconfinedActive(): Boolean {
        // This is true when at least one unconfined use is counted, i.e. the count is at least
        // 4294967296.
        return activeCount >= useCountDelta(true)
    }

    public open fun nextTaskTime(): Long {
        // This runs a task as a side effect. It returns 0 after running one, or Long.MAX_VALUE
        // when nothing is queued.
        if (!processNextTask()) {
            return kotlin.Long.MAX_VALUE
        }

        return 0L
    }

    public fun processNextTask(): Boolean {
        val objectRingBuffer = taskQueue ?: return false
        val head = objectRingBuffer.head
        val tail = objectRingBuffer.tail
        var next: Any? = null
        // take the element at the head of the ring, if any
        if (head != tail) {
            val elements = objectRingBuffer.elements
            next = elements[head]
            elements[head] = null
            // Masking with size - 1 wraps the index and assumes the array size is a power of two,
            // which doubling keeps. Clearing the slot first drops the buffer's reference to the
            // task.
            objectRingBuffer.head = (head + 1) and (elements.size - 1)
            Objects.requireNonNull(next, "null cannot be cast to non-null type T of kotlinx.coroutines.internal.ArrayQueue")
        }
        val dispatchedTask = next as QueuedTask<*>?
        dispatchedTask ?: return false

        // The task runs on the caller's thread before this method returns.
        dispatchedTask.run()
        return true
    }

    internal fun enqueue(task: QueuedTask<*>) {
        var objectRingBuffer = taskQueue
        // The buffer is created on first use and kept in taskQueue.
        objectRingBuffer = if (objectRingBuffer == null) ObjectRingBuffer() else objectRingBuffer
        taskQueue = objectRingBuffer
        val elements = objectRingBuffer.elements
        val tail = objectRingBuffer.tail
        elements[tail] = task
        val newTail = (elements.size - 1) and (tail + 1)
        objectRingBuffer.tail = newTail
        val head = objectRingBuffer.head
        // the ring is full: double it and move the elements to the front
        if (newTail == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            // This copies the slots from head to the end to the front of the new array. For
            // example, with size 4 and head 2, slots 2 and 3 land at 0 and 1.
            elements.copyInto(grown, startIndex = head)
            val current = objectRingBuffer.elements
            val currentHead = objectRingBuffer.head
            // Then slots 0 up to head follow them; in that example, slots 0 and 1 land at 2 and 3,
            // and the tail becomes 4.
            current.copyInto(grown, destinationOffset = current.size - currentHead, endIndex = currentHead)
            objectRingBuffer.elements = grown
            objectRingBuffer.head = 0
            objectRingBuffer.tail = size
        }
    }

    // unconfined uses are counted in the upper 32 bits
    public fun useCountDelta(unconfined: Boolean): Long {
        return if (unconfined) 4294967296L else 1L
    }

    internal companion object {

        val UNSET: Int = 0
    }
}
