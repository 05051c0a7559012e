/*
 * Cancels one multiplexed stream by sending a CANCEL reset and dropping its pending push request.
 */
package ndrive

import java.io.IOException

/**
 * Task that cancels a stream and drops its pending push request.
 */
class StreamResetTask2(
    source: String,
    val connection: MultiplexedConnection,
    val streamId: Int,
    val requestHeaders: List<*>
) : StreamBase(source, true) {
    override fun cancelStream(): Long {
        try {
            connection.writer.resetStream(streamId, ErrorCode.CANCEL)
            // The push-request map belongs to the connection, so removal happens under its lock;
            // an IOException from the reset skips the removal.
            synchronized(connection) { connection.pendingPushRequests.remove(streamId) }
        } catch (ignored: IOException) { }
        // Always -1, whether the reset succeeded or failed.
        return -1L
    }
}
