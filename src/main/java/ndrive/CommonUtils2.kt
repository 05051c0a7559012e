/*
 * Gathers standalone static helpers: an IPv6 parser and host canonicalizer, an MP4/3GP header
 * sniffer, and Collection-to-array copies that cope with a collection changing size while it is
 * iterated. It also holds a coroutine helper that awaits a set of jobs, plus small math, string,
 * resource and ad-size conversions. The only shared state is the EMPTY_ARRAY returned for empty
 * copies, the SUPPORTED_BRANDS table read by checkMp4Brand, and the INSTANCE that serves the
 * interface members. canonicalizeHost depends on parseIpv6 for any host containing a colon.
 */
package ndrive

import kotlin.ranges.IntRange
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import com.batch.android.core.v
import com.google.android.gms.internal.ads.zzvt
import java.io.Serializable
import java.net.IDN
import java.net.InetAddress
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.math.hypot

open class CommonUtils2 : EngineFactory, ValueSupplier, ConfigSupplier {

    open fun moveTo(x: Float, y: Float, factor: Float, k: PathBuilder) {
        k.addLine(x, 0.0f)
    }

    override fun getNativeConfig(): Any? {
        return FlagDefaults.INSTANCE.supply().value()
    }

    /**
     * Without a provider, the default java.security provider lookup picks the implementation;
     * either way, an unknown algorithm raises NoSuchAlgorithmException.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun getSignatureInstance(algorithm: String, provider: Provider?): Any? {
        return if (provider == null) {
            Signature.getInstance(algorithm)
        } else {
            Signature.getInstance(algorithm, provider)
        }
    }

    companion object {
        /**
         * Shared zero-length result that toObjectArray returns for empty input, so no new array is
         * made.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

        /**
         * Int values compared against the words read from an ftyp atom; a match makes a brand
         * acceptable alongside the 3gp prefix test.
         */
        @JvmField
        val SUPPORTED_BRANDS = intArrayOf(
            1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1635148593, 1752589105,
            1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718, 862414134,
            862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153
        )

        @JvmField
        val INSTANCE = CommonUtils2()

        @JvmStatic
        fun toConfig(config: zzvt): AdSizeSpec {
            // When the i flag of the given zzvt is set, this yields the fixed spec AdSizeSpec(-3,
            // 0, true); otherwise it copies the e and b fields into a non-flexible spec.
            return if (config.i) {
                AdSizeSpec(-3, 0, true)
            } else {
                AdSizeSpec(config.e, config.b, false)
            }
        }

        @JvmStatic
        fun getBatchCore(context: Context): v {
            // Returns the v found by looking up v's class when that lookup is non-null. Otherwise
            // it constructs a v from the context, passes it with the same class to the
            // two-argument overload, and returns it.
            val core = com.batch.android.di.a.b().a(v::class.java)
            if (core != null) {
                return core
            }
            return v(context).also {
                com.batch.android.di.a.b().a(v::class.java, it)
            }
        }

        @JvmStatic
        fun awaitAll(deferreds: Collection<Job2>, continuation: CoroutineCallback<Any?>): Any? {
            // With no jobs there is nothing to wait for, so an empty list is returned
            // directly.
            if (deferreds.isEmpty()) {
                return emptyList<Any?>()
            }
            val awaiter = AllAwaiter(deferreds.toTypedArray())
            // The waiter wraps the intercepted continuation. Every job gets its own AwaitNode
            // bound to this one waiter, and each node keeps the handle returned when it is
            // registered for completion.
            val waiter = CancellableWaiter(CommonHelpers.intercepted(continuation), 1)
            waiter.setupCancellation()
            val count = awaiter.deferreds.size
            // Start every job and register a completion node for it.
            val nodes = Array(count) { i ->
                val job: WorkHandle = awaiter.deferreds[i]
                job.start()
                val node = awaiter.AwaitNode(waiter)
                node.handle = job.registerCompletion(node)
                node
            }
            // The disposer set needs the full node array, so it is built and attached only after
            // every job is registered. If the waiter is already done by then, the handlers are
            // released at once; otherwise they are tied to the waiter's cancellation.
            val handlers = AllAwaiter.CancelHandlers(nodes)
            for (node in nodes) {
                node.attachDisposer(handlers)
            }
            if (waiter.isDone()) {
                handlers.releaseAll()
            } else {
                waiter.onCancel(handlers)
            }
            return waiter.getResult()
        }

        @JvmStatic
        fun closeChannel(channel: ChannelReceiver, cause: Throwable?) {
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
                    val i5 = NetUtils.parseHexDigit(input[i])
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
            val a = RandomSource.Shared
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            // The upper bound passed to nextInRange is end + 1, which would overflow at
            // Int.MAX_VALUE. In that case both bounds shift down by one and the result is shifted
            // back up; a range spanning every Int uses next() instead. Example: 5..Int.MAX_VALUE
            // calls nextInRange(4, Int.MAX_VALUE) and adds 1.
            return if (range.end < Int.MAX_VALUE) {
                a.nextInRange(range.start, range.end + 1)
            } else {
                if (range.start > Int.MIN_VALUE) a.nextInRange(range.start - 1, range.end) + 1 else a.next()
            }
        }

        @JvmStatic
        fun checkMp4Brand(input: PeekableInput, fragmented: Boolean): Boolean {
            val inputLength = input.length
            // At most the first 4096 bytes are searched, or the whole input when its length is
            // known and smaller. length grows when a moov atom is entered.
            var length = (if (inputLength != -1L && inputLength <= 4096L) inputLength else 4096L).toInt()
            val temporary = ByteScanner(64)
            var bytesSearched = 0
            var isDataOkay = false
            var foundBrand = false

            while (bytesSearched < length) {
                temporary.reset(8)
                // Each pass peeks one atom header at the current peek position. Bodies that are
                // not read are passed over with skipPeek, so the next header lines up.
                input.peek(temporary.data, 0, 8, false)
                var atomSize = temporary.readUnsignedInt()
                val atomType = temporary.readInt()
                val headerSize: Int
                // A size of 1 means a 64-bit size follows the type, making the header 16 bytes
                // instead of 8.
                if (atomSize == 1L) {
                    input.peek(temporary.data, 8, 8, false)
                    temporary.setLimit(16)
                    atomSize = temporary.readUnsignedLong()
                    headerSize = 16
                } else {
                    if (atomSize == 0L) {
                        // Size 0 means the atom runs to the end of the input.
                        val endPosition = input.length
                        if (endPosition != -1L) {
                            atomSize = 8 + (endPosition - input.peekPosition())
                        }
                    }
                    headerSize = 8
                }
                // An atom that runs past the known input, or is smaller than its own header, makes
                // the check fail.
                if (inputLength != -1L && bytesSearched + atomSize > inputLength) {
                    return false
                }
                if (atomSize < headerSize) {
                    return false
                }
                bytesSearched += headerSize
                // "moov": its children are searched as well.
                if (atomType == 1836019574) {
                    // Only the header is counted and the body is not skipped, so the loop reads
                    // moov's children next. The search limit is extended by the whole atom, but
                    // never past a known input length.
                    length += atomSize.toInt()
                    if (inputLength != -1L && length > inputLength) {
                        length = inputLength.toInt()
                    }
                    continue
                }
                // "moof" or "mvex": the file is fragmented.
                if (atomType == 1836019558 || atomType == 1836475768) {
                    foundBrand = true
                    break
                }
                // An atom whose body would reach the search limit ends the scan without being
                // read.
                if (bytesSearched + atomSize - headerSize >= length) {
                    break
                }
                val innerReadSize = (atomSize - headerSize).toInt()
                bytesSearched += innerReadSize
                // "ftyp": check the major and compatible brands.
                if (atomType == 1718909296) {
                    if (innerReadSize < 8) {
                        return false
                    }
                    temporary.reset(innerReadSize)
                    input.peek(temporary.data, 0, innerReadSize, false)
                    // The body is read as 4-byte words: word 0 is the major brand, word 1 is
                    // skipped, and the rest are compatible brands. A 16-byte body gives four
                    // words, so the major brand and two compatible brands are tested. The first
                    // accepted brand ends the loop; if none is accepted, the check fails at once.
                    val maxChunkSize = innerReadSize / 4
                    for (i in 0 until maxChunkSize) {
                        if (i == 1) {
                            // Skips the minor version.
                            temporary.skipBytes(4)
                        } else {
                            val brand = temporary.readInt()
                            // Any "3gp" brand is accepted.
                            var isValid = true
                            if (brand ushr 8 != 3368816) {
                                isValid = false
                                for (supportedBrand in SUPPORTED_BRANDS) {
                                    if (supportedBrand == brand) {
                                        isValid = true
                                        break
                                    }
                                }
                            }
                            if (isValid) {
                                isDataOkay = true
                                break
                            }
                        }
                    }
                    if (!isDataOkay) {
                        return false
                    }
                    continue
                }
                if (innerReadSize != 0) {
                    input.skipPeek(innerReadSize, false)
                }
            }
            // Succeeds only when an accepted brand was seen and the presence of a moof or mvex
            // atom matches the fragmented argument.
            return isDataOkay && fragmented == foundBrand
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
                    val buffer = TextBuffer()
                    var i = 0
                    while (i < address2.size) {
                        if (i == compressFrom) {
                            // The gap is written as a single ':' that pairs with the separator of
                            // the following group. A gap ending at byte 16 has no following group,
                            // so it gets a second ':' here.
                            buffer.appendByte(':'.code)
                            i += compressLength
                            if (i == 16) {
                                buffer.appendByte(':'.code)
                            }
                        } else {
                            if (i > 0) {
                                buffer.appendByte(':'.code)
                            }
                            buffer.appendHex(((address2[i].toInt() and 0xff) shl 8 or (address2[i + 1].toInt() and 0xff)).toLong())
                            i += 2
                        }
                    }
                    return buffer.readText()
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
        fun extractGoogleAppId(context: Context?, resourcePackage: String?): String? {
            // A null context throws NullPointerException with the message "null reference", and an
            // empty package name is replaced by PackageNames.resolve.
            val checkedContext: Context = Objects.requireNonNull(context, "null reference")
            val resources = checkedContext.resources
            val packageName = if (TextUtils.isEmpty(resourcePackage)) PackageNames.resolve(checkedContext) else resourcePackage
            val appIdId = resources.getIdentifier("google_app_id", "string", packageName)
            var result: String? = null
            // getIdentifier returns 0 when no google_app_id string resource exists, so the result
            // stays null.
            if (appIdId != 0) {
                try {
                    result = resources.getString(appIdId)
                } catch (localNotFoundException: Resources.NotFoundException) {
                    // A missing resource means there is no app id.
                }
            }
            return result
        }

        @JvmStatic
        fun wrapSerializable(unpublish: Supplier2): Supplier2 {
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
        fun toSharedFlow(k: ZeroArgFunction<*>): LazyValue {
            return LockedLazyValue(k)
        }

        @JvmStatic
        fun createAdSizes(context: Context, configs: List<AdSizeSpec>): zzvt {
            val arrayList = ArrayList<AdDimensions>()
            for (kd in configs) {
                // Flexible specs map to the shared AdDimensions.FLEXIBLE, and the others carry
                // their width and height, keeping the order of configs.
                if (kd.isFlexible) {
                    arrayList.add(AdDimensions.FLEXIBLE)
                } else {
                    arrayList.add(AdDimensions(kd.width, kd.height))
                }
            }
            val zzVt = zzvt(context, arrayList.toTypedArray())
            return zzVt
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
