/*
 * Time stamps for C-ITS messages: the current time in UTC as ISO-8601 text with milliseconds,
 * for example 2024-05-01T12:30:05.123Z.
 */
package landeto.cits.sdk.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateHelper {
    @JvmStatic
    fun getTimestampUTC(): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date())
    }
}
