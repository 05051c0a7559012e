/*
 * Builds a lock-free queue from a chain of LockFreeQueueCore segments, where all work goes to the
 * core held in _cur. When a core reports that it cannot serve a call, any thread that sees this
 * moves _cur to that core's successor with compare-and-set and then retries, so adds, removes and
 * close may run on many threads at once.
 */
package ndrive

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

public open class LockFreeQueue<E : Any> {
    public val size: Int get() = (_cur as LockFreeQueueCore<E>).size()

    @Volatile
    private var _cur: Any = LockFreeQueueCore<E>(8, false)

    public fun addLast(element: E): Boolean {
        while (true) { // lock-free loop on cur
            val cur = this._cur as LockFreeQueueCore<E>
            // Result 0 means the element was added and 2 means it is refused with false. Result 1
            // advances to the next core and retries there.
            when (cur.addLast(element)) {
                0 -> return true
                1 -> {
                    val next = cur.allocateNext()
                    // The spin ends once this thread's compare-and-set succeeds or another thread
                    // has already replaced cur, so every contender moves to the same core or a
                    // later one.
                    while (!CUR_UPDATER.compareAndSet(this, cur, next) && CUR_UPDATER.get(this) === cur) {}
                }
                2 -> return false
            }
        }
    }

    public fun removeFirstOrNull(): E? {
        while (true) { // lock-free loop on cur
            val cur = this._cur as LockFreeQueueCore<E>
            val result = cur.removeFirstOrNull()
            // Any result other than REMOVE_FROZEN, including null, is returned as is.
            if (result !== LockFreeQueueCore.REMOVE_FROZEN) return result as E?
            val next = cur.allocateNext()
            while (!CUR_UPDATER.compareAndSet(this, cur, next) && CUR_UPDATER.get(this) === cur) {}
        }
    }

    public fun close() {
        while (true) { // lock-free loop on cur
            val cur = this._cur as LockFreeQueueCore<E>
            // When close on this core returns false, the queue advances and repeats close on the
            // next core.
            if (cur.close()) return // closed this copy
            val next = cur.allocateNext()
            while (!CUR_UPDATER.compareAndSet(this, cur, next) && CUR_UPDATER.get(this) === cur) {}
        }
    }

    companion object {
        @JvmField
        val CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater<LockFreeQueue<*>, Any> (LockFreeQueue::class.java, Any::class.java, "_cur")
    }
}
