/*
 * Stream task that discards byteCount bytes from the source, sends RST_STREAM with CANCEL for the
 * stream, then drops the stream from the connection's map.
 */
package ndrive

import java.io.IOException

internal class StreamSkipAndReset(
    name: String,
    private val connection: Connection,
    private val streamId: Int,
    private val source: BufferedSource,
    private val byteCount: Int,
    finished: Boolean
) : StreamBase(name, true) {
    override fun skip(): Long {
        // Returns -1 whether the steps succeed or an IOException stops them early.
        return try {
            source.skip(byteCount.toLong())
            connection.writer.rstStream(streamId, ErrorCode.CANCEL)
            // The stream map is changed only while holding the connection's lock.
            synchronized(connection) {
                connection.streams.remove(streamId)
            }
            -1L
        } catch (ignored: IOException) {
            -1L
        }
    }
}
