/*
 * Gathers standalone static helpers: an IPv6 parser and host canonicalizer, and Collection-to-array
 * copies that cope with a collection changing size while it is iterated, plus small math and string
 * helpers. The only shared state is the EMPTY_ARRAY returned for empty copies and the INSTANCE.
 * canonicalizeHost depends on parseIpv6 for any host containing a colon.
 */
package ndrive

import kotlin.ranges.IntRange
import kotlin.random.Random
import com.google.android.material.shape.ShapePath
import okio.Buffer
import okhttp3.internal.parseHexDigit
import java.io.Serializable
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.math.hypot

open class CommonUtils2 {

    open fun moveTo(x: Float, y: Float, factor: Float, k: ShapePath) {
        k.lineTo(x, 0.0f)
    }

    companion object {
        /**
         * Shared zero-length result that toObjectArray returns for empty input, so no new array is
         * made.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

        @JvmField
        val INSTANCE = CommonUtils2()

        @JvmStatic
        fun closeChannel(channel: ChannelReceiver<*>, cause: Throwable?) {
            // A null cause cancels with no exception, and a CancellationException is passed
            // through unchanged. Any other throwable is wrapped in a new CancellationException
            // that keeps the original as its cause.
            val exception = if (cause == null) {
                null
            } else {
                cause as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(cause) }
            }
            channel.cancel(exception)
        }

        @JvmStatic
        fun parseIpv6(input: String, pos: Int, limit: Int): InetAddress? {
            // Parses the text from pos up to limit into 16 bytes and returns null on malformed
            // input, such as too many groups, a second "::", or an unexpected separator. b is the
            // next byte to write, compress is where a "::" gap begins, and groupOffset is where
            // the current hex group started. Example "1::2": group 1 fills bytes 0-1, "::" sets b
            // = 4 and compress = 4, group 2 fills bytes 4-5, and the final shift moves it to bytes
            // 14-15.
            val address = ByteArray(16)
            var b = 0
            var compress = -1
            var groupOffset = -1
            var i = pos
            while (i < limit) {
                if (b == address.size) {
                    return null
                }
                if (i + 2 <= limit && input.startsWith("::", i)) {
                    // "::" may appear only once and stands for a run of zero groups.
                    if (compress != -1) {
                        return null
                    }
                    i += 2
                    // The gap reserves one zero group, so bytes b-2 and b-1 stay zero. The group
                    // after "::" is then read straight away, without a ':' check.
                    b += 2
                    compress = b
                    if (i == limit) {
                        break
                    }
                } else if (b != 0) {
                    if (input.startsWith(":", i)) {
                        i++
                    } else if (input.startsWith(".", i)) {
                        // A dotted IPv4 tail replaces the group that was just read.
                        val addressOffset = b - 2
                        // j writes from the start of the group just read, and offset rescans the
                        // text from groupOffset. Exactly four decimal parts of 0-255 are required,
                        // each without a leading zero, and the text must end right after them.
                        var j = addressOffset
                        var offset = groupOffset
                        var ipv4Ok = false
                        ipv4@ while (true) {
                            if (offset >= limit) {
                                ipv4Ok = j == addressOffset + 4
                                break
                            }
                            if (j == address.size) {
                                break
                            }
                            if (j != addressOffset) {
                                if (input[offset] != '.') {
                                    break
                                }
                                offset++
                            }
                            var m = 0
                            val start = offset
                            while (offset < limit) {
                                val c = input[offset]
                                if (c < '0' || c > '9') {
                                    break
                                }
                                if (m == 0 && start != offset) {
                                    break@ipv4
                                }
                                m = m * 10 + (c - '0')
                                if (m > 255) {
                                    break@ipv4
                                }
                                offset++
                            }
                            if (offset - start == 0) {
                                break
                            }
                            address[j] = m.toByte()
                            j++
                        }
                        if (!ipv4Ok) {
                            return null
                        }
                        // Four bytes now hold the IPv4 part in place of the two-byte group, so b
                        // moves on by two and parsing ends.
                        b += 2
                        break
                    } else {
                        return null
                    }
                }
                groupOffset = i
                var value = 0
                while (i < limit) {
                    val i5 = input[i].parseHexDigit()
                    if (i5 == -1) {
                        break
                    }
                    value = (value shl 4) + i5
                    i++
                }
                val i2 = i - groupOffset
                // A group must have one to four hex digits: "12345" is rejected, while "ab" gives
                // value 0xab and writes bytes 0x00 and 0xab.
                if (i2 == 0 || i2 > 4) {
                    return null
                }
                address[b++] = (value ushr 8 and 0xff).toByte()
                address[b++] = (value and 0xff).toByte()
            }
            if (b != address.size) {
                if (compress == -1) {
                    return null
                }
                // With fewer than 16 bytes written, the bytes after the gap move to the end of the
                // array and the vacated range is zeroed. Without a "::", a short address is
                // invalid.
                System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
                Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
            }
            return InetAddress.getByAddress(address)
        }

        @JvmStatic
        fun interleave(a: String, b: String): String {
            // a must be as long as b or exactly one character longer. The result alternates
            // characters starting with a, so "ace" and "bd" give "abcde".
            val diff = a.length - b.length
            if (diff < 0 || diff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val builder = StringBuilder(a.length + b.length)
            for (i in a.indices) {
                builder.append(a[i])
                if (b.length > i) {
                    builder.append(b[i])
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun randomInRange(range: IntRange): Int {
            val a = Random.Default
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            // The upper bound passed to nextInt is last + 1, which would overflow at
            // Int.MAX_VALUE. In that case both bounds shift down by one and the result is shifted
            // back up; a range spanning every Int uses nextInt() instead. Example: 5..Int.MAX_VALUE
            // calls nextInt(4, Int.MAX_VALUE) and adds 1.
            return if (range.last < Int.MAX_VALUE) {
                a.nextInt(range.first, range.last + 1)
            } else {
                if (range.first > Int.MIN_VALUE) a.nextInt(range.first - 1, range.last) + 1 else a.nextInt()
            }
        }

        @JvmStatic
        fun toObjectArray(elements: Collection<Any?>): Array<Any?> {
            // Copies elements in iteration order into an array sized to size, while coping with an
            // iterator that yields more or fewer elements than that.
            val size = elements.size
            if (size == 0) {
                return EMPTY_ARRAY
            }
            val it = elements.iterator()
            if (!it.hasNext()) {
                return EMPTY_ARRAY
            }
            var result = arrayOfNulls<Any?>(size)
            var i = 0
            while (true) {
                val next = i + 1
                result[i] = it.next()
                if (next >= result.size) {
                    if (!it.hasNext()) {
                        return result
                    }
                    // The array grows by about half when the iterator keeps going. With size 4 and
                    // six elements, the fifth element triggers (4 * 3 + 1) ushr 1 = 6, and after
                    // the sixth the full array is returned. If the growth overflows, the length is
                    // capped at 2147483645, and OutOfMemoryError is thrown once even that is full.
                    val newSize = ((next * 3) + 1).ushr(1)
                    val resizedLength = if (newSize <= next) {
                        if (next >= 2147483645) throw OutOfMemoryError()
                        2147483645
                    } else newSize
                    result = result.copyOf(resizedLength)
                } else if (!it.hasNext()) {
                    // Fewer elements than expected trims the array to the count actually read.
                    return result.copyOf(next)
                }
                i = next
            }
        }

        @JvmStatic
        fun toTypedArray(collection: Collection<Any?>, template: Array<Any?>): Array<Any?> {
            // Fills template when it has room; otherwise it fills a new array of template's
            // component type, so the result keeps the caller's element type.
            var typedArray = template
            val size = collection.size
            if (size == 0) {
                // For an empty collection, the template is returned with slot 0 nulled to mark
                // where the contents end.
                if (typedArray.isNotEmpty()) {
                    typedArray[0] = null
                }
                return typedArray
            }
            val it = collection.iterator()
            if (!it.hasNext()) {
                if (typedArray.isNotEmpty()) {
                    typedArray[0] = null
                }
                return typedArray
            }

            @Suppress("UNCHECKED_CAST")
            val resultPlaceholder = if (size <= typedArray.size) {
                typedArray
            } else {
                java.lang.reflect.Array.newInstance(typedArray.javaClass.componentType, size) as Array<Any?>
            }
            var result: Array<Any?> = resultPlaceholder
            var i = 0
            do {
                val next = i + 1
                result[i] = it.next()
                if (next >= result.size) {
                    if (!it.hasNext()) {
                        return result
                    }
                    val newSize = ((next * 3) + 1).ushr(1)
                    val resizedLength = if (newSize <= next) {
                        if (next >= 2147483645) throw OutOfMemoryError()
                        2147483645
                    } else newSize
                    result = result.copyOf(resizedLength)
                } else if (!it.hasNext()) {
                    // When the template was used and has room left, the slot after the last
                    // element is set to null to mark the end. A separately made array is instead
                    // trimmed to the elements read.
                    if (result === typedArray) {
                        typedArray[next] = null
                    } else {
                        typedArray = result.copyOf(next)
                    }
                    break
                }
                i = next
            } while (true)
            return typedArray
        }

        @JvmStatic
        fun canonicalizeHost(string: String): String? {
            // A colon marks an IPv6 literal, with or without surrounding brackets, and an address
            // that fails to parse gives null.
            if (string.contains(":")) {
                val address = if (string.startsWith("[") && string.endsWith("]")) {
                    parseIpv6(string, 1, string.length - 1)
                } else {
                    parseIpv6(string, 0, string.length)
                }
                val value = address ?: return null
                val address2 = value.address
                if (address2.size == 16) {
                    // Finds the longest run of at least two zero groups to print as "::".
                    var compressFrom = -1
                    var compressLength = 0
                    var start = 0
                    while (start < address2.size) {
                        var end = start
                        while (end < 16 && address2[end].toInt() == 0 && address2[end + 1].toInt() == 0) {
                            end += 2
                        }
                        val runLength = end - start
                        if (runLength > compressLength && runLength >= 4) {
                            compressFrom = start
                            compressLength = runLength
                        }
                        start = end + 2
                    }
                    val buffer = Buffer()
                    var i = 0
                    while (i < address2.size) {
                        if (i == compressFrom) {
                            // The gap is written as a single ':' that pairs with the separator of
                            // the following group. A gap ending at byte 16 has no following group,
                            // so it gets a second ':' here.
                            buffer.writeByte(':'.code)
                            i += compressLength
                            if (i == 16) {
                                buffer.writeByte(':'.code)
                            }
                        } else {
                            if (i > 0) {
                                buffer.writeByte(':'.code)
                            }
                            buffer.writeHexadecimalUnsignedLong(((address2[i].toInt() and 0xff) shl 8 or (address2[i + 1].toInt() and 0xff)).toLong())
                            i += 2
                        }
                    }
                    return buffer.readUtf8()
                }
                // InetAddress.getByAddress turns an IPv4-mapped 16-byte address into a 4-byte
                // Inet4Address, which is returned in dotted form.
                if (address2.size != 4) {
                    throw AssertionError("Invalid IPv6 address: '$string'")
                }
                return value.hostAddress
            }
            try {
                // Other hosts are converted to ASCII with IDN and lowercased. An empty result, a
                // control or non-ASCII character, or any of the listed reserved characters gives
                // null, as does an IllegalArgumentException from IDN.
                val result = IDN.toASCII(string).lowercase(Locale.US)
                if (result.isEmpty()) {
                    return null
                }
                for (c in result) {
                    if (c.code <= 31 || c.code >= 127 || " #%/:?@[\\]".indexOf(c) != -1) {
                        return null
                    }
                }
                return result
            } catch (_: IllegalArgumentException) {
                return null
            }
        }

        @JvmStatic
        fun wrapSerializable(unpublish: Supplier2<Any?>): Supplier2<Any?> {
            // Inputs that are already Memoizer or SerializableMemoizer are returned unchanged, so
            // they are never wrapped twice. A Serializable input gets SerializableMemoizer.
            return if (unpublish is Memoizer || unpublish is SerializableMemoizer) {
                unpublish
            } else if (unpublish is Serializable) {
                SerializableMemoizer(unpublish)
            } else {
                Memoizer(unpublish)
            }
        }

        @JvmStatic
        fun distance(x0: Float, y0: Float, x1: Float, y1: Float): Float {
            // hypot avoids overflow when squaring large differences; (0,0) to (3,4) gives 5.
            val pow0 = (x1 - x0).toDouble()
            val pow1 = (y1 - y0).toDouble()
            return hypot(pow0, pow1).toFloat()
        }

        @JvmStatic
        fun find(key: String?, keys: Array<String?>, values: Array<String?>): String? {
            // Only indexes present in both arrays are checked, a null key matches a null entry,
            // and the first match wins. Example: key "b", keys [a, b, b] and values [1, 2, 3] give
            // "2".
            val n = keys.size.coerceAtMost(values.size)
            for (i in 0 until n) {
                val candidate = keys[i]
                if (key == null && candidate == null || key != null && key == candidate) {
                    return values[i]
                }
            }
            return null
        }

        @JvmStatic
        fun lerp(start: Float, end: Float, interpolationFactor: Float): Float {
            // Factor 0 gives start and factor 1 gives end. Factor 0.25 from 0 to 8 gives 2, and
            // factors outside 0..1 extrapolate.
            return (end * interpolationFactor) + (start * (1.0f - interpolationFactor))
        }
    }
}
