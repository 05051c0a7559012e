/*
 * Presents several byte arrays as one logical byte string without joining them; the parent gets an
 * empty array and every byte is reached through segments and directory. Base64, transform and
 * toString first flatten everything into a single-array ByteString. Digest, hashing, comparison,
 * indexing and writing walk the segments in place, in logical order, clipping each segment to its
 * live slice.
 */
package ndrive

import java.security.MessageDigest

class SegmentedByteString(
    @Transient val segments: Array<ByteArray>,
    directory: IntArray
) : ByteString(ByteString.EMPTY.data) {
    /**
     * The first segments.size entries are running end offsets and the next segments.size entries
     * are start positions inside each array. For example, 3 bytes starting at 2 in one array, then
     * 5 bytes starting at 0 in another, gives [3, 8, 2, 0], for a size of 8.
     */
    @Transient
    val directory: IntArray

    init {
        this.directory = directory
    }

    override fun base64(): String {
        return copyAsByteString().base64()
    }

    override fun base64Url(): String {
        return copyAsByteString().base64Url()
    }

    override fun asByteArray(): ByteArray {
        return toByteArray()
    }

    override fun transformed(): ByteString {
        return copyAsByteString().transformed()
    }

    /**
     * Feeds each segment's live slice to the digest in order; each slice is as long as the gap
     * between two running end offsets, so the hash matches that of the flattened bytes.
     */
    override fun digest(algorithm: String): ByteString {
        val digest = MessageDigest.getInstance(algorithm)
        var previousOffset = 0
        var s = 0
        val segmentsSize = segments.size
        while (s < segmentsSize) {
            val pos = directory[segmentsSize + s]
            val nextOffset = directory[s]
            digest.update(segments[s], pos, nextOffset - previousOffset)
            previousOffset = nextOffset
            s++
        }
        return ByteString(digest.digest())
    }

    override fun get(pos: Int): Byte {
        // Rejects positions outside 0 until size before the directory is indexed. With [3, 8, 2,
        // 0], position 4 lies in segment 1, where the offset is 3 and the start is 0, so
        // segments[1][1] is read.
        Utf8.checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1)
        val segment = segmentIndex(pos)
        val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
        val segmentPos = directory[segments.size + segment]
        return segments[segment][pos - segmentOffset + segmentPos]
    }

    /**
     * The last running end offset is the total length; this assumes there is at least one segment.
     */
    override fun size(): Int {
        return directory[segments.size - 1]
    }

    override fun toByteArray(): ByteArray {
        val result = ByteArray(size())
        var previousOffset = 0
        var resultPos = 0
        var s = 0
        val segmentsSize = segments.size
        while (s < segmentsSize) {
            val pos = directory[segmentsSize + s]
            val nextOffset = directory[s]
            val segment = segments[s]
            val byteCount = nextOffset - previousOffset
            // Copies byteCount bytes from the slice start into the result, right after the bytes
            // already copied from earlier segments.
            System.arraycopy(segment, pos, result, resultPos, pos + byteCount - pos)
            resultPos += byteCount
            previousOffset = nextOffset
            s++
        }
        return result
    }

    fun copyAsByteString(): ByteString {
        // Create a ByteString backed by a single flat byte array.
        return ByteString(toByteArray())
    }

    override fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
        // Out-of-range offsets or counts return false instead of throwing.
        if (offset < 0 || offset > size() - byteCount || otherOffset < 0 || otherOffset > other.size - byteCount) {
            return false
        }
        var pos = offset
        var otherPos = otherOffset
        val endIndex = byteCount + offset
        var s = segmentIndex(offset)
        while (pos < endIndex) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            // Each pass stops at the segment end or at endIndex, whichever comes first: with [3,
            // 8, 2, 0], offset 1 and count 4 compare 2 bytes in segment 0 and then 2 bytes in
            // segment 1.
            val byteCountInSegment = minOf(endIndex, segmentSize + segmentOffset) - pos
            val offsetInSegment = pos - segmentOffset + segmentPos
            val segment = segments[s]
            for (i in 0 until byteCountInSegment) {
                if (segment[offsetInSegment + i] != other[otherPos + i]) {
                    return false
                }
            }
            otherPos += byteCountInSegment
            pos += byteCountInSegment
            s++
        }
        return true
    }

    // Compares the first byteCount bytes of this string with the first byteCount bytes of other.
    override fun prefixEquals(other: ByteString, byteCount: Int): Boolean {
        // A string shorter than byteCount gives false; the bounds of other are left to its own
        // rangeEquals.
        if (size() - byteCount < 0) {
            return false
        }
        var pos = 0
        var otherPos = 0
        var s = segmentIndex(0)
        while (pos < byteCount) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            val byteCountInSegment = minOf(byteCount, segmentSize + segmentOffset) - pos
            // The comparison of each segment is handed to other, with this segment's array as the
            // byte source, so other may be flat or segmented.
            if (!other.rangeEquals(otherPos, segments[s], pos - segmentOffset + segmentPos, byteCountInSegment)) {
                return false
            }
            otherPos += byteCountInSegment
            pos += byteCountInSegment
            s++
        }
        return true
    }

    override fun write(sink: BufferedSource, byteCount: Int) {
        var pos = 0
        var s = segmentIndex(0)
        while (pos < byteCount) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            val byteCountInSegment = minOf(byteCount, segmentSize + segmentOffset) - pos
            val offsetInSegment = pos - segmentOffset + segmentPos
            // Wraps this segment's slice as a Segment and links it into the sink's circular list:
            // as a node pointing to itself when the sink is empty, otherwise handed to push on the
            // tail, head.prev.
            val buffer = Segment(segments[s], offsetInSegment, offsetInSegment + byteCountInSegment, true, false)
            val head = sink.head
            if (head == null) {
                buffer.prev = buffer
                buffer.next = buffer
                sink.head = buffer
            } else {
                head.prev.push(buffer)
            }
            pos += byteCountInSegment
            s++
        }
        // The sink size grows once, by the full count, after all segments are linked.
        sink.size += byteCount.toLong()
    }

    override fun toString(): String {
        return copyAsByteString().toString()
    }

    override fun equals(o: Any?): Boolean {
        if (o === this) {
            return true
        }
        return if (o is ByteString) {
            // Equal length plus a full-length prefix match makes content decide equality, whatever
            // the segmentation on either side.
            o.size() == size() && prefixEquals(o, size())
        } else false
    }

    override fun hashCode(): Int {
        // Zero means not yet cached, so content whose hash is exactly 0 is recomputed on every
        // call.
        var result = hashCode
        if (result != 0) {
            return result
        }
        result = 1

        var previousOffset = 0
        var s = 0
        val last = segments.size
        while (s < last) {
            val pos = directory[last + s]
            val nextOffset = directory[s]
            val segment = segments[s]
            var i = pos
            val limit = pos + nextOffset - previousOffset
            while (i < limit) {
                // Signed byte values are folded as 31 * result + b from 1 in logical order, so
                // only the content, not how it is split, affects the result.
                result = 31 * result + segment[i]
                i++
            }
            previousOffset = nextOffset
            s++
        }
        return result.also { hashCode = it }
    }

}
