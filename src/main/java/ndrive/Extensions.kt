/*
 * Small helpers of the crash reporter: the platform name of the records, a throwable's stack
 * trace as text, a record's date text, and an upload with one retry under a time limit.
 */
package ndrive

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

object Extensions {
    // guess: the name and its version suffix joined as they are ("automotive-1.2").
    fun platformName(name: String, suffix: String): String = name + suffix

    fun stackTraceText(error: Throwable): String = error.stackTraceToString()

    // guess: ISO-8601 in UTC.
    fun formatTimestamp(timestamp: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(timestamp))

    /**
     * Sends body through request within timeoutMillis; when retry is set a failed attempt is made
     * once more. Null when the time runs out or every attempt threw.
     * guess: "retry" means one more attempt after a thrown failure.
     */
    suspend fun <B, R> retryRequest(body: B, retry: Boolean, timeoutMillis: Long, request: suspend (B) -> R): R? =
        withTimeoutOrNull(timeoutMillis) {
            attempt(body, request) ?: if (retry) attempt(body, request) else null
        }

    private suspend fun <B, R> attempt(body: B, request: suspend (B) -> R): R? =
        try {
            request(body)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
}
