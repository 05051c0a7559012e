/*
 * Helpers CrashReporter builds its crash records and upload with.
 */
package ndrive

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object Extensions {
    /** The environment name: the platform followed by its suffix (guess: plain concatenation). */
    fun platformName(platform: String, suffix: String): String = platform + suffix

    /** The throwable's full stack trace as text. */
    fun stackTraceText(error: Throwable): String = error.stackTraceToString()

    /** The time as an ISO-8601 UTC date (guess: the format). */
    fun formatTimestamp(timeMillis: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(timeMillis))
    }

    /**
     * Sends the request through call; when retry is set a failure is tried again (guess: 3
     * attempts, waits doubling from 1 s up to maxDelay). Null when every attempt failed.
     */
    suspend fun <T> retryRequest(request: T, retry: Boolean, maxDelay: Long, call: suspend (T) -> ApiResult): ApiResult? =
        Task.retryWithBackoff(if (retry) 3 else 1, 1000L, maxDelay, 2.0, { it is FailureResult }, { call(request) })
}
