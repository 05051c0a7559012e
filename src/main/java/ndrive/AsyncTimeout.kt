/*
 * Schedules timeouts on one shared background thread. enter links this object into a static list
 * sorted by expiry time, and exit unlinks it and reports whether it expired in the meantime. The
 * Watchdog thread keeps asking the Queue for the first expired node and calls timedOut on it
 * outside the lock. The list, its sentinel head and every node's next and inQueue fields are
 * guarded by the AsyncTimeout class monitor, which callers and the watchdog also use for wait and
 * notify. Each enter must be paired with one exit before the next enter.
 */
package ndrive

import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit

open class AsyncTimeout : Timeout() {

    /**
     * Link to the node that expires next in the pending list; it is null at the tail and while
     * this node is not queued.
     */
    var next: AsyncTimeout? = null

    /**
     * True between enter and exit; a second enter without an exit throws IllegalStateException.
     */
    var inQueue: Boolean = false

    /**
     * Absolute System.nanoTime value at which this node expires, set by enter.
     */
    var timeoutAt: Long = 0

    /** Called on the watchdog thread once this timeout has expired. */
    open fun timedOut() {
    }

    fun enter() {
        val timeoutNanos = this.timeoutNanos()
        val hasDeadline = this.hasDeadline()
        // With neither a timeout nor a deadline nothing can expire, so the node is not queued;
        // exit then sees inQueue false and returns false.
        if (timeoutNanos == 0L && !hasDeadline) {
            return // No timeout and no deadline? Don't bother with the queue.
        }

        synchronized(AsyncTimeout::class.java) {
            if (inQueue) throw IllegalStateException("Unbalanced enter/exit")
            inQueue = true
            // The first pending timeout creates the sentinel head and starts a watchdog. The
            // watchdog clears head when it idles out, so a later enter starts a new thread.
            if (head == null) {
                head = AsyncTimeout()
                Watchdog().start()
            }
            val now = System.nanoTime()
            // Example: now 1,000, timeout 500 and deadline 1,200 give timeoutAt = 1,000 + min(500,
            // 200) = 1,200.
            if (timeoutNanos != 0L && hasDeadline) {
                // Compute the earliest event; either timeout or deadline. Because nanoTime can wrap around,
                // Math.min() is undefined for absolute values, but meaningful for relative ones.
                timeoutAt = now + Math.min(timeoutNanos, deadlineNanoTime() - now)
            } else if (timeoutNanos != 0L) {
                timeoutAt = now + timeoutNanos
            } else if (hasDeadline) {
                // A deadline alone is already an absolute nanoTime, so it is used as is.
                timeoutAt = deadlineNanoTime()
            } else {
                // Unreachable, because the early return already handled the case with neither a
                // timeout nor a deadline.
                throw AssertionError()
            }

            // Insert the node in sorted order.
            val remainingNanos = timeoutAt - now
            // Walks from the sentinel until the following node expires later than this one.
            // Comparing times relative to now keeps the order right across nanoTime wraparound. A
            // node with an equal expiry goes after the existing ones.
            var prev: AsyncTimeout = head!!
            while (true) {
                if (prev.next == null || remainingNanos < prev.next!!.timeoutAt - now) {
                    break
                }
                prev = prev.next!!
            }
            next = prev.next
            prev.next = this
            // Wake the watchdog when this node became the first one in the queue.
            if (prev === head) {
                (AsyncTimeout::class.java as java.lang.Object).notify()
            }
        }
    }

    /**
     * Returns true only when the node was queued but is no longer in the list, which means the
     * watchdog took it off as expired.
     */
    fun exit(): Boolean {
        synchronized(AsyncTimeout::class.java) {
            // A node that was never queued, including after an enter with no timeout, counts as
            // not timed out.
            if (!inQueue) return false
            inQueue = false

            // Remove the node from the linked list.
            var prev = head
            // Linear search from the sentinel; unlinking the node here means the watchdog can
            // never fire it.
            while (prev != null) {
                if (prev.next == this) {
                    prev.next = this.next
                    this.next = null
                    return false
                }
                prev = prev.next
            }

            // The node wasn't found in the linked list: it must have timed out!
            return true
        }
    }

    /**
     * Builds the exception to throw after exit reports a timeout: an InterruptedIOException with
     * the message timeout, chained to cause when one is given. Subclasses may return another type.
     */
    open fun newTimeoutException(cause: IOException?): IOException {
        val ioe = InterruptedIOException("timeout")
        if (cause != null) {
            ioe.initCause(cause)
        }
        return ioe
    }


    /**
     * Watchdog thread that waits for the next event in the queue, then takes corresponding action.
     */
    class Watchdog : Thread("Okio Watchdog") {

        /**
         * As a daemon thread, a waiting watchdog never keeps the JVM alive.
         */
        init {
            isDaemon = true
        }

        /**
         * Under the class lock it asks the Queue for an expired node. A null result means it only
         * waited, so it loops again. Getting the head sentinel back means it idled out, so it
         * clears head and the thread ends. The timedOut callback runs outside the lock, so a slow
         * callback does not block enter or exit. Interrupts are swallowed and the loop continues.
         */
        override fun run() {
            while (true) {
                try {
                    var timedOut: AsyncTimeout? = null
                    synchronized(AsyncTimeout::class.java) {
                        timedOut = QUEUE.takeFirst()
                        if (timedOut === head) {
                            head = null
                            return
                        }
                    }
                    // Close the timed out node, if one was found.
                    timedOut?.timedOut()
                } catch (ignored: InterruptedException) {
                }
            }
        }

    }

    /**
     * takeFirst must be called while holding the AsyncTimeout class monitor, because it reads head
     * and calls wait on that monitor.
     */
    class Queue {

        fun takeFirst(): AsyncTimeout?  {
            // Get the first node in the queue. If there isn't one, wait for one to be added; if the
            // queue is still empty once the idle timeout has passed, return the head so that the
            // watchdog shuts down.
            val first = head!!.next
            if (first == null) {
                val startNanos = System.nanoTime()
                (AsyncTimeout::class.java as java.lang.Object).wait(IDLE_TIMEOUT_MILLIS)
                // wait can return early on notify or spuriously. So head is returned only if the
                // queue is still empty and the full idle time has really passed; otherwise null
                // makes the watchdog loop again.
                return if (head!!.next == null && System.nanoTime() - startNanos >= IDLE_TIMEOUT_NANOS) head else null
            }

            // Example: an expiry 2,500,000 ns away splits into wait(2, 500000), that is, 2 ms plus
            // 500,000 ns.
            val waitNanos = first.timeoutAt - System.nanoTime()
            if (waitNanos > 0) {
                // The first node hasn't timed out yet; wait until it does or the queue changes.
                val waitMillis = waitNanos / 1000000L
                (AsyncTimeout::class.java as java.lang.Object).wait(waitMillis, (waitNanos - waitMillis * 1000000L).toInt())
                // Returns null after waiting, because a sooner node may have been inserted and
                // notified; the caller then re-reads the queue.
                return null
            }

            // The first node has timed out: remove it from the queue and return it.
            head!!.next = first.next
            first.next = null
            return first
        }

    }

    companion object {

        /** Duration for the watchdog thread to be idle before it shuts itself down.  */
        val IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60)
        /**
         * The same 60-second idle period in nanoseconds, for comparison with nanoTime differences.
         */
        val IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS)

        /** Head of the list of pending timeouts, ordered by expiry. Guarded by the AsyncTimeout class lock.  */
        var head: AsyncTimeout? = null

        /**
         * A single shared Queue with no state of its own; all queue state lives in head.
         */
        val QUEUE = Queue()

    }
}
