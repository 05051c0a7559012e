/*
 * Wraps each read and close in enter and exit calls on timeout. An IOException is replaced by the
 * throwable from timeout.newTimeoutException(e) when exit reports that the timeout elapsed. A call that finished
 * normally still throws timeout.newTimeoutException(null) in that case.
 */
package ndrive

import java.io.IOException
import okio.Buffer
import okio.Source

/**
 * A source that reads from and closes [source] inside [timeout], turning an elapsed
 * timeout into the exception that [timeout] builds.
 */
class AsyncSource(val timeout: AsyncTimeout, val source: Source) : Source {
    override fun read(sink: Buffer, byteCount: Long): Long {
        var throwOnTimeout = false
        timeout.enter()
        try {
            val result = source.read(sink, byteCount)
            // Set only after the read returns, so the finally block raises a timeout only for a
            // completed read; failed reads are handled in catch.
            throwOnTimeout = true
            return result
        } catch (e: IOException) {
            throw if (!timeout.exit()) e else timeout.newTimeoutException(e)
        } finally {
            // exit() runs on every path; only a completed read reports the timeout here
            val timedOut = timeout.exit()
            // Throwing here discards the returned count, even though the read already moved those
            // bytes into sink.
            if (timedOut && throwOnTimeout) throw timeout.newTimeoutException(null)
        }
    }

    override fun close() {
        var throwOnTimeout = false
        timeout.enter()
        try {
            source.close()
            // Mirrors read: only a close that completed reaches the timeout check in finally.
            throwOnTimeout = true
        } catch (e: IOException) {
            throw if (!timeout.exit()) e else timeout.newTimeoutException(e)
        } finally {
            val timedOut = timeout.exit()
            if (timedOut && throwOnTimeout) throw timeout.newTimeoutException(null)
        }
    }

    override fun timeout() = timeout

    override fun toString() = "AsyncTimeout.source($source)"
}
