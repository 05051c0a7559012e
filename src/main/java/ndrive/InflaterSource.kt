/*
 * Source that decompresses bytes from the buffered source c with the Inflater d. a counts bytes
 * handed to the inflater that are still held in c, and b marks it closed. Reads fill the sink's
 * tail segment, and n keeps retrying until bytes come out, the stream ends or c runs dry. close
 * releases the inflater and then the source.
 */
package ndrive

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

class InflaterSource(@JvmField val c: h20, @JvmField val d: Inflater) : ob4 {
    @JvmField
    var a = 0
    @JvmField
    var b = false

    constructor(source: ob4, inflater: Inflater) : this(cm3(source), inflater)

    /**
     * Consume some bytes from [c] and store them in [sink]. Returns the number of inflated bytes
     * appended to sink, or 0 if no bytes were inflated.
     */
    @Throws(EOFException::class)
    fun a(sink: c20, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!b) { "closed" }
        if (byteCount == 0L) return 0L

        try {
            // Prepare to write bytes to the sink.
            val tail = sink.B(1)
            // Writes are limited to the free room in the 8192-byte tail segment; with tail.c at
            // 8000 and byteCount 1000, at most 192 bytes are written.
            val maxBytesToWrite = Math.min(byteCount, (8192 - tail.c).toLong()).toInt()

            // If the inflater needs input, read some from the source.
            if (d.needsInput() && !c.R()) {
                val sourceHead = c.I().a
                // The whole head segment is lent to the inflater, and a remembers its size so the
                // consumed part can be skipped later.
                a = sourceHead!!.c - sourceHead.b
                d.setInput(sourceHead.a, sourceHead.b, a)
            }

            // Decompress bytes into the buffer.
            val bytesInflated = d.inflate(tail.a, tail.c, maxBytesToWrite)

            // Release consumed input bytes.
            if (a != 0) {
                // The inflater's remaining count shows what it has not yet used. Skipping only the
                // used bytes keeps c in step; with a = 500 and 120 remaining, 380 bytes are
                // skipped and a becomes 120.
                val consumedBytes = a - d.remaining
                a -= consumedBytes
                c.skip(consumedBytes.toLong())
            }

            // Record how many bytes were inflated.
            if (bytesInflated > 0) {
                tail.c += bytesInflated
                sink.b += bytesInflated.toLong()
                return bytesInflated.toLong()
            }

            // An empty tail segment taken only for this call is unlinked and recycled, so the sink
            // holds no empty segment.
            if (tail.b == tail.c) {
                // There are no bytes in the segment. Recycle that.
                sink.a = tail.a()
                SegmentPool.recycle(tail)
            }

            return 0L
        } catch (e: DataFormatException) {
            throw IOException(e)
        }
    }

    override fun n(sink: c20, byteCount: Long): Long {
        while (true) {
            val result = a(sink, byteCount)
            if (result > 0L) return result
            // Returns -1 at the end of the compressed stream, or when a preset dictionary is
            // required, since this class never supplies one.
            if (d.finished() || d.needsDictionary()) return -1L
            // Reaching this point means nothing was inflated and more input is needed, so an empty
            // source means truncated data.
            if (c.R()) throw EOFException("source exhausted prematurely")
        }
    }

    override fun J(): zn4 {
        return c.J()
    }

    override fun close() {
        // A second close does nothing. The inflater is ended before the source is closed.
        if (b) return
        d.end()
        b = true
        c.close()
    }
}
