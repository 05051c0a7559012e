/*
 * Forwards every timeout query and setting to whichever Timeout delegate currently holds, adding
 * no behaviour of its own.
 */
package ndrive

import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit

/** A timeout that forwards all method calls to [delegate]. */
class ForwardingTimeout : Timeout {
    /**
     * Can be reassigned to redirect all later calls. None of the overrides read this wrapper's own
     * inherited Timeout state.
     */
    var delegate: Timeout

    constructor(delegate: Timeout) : super() {
        this.delegate = delegate
    }

    /**
     * Returns whatever the delegate returns, so calls chained on the result go to the delegate and
     * not to this wrapper; the same holds for the deadline and clear methods.
     */
    override fun timeout(timeout: Long, unit: TimeUnit): Timeout {
        return delegate.timeout(timeout, unit)
    }

    override fun timeoutNanos(): Long {
        return delegate.timeoutNanos()
    }

    override fun hasDeadline(): Boolean {
        return delegate.hasDeadline()
    }

    @Throws(InterruptedIOException::class)
    override fun throwIfReached() {
        delegate.throwIfReached()
    }

    override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout {
        return delegate.deadlineNanoTime(deadlineNanoTime)
    }

    override fun deadlineNanoTime(): Long {
        return delegate.deadlineNanoTime()
    }

    override fun clearTimeout(): Timeout {
        return delegate.clearTimeout()
    }

    override fun clearDeadline(): Timeout {
        return delegate.clearDeadline()
    }
}
