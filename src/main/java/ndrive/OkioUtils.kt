/*
 * Reads and matches bytes held in a circular list of buffer segments, where each segment's live
 * bytes run from pos to limit and next eventually comes back to the head. rangeEquals compares
 * bytes across segment boundaries. readUtf8Line strips the line terminator once the caller has
 * found the newline index. selectFrom walks the flattened trie in SelectOptions against the buffer
 * to pick one of several byte strings.
 */
package ndrive

object OkioUtils {

    /**
     * Lowercase ASCII hex digits, so indexing by a nibble value from 0 to 15 gives that digit's
     * byte.
     */
    @JvmField
    val HEX_DIGITS = "0123456789abcdef".toByteArray()

    /**
     * Compares bytes[1] up to bytesLimit with the buffer from segmentPos on, moving to the next
     * segment whenever segmentPos reaches that segment's limit; bytes[0] is never read here, and a
     * bytesLimit of 1 or less returns true without reading.
     */
    @JvmStatic
    fun rangeEquals(segment: BufferSegment, segmentPos: Int, bytes: ByteArray, bytesLimit: Int): Boolean {
        var segment = segment
        var segmentPos = segmentPos

        var segmentLimit = segment.limit
        var data = segment.data

        var i = 1
        while (i < bytesLimit) {
            if (segmentPos == segmentLimit) {
                segment = segment.next
                data = segment.data
                segmentPos = segment.pos
                segmentLimit = segment.limit
            }

            if (data[segmentPos] != bytes[i]) {
                return false
            }

            segmentPos++
            i++
        }

        return true
    }

    /** Reads the line ending at [newline], dropping the trailing "\n" or "\r\n". */
    @JvmStatic
    fun readUtf8Line(source: SegmentedBuffer, newline: Long): String {
        if (newline > 0L) {
            val beforeNewline = newline - 1L
            // Byte 13 is a carriage return, so a "\r\n" ending drops both bytes: with newline at 5
            // and byte 4 a CR, four bytes are read and two skipped.
            if (source.getByte(beforeNewline) == 13.toByte()) {
                val line = source.readUtf8(beforeNewline)
                source.skip(2L)
                return line
            }
        }
        val line = source.readUtf8(newline)
        source.skip(1L)
        return line
    }

    /**
     * @return index of the first match in `options`. If no bytes match, the index of the
     * longest prefix match, or -1. -2 if more data is needed and `selectTruncated` is set.
     */
    @JvmStatic
    fun selectFrom(source: SegmentedBuffer, options: SelectOptions, selectTruncated: Boolean): Int {
        val head = source.head ?: return if (selectTruncated) -2 else -1

        var segment: BufferSegment? = head
        var data = head.data
        var pos = head.pos
        var limit = head.limit

        val trie = options.trie
        var triePos = 0
        var prefixIndex = -1

        navigate@ while (true) {
            // Each trie node starts with an opcode and the option index to fall back on if
            // matching stops here; a negative opcode scans that many bytes, a positive one selects
            // among that many bytes.
            val scanOrSelect = trie[triePos++]
            val possiblePrefixIndex = trie[triePos++]
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex
            }

            // Segment becomes null once the buffer is used up, and control goes to the
            // truncated-or-prefix return.
            if (segment == null) {
                break
            }

            val nextStep: Int
            if (scanOrSelect < 0) {
                // Scan: every byte of the run has to match the trie
                val trieLimit = triePos + scanOrSelect * -1
                while (true) {
                    val b = data[pos++].toInt() and 0xff
                    if (b != trie[triePos++]) {
                        return prefixIndex
                    }
                    val scanComplete = triePos == trieLimit

                    if (pos == limit) {
                        val next = segment!!.next
                        segment = next
                        pos = next.pos
                        data = next.data
                        limit = next.limit
                        if (next === head) {
                            if (!scanComplete) {
                                // The buffer ended inside a scan, so the input can only be a
                                // truncated match.
                                break@navigate
                            }
                            segment = null
                        }
                    }

                    if (scanComplete) {
                        nextStep = trie[triePos]
                        break
                    }
                }
            } else {
                // Select: one byte picks one of several branches
                val selectChoiceCount = scanOrSelect
                val b = data[pos++].toInt() and 0xff
                val selectLimit = triePos + selectChoiceCount
                while (true) {
                    if (triePos == selectLimit) {
                        return prefixIndex
                    }
                    if (b == trie[triePos]) {
                        // Next-step entries come right after the choice bytes, at the same offset
                        // as the matched byte.
                        nextStep = trie[triePos + selectChoiceCount]
                        if (pos == limit) {
                            val next = segment.next
                            segment = next
                            pos = next.pos
                            data = next.data
                            limit = next.limit
                            if (next === head) {
                                segment = null
                            }
                        }
                        break
                    }
                    triePos++
                }
            }

            // A non-negative step is the chosen option index; a negative one is the negated trie
            // position of the next node.
            if (nextStep >= 0) {
                return nextStep
            }
            triePos = -nextStep
        }

        return if (selectTruncated) -2 else prefixIndex
    }
}
