/*
 * Gathers unrelated static helpers: coroutine suspension and delay plumbing, UTF-8 multi-byte
 * decoding steps, audio configuration lookup tables, map-place icon, label and empty-state
 * selection, HTML script injection, ad size matching, lenient string formatting and C-style byte
 * escaping. The delay path runs from delayByDuration into delay. delay wraps the caller through
 * intercepted and schedules the resume on the Delay that findRequestInterceptor takes from the
 * coroutine context. The place helpers share one shape: they switch on ArrayUtils.ordinal of the
 * place's POI type code, then let the favourite type or category override that choice. The class also
 * implements four single-method interfaces, so its shared instances can act as those callbacks.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package ndrive

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import com.sysator.app.Application
import com.batch.android.di.a as BatchRegistry
import com.batch.android.core.y as BatchCore
import com.sysator.oimapas.R
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Executor
import java.util.logging.Level
import java.util.logging.Logger
import org.checkerframework.checker.nullness.compatqual.NullableDecl
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.toDuration
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.Delay
import kotlin.NoWhenBranchMatchedException as UnmatchedBranchException

/**
 * Every override casts its argument to the one type it handles, so an argument of any other type
 * fails with ClassCastException instead of being ignored.
 */
class CommonHelpers : Transformer<Any?, Any?>, MediaCodecUtil.f, Supplier2<Any?>, Listener3<Any?> {
    override fun apply2(o: Any?): Any {
        val rect = o as Rect
        // Width is right minus left; for left 10 and right 110 this returns 100, boxed as the Any
        // result.
        return rect.right - rect.left
    }

    override fun setListener(o: Any?) {
        val handler = o as AdEventHandler
        handler.onAdClosed()
    }

    override fun get(): Any? {
        return ValueSources.source.get().value()
    }

    override fun a(o: Any?): Int {
        val codecInfo = o as MediaCodecInfo
        // A codec whose name starts with the prefix scores 1 and every other codec scores 0. The
        // match is case-sensitive, and it is the only thing that tells codecs apart here.
        if (codecInfo.name.startsWith("OMX.google")) {
            return 1
        } else {
            return 0
        }
    }

    companion object {
        @JvmField
        val GIF_ATTRS = intArrayOf(R.attr.freezesAnimation, R.attr.loopCount)
        @JvmField
        val primaryInstance = CommonHelpers()
        @JvmField
        val secondaryInstance = CommonHelpers()
        @JvmField
        val tertiaryInstance = CommonHelpers()
        @JvmField
        val sharedLock = SharedLock(1)
        @JvmField
        val EMPTY_ARRAY = arrayOf<Continuation<*>>()
        @JvmField
        val NO_DECISION = WrappedValue("NO_DECISION")

        // Suspends until cancelled; never resumes normally.
        @JvmStatic
        fun runSuspending(li: Continuation<*>) {
            // kotlinx.coroutines' awaitCancellation, run on the caller's continuation: the caller
            // stays suspended, and only cancellation, rethrown to it, ends the wait.
            (suspend { awaitCancellation() }).startCoroutineUninterceptedOrReturn(li as Continuation<Nothing>)
        }

        @JvmField
        val NAL_START_CODE = byteArrayOf(0, 0, 0, 1)
        @JvmField
        val SAMPLING_FREQUENCY_TABLE = intArrayOf(
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350
        )
        /**
         * Sixteen entries cover every 4-bit index value, and several of those indexes map to -1.
         */
        @JvmField
        val CHANNEL_CONFIG_TABLE = intArrayOf(0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1)

        // An index of 15 means the frequency follows explicitly in 24 bits.
        @JvmStatic
        fun readSamplingFrequency(reader: BitReader): Int {
            val index = reader.readBits(4)
            val i: Int
            if (index == 15) {
                i = reader.readBits(24)
            } else {
                // Indexes 13 and 14 fall outside the 13-entry table and fail checkArgument. For
                // example, index 3 yields 48000.
                MapHelper.checkArgument(index < 13)
                i = SAMPLING_FREQUENCY_TABLE[index]
            }
            return i
        }

        @JvmStatic
        fun createCoroutine(suspendBlock: Function2<*, *, *>, receiver: Any?, completion: Continuation<*>): Continuation<*> {
            // The standard library's createCoroutineUnintercepted: the suspend block (a function of
            // the receiver and a continuation) becomes a coroutine bound to the receiver and
            // completion, not started yet.
            return (suspendBlock as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion as Continuation<Any?>)
        }

        @JvmStatic
        fun delay(l: Long, li: Continuation<*>): Any? {
            // A zero or negative delay returns Unit at once, without creating a continuation or
            // suspending.
            if (l <= 0L) {
                return UnitValue
            }
            // kotlinx.coroutines' delay, run on the caller's continuation: it is resumed on the
            // Delay findRequestInterceptor names, and Long.MAX_VALUE is never scheduled, so such a
            // call stays suspended until the coroutine is cancelled.
            val r = (suspend { kotlinx.coroutines.delay(l) }).startCoroutineUninterceptedOrReturn(li as Continuation<Unit>)
            // The caller gets either the suspension marker, to be resumed later by the scheduled
            // Delay, or Unit if the continuation had already completed.
            return if (r === COROUTINE_SUSPENDED) r else UnitValue
        }

        // A duration whose lowest bit is set holds its value in milliseconds, else in nanoseconds.
        @JvmStatic
        fun delayByDuration(l: Long, li: Continuation<*>): Any? {
            var l2 = 0L
            val duration = (l shr 1).toDuration(if ((l and 1L) == 1L) kotlin.time.DurationUnit.MILLISECONDS else kotlin.time.DurationUnit.NANOSECONDS)
            if (duration.isPositive()) {
                // Example: a raw value of 2001 has its low bit set and holds 1000 ms after the
                // shift. Nanosecond values are converted to whole milliseconds, and the infinite
                // duration to Long.MAX_VALUE.
                l2 = duration.inWholeMilliseconds
                // A positive duration under one millisecond would convert to 0 and return without
                // suspending, so it is raised to 1. Non-positive durations stay at 0 and return
                // immediately.
                if (l2 < 1) l2 = 1
            }
            val delay = delay(l2, li)
            return if (delay === COROUTINE_SUSPENDED) delay else UnitValue
        }

        @JvmStatic
        fun intercepted(li: Continuation<*>): Continuation<*> {
            // The standard library's intercepted: a compiled suspend function or lambda is wrapped
            // once by its context's interceptor, and any other continuation is returned unchanged.
            return (li as Continuation<Any?>).intercepted()
        }

        @JvmStatic
        fun throwOnFailure(obj: Any?) {
            // Successful results pass through silently; only an Outcome.Failure has its stored
            // exception rethrown.
            if (obj is Outcome.Failure) {
                throw obj.exception
            }
        }

        @JvmStatic
        fun nullToEmpty(@NullableDecl str: String?): String {
            return str ?: ""
        }

        @JvmStatic
        fun createMarkerStyle(place: GeoPoint2): IconSpec {
            var hasImage: Boolean
            var iconId: Int
            val p = place.getImageUrl()
            // An image counts only when the URL is both non-null and non-empty, and hasImage gates
            // the image branches below.
            if (p == null || p.length == 0) {
                hasImage = false
            } else {
                hasImage = true
            }
            // The icon is chosen from the type's ordinal before any favourite check. An ordinal
            // outside 0 to 17 therefore throws even for a place that would later get a favourite
            // icon.
            when (ArrayUtils.ordinal(place.getPoiType())) {
                0 -> {
                    iconId = R.drawable.ic_gpslocation
                }
                1 -> {
                    iconId = R.drawable.ic_street
                }
                2 -> {
                    iconId = R.drawable.ic_cross_street
                }
                3 -> {
                    iconId = R.drawable.ic_door_number
                }
                4 -> {
                    iconId = R.drawable.ic_city
                }
                5 -> {
                    iconId = R.drawable.ic_gpslocation
                }
                6 -> {
                    iconId = R.drawable.ic_countrystate
                }
                9 -> {
                    iconId = R.drawable.ic_countrystate
                }
                7 -> {
                    iconId = R.drawable.ic_postalcode
                }
                8 -> {
                    iconId = R.drawable.ic_gpslocation
                }
                10 -> {
                    iconId = R.drawable.ic_foursquare_big
                }
                11 -> {
                    iconId = R.drawable.ic_yelp_burst
                }
                12 -> {
                    iconId = R.drawable.ic_gpslocation
                }
                13 -> {
                    iconId = R.drawable.ic_places_online_tabs
                }
                14 -> {
                    iconId = R.drawable.ic_people_tabs_menu_no_photo
                }
                15 -> {
                    iconId = R.drawable.ic_poi_main_gas_station
                }
                16 -> {
                    iconId = R.drawable.ic_gpslocation
                }
                17 -> {
                    iconId = R.drawable.ic_promotional_poi
                }
                else -> {
                    throw UnmatchedBranchException()
                }
            }
            place.getType()
            when {
                // Checks run in priority order: favourite types 3 and 4, then type 6 by category,
                // then the image branches. The ordinal-based icon is the final fallback.
                place.getFavoriteType() == 3 -> {
                    return IconSpec(null, null, true, R.drawable.ic_home, true)
                }
                place.getFavoriteType() == 4 -> {
                    return IconSpec(null, null, true, R.drawable.ic_case, true)
                }
                (place.getPoiType() == 6) -> {
                    // Type 6 ignores the ordinal icon and uses the registry's icon for the place's
                    // category id.
                    return IconSpec(null, null, true, PlaceIconResolver.INSTANCE.getIcon(place.getPoiCategory()), true)
                }
                (place.getPoiType() == 11) && hasImage -> {
                    // Type 11 with an image passes the URL, the value 1.33f and the ordinal icon.
                    return IconSpec(place.getImageUrl() as String, 1.33f, true, iconId, true)
                }
                (place.getPoiType() == 18) && hasImage -> {
                    // Type 18 with an image differs from type 11 by passing no 1.33f value and
                    // false as the third argument. createAltMarkerStyle passes true in that
                    // position.
                    return IconSpec(place.getImageUrl() as String, null, false, iconId, true)
                }
                else -> {
                    return IconSpec(null, null, true, iconId, true)
                }
            }
        }

        @JvmStatic
        fun createAltMarkerStyle(place: GeoPoint2): IconSpec {
            var hasImage: Boolean
            var iconId: Int
            val p = place.getImageUrl()
            if (p == null || p.length == 0) {
                hasImage = false
            } else {
                hasImage = true
            }
            // Mirrors createMarkerStyle with the ai_ drawable set and the registry's alternate
            // category icon. Ordinal 2 still uses the shared ic_cross_street drawable. Apart from
            // resource ids, the only other difference is the third IconSpec argument for type 18.
            when (ArrayUtils.ordinal(place.getPoiType())) {
                0 -> {
                    iconId = R.drawable.ai_gpslocation
                }
                1 -> {
                    iconId = R.drawable.ai_street
                }
                2 -> {
                    iconId = R.drawable.ic_cross_street
                }
                3 -> {
                    iconId = R.drawable.ai_door_number
                }
                4 -> {
                    iconId = R.drawable.ai_city
                }
                5 -> {
                    iconId = R.drawable.ai_gpslocation
                }
                6 -> {
                    iconId = R.drawable.ai_countrystate
                }
                9 -> {
                    iconId = R.drawable.ai_countrystate
                }
                7 -> {
                    iconId = R.drawable.ai_postalcode
                }
                8 -> {
                    iconId = R.drawable.ai_gpslocation
                }
                10 -> {
                    iconId = R.drawable.ai_foursquare_big
                }
                11 -> {
                    iconId = R.drawable.ai_yelp_burst
                }
                12 -> {
                    iconId = R.drawable.ai_gpslocation
                }
                13 -> {
                    iconId = R.drawable.ai_online_places_tabs
                }
                14 -> {
                    iconId = R.drawable.ai_people_tabs
                }
                15 -> {
                    iconId = R.drawable.ai_poi_main_gas_station
                }
                16 -> {
                    iconId = R.drawable.ai_gpslocation
                }
                17 -> {
                    iconId = R.drawable.ai_promotional_poi
                }
                else -> {
                    throw UnmatchedBranchException()
                }
            }
            place.getType()
            when {
                place.getFavoriteType() == 3 -> {
                    return IconSpec(null, null, true, R.drawable.ai_home, true)
                }
                place.getFavoriteType() == 4 -> {
                    return IconSpec(null, null, true, R.drawable.ai_case, true)
                }
                (place.getPoiType() == 6) -> {
                    return IconSpec(null, null, true, PlaceIconResolver.INSTANCE.getAltIcon(place.getPoiCategory()), true)
                }
                (place.getPoiType() == 11) && hasImage -> {
                    return IconSpec(place.getImageUrl() as String, 1.33f, true, iconId, true)
                }
                (place.getPoiType() == 18) && hasImage -> {
                    return IconSpec(place.getImageUrl() as String, null, true, iconId, true)
                }
                else -> {
                    return IconSpec(null, null, true, iconId, true)
                }
            }
        }

        // Decodes a two-byte UTF-8 sequence into one char.
        @JvmStatic
        @Throws(DecodeException::class)
        fun decodeTwoByte(b: Byte, b2: Byte, cArr: CharArray, i: Int) {
            // Lead bytes below -62 are two-byte forms that could only encode values under 128, so
            // they are rejected as overlong.
            if (b < -62 || isInvalidContinuation(b2)) {
                throw DecodeException.create()
            }
            // Example: bytes 0xC3 0xA9 give (3 shl 6) or 41 = 233, the char é.
            cArr[i] = (((b.toInt() and 31) shl 6) or (b2.toInt() and 63)).toChar()
        }

        // Decodes a three-byte UTF-8 sequence, rejecting overlong forms and surrogates.
        @JvmStatic
        @Throws(DecodeException::class)
        fun decodeThreeByte(b: Byte, b2: Byte, b3: Byte, cArr: CharArray, i: Int) {
            // A lead byte of -32 needs a second byte of at least -96, which rules out overlong
            // encodings. A lead byte of -19 needs a second byte below -96, so the result cannot
            // land in the surrogate range.
            if (isInvalidContinuation(b2) || b.toInt() == -32 && b2 < -96 || b.toInt() == -19 && b2 >= -96 || isInvalidContinuation(
                    b3
                )
            ) {
                throw DecodeException.create()
            }
            // The lead byte contributes 4 bits and each continuation byte 6, giving a 16-bit value
            // that fits in one char.
            cArr[i] =
                (((b.toInt() and 15) shl 12) or ((b2.toInt() and 63) shl 6) or (b3.toInt() and 63)).toChar()
        }

        // Decodes a four-byte UTF-8 sequence into a surrogate pair.
        @JvmStatic
        @Throws(DecodeException::class)
        fun decodeFourByte(b: Byte, b2: Byte, b3: Byte, b4: Byte, cArr: CharArray, i: Int) {
            // Infix shr binds more loosely than +, so the whole sum is shifted. A nonzero result
            // rejects lead and second-byte pairs that would be overlong or exceed the largest code
            // point.
            if (isInvalidContinuation(b2) || b2 + 112 + (b.toInt() shl 28) shr 30 != 0 || isInvalidContinuation(
                    b3
                ) || isInvalidContinuation(b4)
            ) {
                throw DecodeException.create()
            }
            val codePoint: Int = (((b.toInt() and 7) shl 18) or ((b2.toInt() and 63) shl 12)
                    or ((b3.toInt() and 63) shl 6)
                    or (b4.toInt() and 63))
            // Example: code point 0x1F600 (128512) gives a high unit of 125 + 55232 = 55357 and a
            // low unit of 512 + 56320 = 56832. The caller's array must have room at i and i + 1.
            cArr[i] =
                ((codePoint ushr 10) + 55232).toChar()
            cArr[i + 1] = ((codePoint and 1023) + 56320).toChar()
        }

        @JvmStatic
        fun isInvalidContinuation(b: Byte): Boolean {
            // Bytes are signed, so continuation bytes 0x80 to 0xBF read as -128 to -65, and
            // anything larger is not a continuation byte.
            return b > -65
        }

        // Inserts the script at the first matching location outside HTML comments.
        @JvmStatic
        fun injectScript(js: String, html: String): String {
            var inserted = false
            val script = "<script type=\"text/javascript\">$js</script>"
            Validator.checkNotEmpty(html, "HTML is null or empty")
            // Each span holds the index of a comment opener and the index of its closer. An
            // unterminated comment extends to the end of the HTML.
            val commentSpans = ArrayList<IntArray>()
            val htmlLength = html.length
            var start = 0
            while (true) {
                start = html.indexOf("<!--", start)
                if (start < 0) {
                    break
                }
                val end = html.indexOf("-->", start)
                if (end >= 0) {
                    commentSpans.add(intArrayOf(start, end))
                    // Searching resumes past the three-character closer, so the next opener cannot
                    // be found inside this comment.
                    start = end + 3
                } else {
                    commentSpans.add(intArrayOf(start, htmlLength))
                    break
                }
            }
            val commentIntervals = commentSpans.toTypedArray()
            // Capacity covers the whole script plus the HTML with 16 chars of slack, since a
            // successful insert contains both.
            val sb = StringBuilder(script.length + html.length + 16)
            // Anchors are tried in a fixed priority, each with after or before placement, and the
            // first HtmlScriptInserter call that succeeds ends the chain.
            if (HtmlScriptInserter.tryInsertAfter(html, sb, HtmlScriptInserter.FIRST_AFTER, script, commentIntervals)) {
                inserted = true
            }
            if (!inserted && HtmlScriptInserter.tryInsertBefore(html, sb, HtmlScriptInserter.FIRST_BEFORE, script, commentIntervals)) {
                inserted = true
            }
            if (!inserted && HtmlScriptInserter.tryInsertAfter(html, sb, HtmlScriptInserter.SECOND_AFTER, script, commentIntervals)) {
                inserted = true
            }
            if (!inserted && HtmlScriptInserter.tryInsertBefore(html, sb, HtmlScriptInserter.SECOND_BEFORE, script, commentIntervals)) {
                inserted = true
            }
            if (!inserted && HtmlScriptInserter.tryInsertAfter(html, sb, HtmlScriptInserter.THIRD_AFTER, script, commentIntervals)) {
                inserted = true
            }
            if (!inserted && HtmlScriptInserter.tryInsertBefore(html, sb, HtmlScriptInserter.THIRD_BEFORE, script, commentIntervals)) {
                inserted = true
            }
            if (!inserted && HtmlScriptInserter.tryInsertBefore(html, sb, HtmlScriptInserter.LAST_BEFORE, script, commentIntervals)) {
                inserted = true
            }
            if (inserted) {
                return sb.toString()
            }
            // When no anchor is found outside a comment, StringConcat.join combines the script,
            // given first, with the unchanged HTML.
            return StringConcat.join(script, html)
        }

        @JvmStatic
        fun getBatchCore(context: Context): com.batch.android.core.y {
            // The dependency registry is checked first, so every call after the first returns the
            // same registered instance. A new instance is created from the context and registered
            // only when none exists.
            val existing = BatchRegistry.b().a(BatchCore::class.java)
            if (existing != null) {
                return existing
            }
            val instance = BatchCore(context)
            BatchRegistry.b().a(BatchCore::class.java, instance)
            return instance
        }

        @JvmStatic
        fun pickBestFitSize(context: Context, requested: AdSizeSpec?, list: List<AdSizeSpec?>): AdSizeSpec? {
            var adSize = requested
            var maxHeight: Int
            var minValue: Int
            // A null request yields null whatever the candidates are.
            if (adSize != null) {
                // Fixed sizes are converted from pixels to dp; for example, 640 by 100 pixels at
                // density 2 becomes 320 by 50. Adaptive sizes keep their own dimensions.
                if (!adSize.isAutoHeight && !adSize.isInlineAdaptive) {
                    val density = context.resources.displayMetrics.density
                    val widthDp = Math.round(adSize.getWidthInPixels(context) / density)
                    val heightDp = Math.round(adSize.getHeightInPixels(context) / density)
                    adSize = AdSizeSpec(widthDp, heightDp)
                }
                var best: AdSizeSpec? = null
                for (candidate in list) {
                    val contains: Boolean
                    if (candidate == null) {
                        contains = false
                    } else if (adSize.width * 0.5 <= candidate.width && adSize.width >= candidate.width) {
                        // Inline adaptive requests check the candidate against minimum width and
                        // height values read from the client flags, and against the request's
                        // maximum inline height.
                        if (adSize.isInlineAdaptive) {
                            maxHeight = adSize.maxInlineHeight
                            var flag = ConfigFlags.INLINE_AD_MIN_WIDTH
                            minValue = ClientRegistry.instance.flags.get(flag) as Int
                            if (minValue <= candidate.width) {
                                flag = ConfigFlags.INLINE_AD_MIN_HEIGHT
                                minValue = ClientRegistry.instance.flags.get(flag) as Int
                                if (minValue <= candidate.height && maxHeight >= candidate.height) {
                                    contains = true
                                } else {
                                    contains = false
                                }
                            } else {
                                contains = false
                            }
                        } else if (adSize.isAutoHeight) {
                            // Auto-height requests accept any candidate height up to
                            // maxAutoHeight.
                            if (adSize.maxAutoHeight >= candidate.height) {
                                contains = true
                            } else {
                                contains = false
                            }
                        } else {
                            // Fixed requests accept heights from 70% to 100% of the requested
                            // height. For a 320 by 50 request, a 300 by 50 candidate passes and a
                            // 320 by 100 one fails.
                            if (adSize.height * 0.7 <= candidate.height && adSize.height >= candidate.height) {
                                minValue = 1
                            } else {
                                minValue = 0
                            }
                            if (minValue != 0) {
                                contains = true
                            } else {
                                contains = false
                            }
                        }
                    } else {
                        contains = false
                    }
                    if (contains) {
                        if (best != null) {
                            val compareObj = best
                            // The largest area wins. Because the comparison is <=, an equal-area
                            // candidate later in the list replaces an earlier one.
                            if (compareObj.width * compareObj.height <= candidate!!.width * candidate.height) {
                                best = candidate
                            }
                        } else {
                            best = candidate
                        }
                    }
                }
                return best
            } else {
                return null
            }
        }

        @JvmStatic
        fun findRequestInterceptor(dl: CoroutineContext): Delay {
            // The context's interceptor is used only when it also implements Delay; otherwise
            // the shared defaultDelay takes its place.
            val element = dl.get(ContinuationInterceptor)
            var delay: Delay? = if (element is Delay) element else null
            if (delay == null) {
                delay = defaultDelay
            }
            return delay
        }

        // Replaces each "%s" with the next argument; leftover arguments are appended in brackets.
        @JvmStatic
        fun lenientFormat(str: String, vararg objArr: Any?): String {
            // The vararg array is overwritten in place with each argument's string form before
            // formatting starts.
            val args = objArr as Array<Any?>
            var i = 0
            for (index in args.indices) {
                var valueOf: Any? = args[index]
                if (valueOf == null) {
                    valueOf = "null"
                } else {
                    val original: Any = valueOf
                    try {
                        valueOf = original.toString()
                    } catch (e: Exception) {
                        val className = original.javaClass.name
                        val hexString = Integer.toHexString(System.identityHashCode(original))
                        val sb = StringBuilder(className.length + 1 + hexString.length)
                        sb.append(className).append('@').append(hexString)
                        val valueOf2 = sb.toString()
                        val logger = Logger.getLogger("com.google.common.base.Strings")
                        val level = Level.WARNING
                        val str2 = "com.google.common.base.Strings"
                        val message = if (valueOf2.isNotEmpty()) {
                            "Exception during lenientFormat for ".plus(valueOf2)
                        } else {
                            "Exception during lenientFormat for "
                        }
                        logger.logp(level, str2, "lenientToString", message, e)
                        val className2 = e.javaClass.name
                        val sb2 = StringBuilder(valueOf2.length + 9 + className2.length)
                        valueOf = sb2.append("<").append(valueOf2).append(" threw ")
                            .append(className2).append(">").toString()
                    }

                }
                args[index] = valueOf
            }
            val sb3 = StringBuilder(args.size * 16 + str.length)
            var i2 = 0
            // Example: lenientFormat("%s of %s", 1, 2, 3) fills both placeholders and gives "1 of
            // 2 [3]". When there are more %s than arguments, the extra placeholders stay literal.
            // With no arguments, the template is returned unchanged.
            while (i < args.size) {
                val indexOf = str.indexOf("%s", i2)
                if (indexOf == -1) {
                    break
                }
                sb3.append(str, i2, indexOf)
                sb3.append(args[i])
                i2 = indexOf + 2
                i++
            }
            sb3.append(str, i2, str.length)
            if (i < args.size) {
                sb3.append(" [").append(args[i])
                for (i7 in i + 1 until args.size) {
                    sb3.append(", ").append(args[i7])
                }
                sb3.append(']')
            }
            return sb3.toString()
        }

        // Escapes the bytes like a C string literal, using octal for non-printable bytes.
        @JvmStatic
        fun escapeBytes(bytes: ByteSequence): String {
            // Capacity starts at one char per byte, and escapes make the result longer.
            val sb = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val b = bytes.byteAt(i)
                when (b.toInt()) {
                    34 -> sb.append("\\\"")
                    39 -> sb.append("\\\'")
                    92 -> sb.append("\\\\")
                    13 -> sb.append("\\r")
                    10 -> sb.append("\\n")
                    12 -> sb.append("\\f")
                    11 -> sb.append("\\v")
                    9 -> sb.append("\\t")
                    8 -> sb.append("\\b")
                    7 -> sb.append("\\a")
                    else -> if (b in 32..126) {
                        sb.append(b.toInt().toChar())
                    } else {
                        // Each digit masks its bits after an unsigned shift, so a byte of -1
                        // yields \377 and a byte of 0 yields \000.
                        sb.append('\\')
                            .append(('0'.toInt() + (b.toInt() ushr 6 and 3)).toChar())
                            .append(('0'.toInt() + (b.toInt() ushr 3 and 7)).toChar())
                            .append(('0'.toInt() + (b.toInt() and 7)).toChar())
                    }
                }
            }
            return sb.toString()
        }

        @JvmStatic
        fun getDisplayName(place: GeoPoint2): String {
            // Priority order: favourite type 3, favourite type 4, a name that
            // TextChecks.hasContent accepts, the unknown-street label for type 2, the address
            // label, and finally the empty string.
            return when {
                place.getFavoriteType() == 3 -> getString(R.string.favourites_home_lbl)
                place.getFavoriteType() == 4 -> getString(R.string.favourites_work_lbl)
                TextChecks.hasContent(place.getName()) -> place.getName()
                place.getPoiType() == 2 -> {
                    getString(R.string.unknown_street_name_lbl)
                }
                place.getAddress() != null -> place.getAddress()!!
                else -> ""
            }
        }

        @JvmStatic
        fun wrapExecutor(executor: Executor, future: FutureBase): Executor {
            // The direct executor, compared by identity, is returned as is. Every other executor
            // is wrapped together with the future in RejectionPropagatingExecutor.
            if (executor === DirectExecutor.INSTANCE) {
                return executor
            }
            return RejectionPropagatingExecutor(executor, future)
        }

        @JvmStatic
        fun getFormattedAddress(place: GeoPoint2): String {
            val displayName = getDisplayName(place)
            // The alias is appended in parentheses only when it is non-empty and differs from the
            // display name. "Main St" with alias "Gym" gives "Main St (Gym)", while an alias equal
            // to the display name gives just "Main St".
            return if (!TextUtils.isEmpty(place.getOriginalName()) && !TextUtils.equals(displayName, place.getOriginalName()))
                String.format(
                    Locale.getDefault(),
                    "%s (%s)",
                    displayName,
                    place.getOriginalName()
                )
            else
                displayName
        }

        @JvmStatic
        fun getEmptyStateIcon(place: GeoPoint2): Int {
            var i: Int
            val icons = PlaceIconResolver.INSTANCE
            val categoryId = place.getPoiCategory()
            // Ordinals map onto groups of empty-state drawables. An ordinal outside 0 to 17 throws
            // before the category override is considered.
            when (ArrayUtils.ordinal(place.getPoiType())) {

                6, 9, 4, 8 -> {
                    i = R.drawable.empty_state_citystatecountry
                }

                1, 3 -> {
                    i = R.drawable.empty_state_streets
                }

                2 -> {
                    i = R.drawable.empty_state_cross_street
                }

                7 -> {
                    i = R.drawable.empty_state_postcode
                }

                15 -> {
                    i = R.drawable.empty_state_gas_station
                }

                11, 10, 12, 0, 5, 16, 13, 17 -> {
                    i = R.drawable.empty_state_fallback
                }

                14 -> {
                    i = R.drawable.empty_state_contact
                }

                else -> {
                    throw UnmatchedBranchException()
                }
            }
            // If a non-empty category id has an entry in emptyStateOverrides, that entry replaces
            // the type-based drawable. Without an entry, the type-based drawable stays.
            if (!TextUtils.isEmpty(categoryId)) {
                val override = icons.emptyStateIcons.get(categoryId) as Int?
                if (override != null) {
                    i = override
                }
            }
            return i
        }

        @JvmStatic
        fun lenientFormatNullable(@NullableDecl str: String?, @NullableDecl vararg objArr: Any?): String {
            // Follows lenientFormat step for step, including overwriting the vararg array in
            // place. For example, ("%s-%s", "a") keeps the second placeholder and gives "a-%s".
            val args = objArr as Array<Any?>
            var i = 0
            for (length in args.indices) {
                var obj = args[length]
                if (obj == null) {
                    obj = "null"
                } else {
                    val original: Any = obj
                    try {
                        obj = original.toString()
                    } catch (e: Exception) {
                        val name = original.javaClass.name
                        val hexString = Integer.toHexString(System.identityHashCode(original))
                        val sb = StringBuilder(name.length + 1 + hexString.length)
                            .append(name)
                            .append('@')
                            .append(hexString)
                        val valueOf = sb.toString()
                        val logger = Logger.getLogger("com.google.common.base.Strings")
                        val level = Level.WARNING
                        val valueOf2 = valueOf
                        val str2 = "com.google.common.base.Strings"
                        val message = if (valueOf2.length != 0) {
                            "Exception during lenientFormat for ".plus(valueOf2)
                        } else {
                            "Exception during lenientFormat for "
                        }
                        logger.logp(level, str2, "lenientToString", message, e)
                        val name2 = e.javaClass.name
                        obj = StringBuilder(valueOf.length + 9 + name2.length)
                            .append("<")
                            .append(valueOf)
                            .append(" threw ")
                            .append(name2)
                            .append(">")
                            .toString()
                    }

                }
                args[length] = obj
            }
            val str = str ?: "null"
            val sb2 = StringBuilder(str.length + args.size * 16)
            var i2 = 0
            while (i < args.size) {
                val indexOf = str.indexOf("%s", i2)
                if (indexOf == -1) {
                    break
                }
                sb2.append(str, i2, indexOf)
                sb2.append(args[i])
                i2 = indexOf + 2
                i++
            }
            sb2.append(str, i2, str.length)
            if (i < args.size) {
                sb2.append(" [")
                sb2.append(args[i])
                for (i3 in i + 1 until args.size) {
                    sb2.append(", ")
                    sb2.append(args[i3])
                }
                sb2.append(']')
            }
            return sb2.toString()
        }

        @JvmStatic
        fun getString(i: Int): String {
            // Resolves the string through the Application singleton instead of any caller-supplied
            // Context.
            return Application.instance.getString(i)
        }
    }
}
