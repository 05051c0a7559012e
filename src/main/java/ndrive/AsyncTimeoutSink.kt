/*
 * Sink wrapper that runs each operation on the wrapped sink inside an enter/exit window of
 * asyncTimeout. Writes are split into chunks of at most about 64 KiB, cut on segment boundaries,
 * and each chunk gets its own window, so only the time spent in one chunk counts. When the timeout
 * has fired, an IOException from the sink is replaced by the timeout exception, and a call that
 * finished normally still throws one.
 */
package ndrive

import java.io.IOException
import okio.Buffer
import okio.Sink
import okio.Timeout

class AsyncTimeoutSink(
        val asyncTimeout: AsyncTimeout,
        val sink: Sink) : Sink {

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        dy1.i(source.size, 0, byteCount)

        var remaining = byteCount
        while (remaining > 0L) {
            // Count how many bytes to write. This loop guarantees we split on a segment boundary.
            var toWrite = 0L
            var s = source.head
            // Whole segment sizes are added until 65536 bytes or the remaining count is reached;
            // with 8192-byte segments and 100000 bytes remaining, eight segments give 65536 and
            // the next pass writes 34464.
            while (toWrite < 0x10000) {
                val segmentSize = (s.limit - s.pos).toLong()
                toWrite += segmentSize
                if (toWrite >= remaining) {
                    toWrite = remaining
                    break
                }
                s = s.next
            }

            // Emit one write. Only this section is subject to the timeout.
            var throwOnTimeout = false
            asyncTimeout.enter()
            try {
                sink.write(source, toWrite)
                remaining -= toWrite
                throwOnTimeout = true
            } catch (e: IOException) {
                throw if (asyncTimeout.exit()) asyncTimeout.newTimeoutException(e) else e
            } finally {
                val timedOut = asyncTimeout.exit()
                if (timedOut && throwOnTimeout) throw asyncTimeout.newTimeoutException(null)
            }

        }
    }

    @Throws(IOException::class)
    override fun flush() {
        var throwOnTimeout = false
        asyncTimeout.enter()
        try {
            sink.flush()
            throwOnTimeout = true
        } catch (e: IOException) {
            throw if (asyncTimeout.exit()) asyncTimeout.newTimeoutException(e) else e
        } finally {
            val timedOut = asyncTimeout.exit()
            if (timedOut && throwOnTimeout) throw asyncTimeout.newTimeoutException(null)
        }
    }

    @Throws(IOException::class)
    override fun close() {
        var throwOnTimeout = false
        asyncTimeout.enter()
        try {
            sink.close()
            throwOnTimeout = true
        } catch (e: IOException) {
            throw if (asyncTimeout.exit()) asyncTimeout.newTimeoutException(e) else e
        } finally {
            val timedOut = asyncTimeout.exit()
            if (timedOut && throwOnTimeout) throw asyncTimeout.newTimeoutException(null)
        }
    }

    /**
     * The same asyncTimeout instance is returned, so timeout settings made by callers apply to the
     * enter/exit windows above.
     */
    override fun timeout(): Timeout {
        return asyncTimeout
    }

    override fun toString(): String = "AsyncTimeout.sink(${sink})"
}
