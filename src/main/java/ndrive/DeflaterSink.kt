/*
 * Compresses everything written to it with a Deflater and emits the output into a wrapped buffered
 * sink. write hands the source to the deflater one segment at a time, calls deflate to drain the
 * output into the sink's buffer, and recycles each segment once it is fully read. flush uses a
 * sync flush so the pending output reaches the sink. close finishes the stream, ends the deflater
 * and closes the sink, then rethrows the first error.
 */
package ndrive

import java.util.zip.Deflater
import okio.Buffer
import okio.BufferedSink
import okio.Sink
import okio.Timeout
import okio.buffer
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

/**
 * A sink that compresses everything written to it with a [Deflater]
 * before passing it on to the wrapped sink.
 */
class DeflaterSink(private val sink: BufferedSink, private val deflater: Deflater) : Sink {
    var closed = false

    constructor(sink: Sink, deflater: Deflater) : this(sink.buffer(), deflater)

    override fun write(source: Buffer, byteCount: Long) {
        checkOffsetAndCount(source.size, 0L, byteCount)

        var remaining = byteCount
        while (remaining > 0) {
            val head = source.head!!

            // Deflates at most one segment's readable bytes per pass: with 10000 bytes remaining
            // and 8192 readable in the head, this pass takes 8192.
            val toDeflate = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            deflater.setInput(head.data, head.pos, toDeflate)
            deflate(false)

            source.size -= toDeflate
            head.pos += toDeflate

            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }

            remaining -= toDeflate
        }
    }

    // Drains the deflater into the sink's buffer; syncFlush uses Deflater.SYNC_FLUSH
    @IgnoreJRERequirement
    fun deflate(syncFlush: Boolean) {
        val buffer = sink.buffer
        while (true) {
            // Output goes into the free tail of a segment; 8192 minus the limit is the room left
            // in it.
            val s = buffer.writableSegment(1)

            val deflated = if (syncFlush) {
                deflater.deflate(s.data, s.limit, 8192 - s.limit, Deflater.SYNC_FLUSH)
            } else {
                deflater.deflate(s.data, s.limit, 8192 - s.limit)
            }

            if (deflated > 0) {
                s.limit += deflated
                buffer.size += deflated.toLong()
                sink.emit()
            } else if (deflater.needsInput()) {
                if (s.pos == s.limit) {
                    buffer.head = s.pop()
                    SegmentPool.recycle(s)
                }
                return
            }
        }
    }

    override fun close() {
        if (closed) return

        // Keeps the first failure, but the deflater is still ended and the sink still closed.
        var thrown: Throwable? = null
        try {
            deflater.finish()
            deflate(false)
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            deflater.end()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        // Set even when a step failed, so a second close returns at once.
        closed = true

        if (thrown != null) throw thrown
    }

    override fun flush() {
        deflate(true)
        sink.flush()
    }

    override fun timeout(): Timeout = sink.timeout()

    override fun toString() = "DeflaterSink($sink)"
}
