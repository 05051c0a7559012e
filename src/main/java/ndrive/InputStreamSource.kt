/*
 * Adapts a blocking InputStream to a byte source by reading straight into the sink's tail segment,
 * checking the deadline before each read.
 */
package ndrive

import java.io.IOException
import java.io.InputStream

class InputStreamSource(
    val input: InputStream,
    val timeout: Deadline
) : ByteSource {
    override fun read(sink: BufferedSource, byteCount: Long): Long {
        return when {
            // A zero count returns at once, without touching the stream or the deadline.
            byteCount == 0L -> 0L
            byteCount >= 0 -> try {
                timeout.throwIfReached()
                val tail = sink.writableSegment(1)
                // One read never crosses the 8192-byte segment end: with limit 8000 and byteCount
                // 500, at most 192 bytes are read.
                val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong())
                val bytesRead = input.read(tail.data, tail.limit, maxToCopy.toInt())
                when {
                    bytesRead == -1 -> {
                        // At end of stream a tail segment that received no bytes is unlinked and
                        // recycled, so the sink keeps no empty segment.
                        if (tail.pos == tail.limit) {
                            sink.head = tail.pop()
                            SegmentPool.recycle(tail)
                        }
                        -1L
                    }
                    else -> {
                        tail.limit += bytesRead
                        sink.size += bytesRead.toLong()
                        bytesRead.toLong()
                    }
                }
            } catch (e: AssertionError) {
                // An AssertionError recognised by ColorUtils.isSocketNameError becomes an
                // IOException; any other is rethrown unchanged.
                if (ColorUtils.isSocketNameError(e)) throw IOException(e)
                throw e
            }
            else -> throw IllegalArgumentException("byteCount < 0: $byteCount")
        }
    }

    override fun toString() = buildString { append("source(").append(input).append(')') }

    override fun timeout() = timeout

    @Throws(IOException::class)
    override fun close() {
        input.close()
    }
}
