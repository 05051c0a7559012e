/*
 * Wraps a source so every chunk read is also copied into a sink. The sink is closed at end of
 * input, and onError runs if a read fails or the stream is closed early. The closed flag makes
 * sure at most one of these two outcomes happens, and only once.
 */
package ndrive

import java.io.IOException
import java.util.concurrent.TimeUnit

class CompletingSource(
    private val source: BufferedSource2,
    private val onError: Action,
    private val sink: ByteBufferSink,
) : ByteSource {
    private var closed = false
    override fun timeout(): Timeout = source.timeout()

    override fun close() {
        if (!closed) {
            val unit = TimeUnit.MILLISECONDS
            // On close before end of input, the remaining data is discarded; if that fails,
            // onError runs.
            if (!SourceUtils.discard(this)) {
                closed = true
                onError.run()
            }
        }
        source.close()
    }

    override fun read(target: SegmentBuffer, byteCount: Long): Long {
        val read: Long
        try {
            read = source.read(target, byteCount)
        } catch (e: IOException) {
            if (!closed) {
                closed = true
                onError.run()
            }

            throw e
        }

        if (read == -1L) {
            if (!closed) {
                closed = true
                sink.close()
            }
        } else {
            // The bytes just read sit at the tail of target, so copying starts at size minus read.
            // For example, 100 bytes in target after a 30-byte read means copying from offset 70.
            target.copyTo(sink.buffer(), target.size - read, read)
            sink.emitSegments()
        }

        return read
    }
}
