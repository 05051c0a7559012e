/*
 * Turns caught errors into crash records and uploads them in batches through the supplied suspend
 * hook. Each report is added to the queue before the mutex is taken, and the upload inside the
 * lock sends the list the queue hands back, so uploads never overlap. Each record carries the top
 * frame's class, method and line, a trimmed message, the full stack trace and a CRC32-based hash.
 */
package ndrive

import android.os.Build
import java.util.zip.CRC32
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CrashReporter(private val config: AppIdentity, val hook: suspend (CrashUploadBody) -> ApiResult) : CrashReportSink {
    private val channel = Mutex()
    private val queue = ItemQueue<CrashEvent>(ArrayList())

    override suspend fun report(caughtException: CrashEvent) {
        queue.addItem(caughtException)
        channel.withLock {
            uploadReports(queue.takeAll())
        }
    }

    override fun flush() {}

    suspend fun uploadReports(reports: List<CrashEvent>): ApiResult {
        if (reports.isEmpty()) {
            // An empty batch skips the upload and succeeds with an empty result.
            return ResultWrapper2(emptyList<Any>())
        }
        val environ = Extensions.platformName("automotive", "-1.2")
        val records =
            reports.map {
                val stackTrace = Extensions.stackTraceText(it.error)
                val appVersion = config.appVersion
                val osVersion = Build.VERSION.RELEASE
                val className = it.error.stackTrace.firstOrNull()?.className ?: ""
                val methodName = it.error.stackTrace.firstOrNull()?.methodName ?: ""
                // The message starts with the top frame's class name, and a null error message
                // appears as the text null through string concatenation.
                var message = (it.error.stackTrace.firstOrNull()?.className ?: "") + ":" + it.error.message
                // Strip the last match of the volatile part from the message
                val range = StackPatterns.messageRegex.value?.findAll(message)?.lastOrNull()?.range
                // Only the last regex match is cut, and nothing is cut when the pattern is
                // unavailable or finds no match.
                if (range != null) {
                    message = message.removeRange(range)
                }
                // -1 marks a throwable with an empty stack trace, just as the empty strings above
                // do for class and method.
                val lineNumber = it.error.stackTrace.firstOrNull()?.lineNumber ?: -1
                val handled = it.handled
                val fatal = it.fatal
                // The timestamp is taken when each record is built, not passed in with the event.
                val timestamp = System.currentTimeMillis()
                val hashFormat = ResourceStrings.lookup("address_city")
                // The hash is the CRC32 of the UTF-8 stack trace text, formatted through a
                // looked-up resource string, so identical traces give identical hashes.
                val crc = CRC32()
                crc.update(stackTrace.toByteArray(Charsets.UTF_8))
                val hash = String.format(hashFormat, crc.value)
                val date = Extensions.formatTimestamp(timestamp)

                CacheEntryRecord(
                    0L,
                    "",
                    environ,
                    appVersion,
                    osVersion,
                    className,
                    methodName,
                    message,
                    lineNumber,
                    stackTrace,
                    handled,
                    fatal,
                    timestamp,
                    date,
                    hash
                )
            }

        // A null result from the retry helper becomes a failure wrapping an IllegalStateException.
        return Extensions.retryRequest(CrashUploadBody(records), true, 62648L) { hook(it) }
            ?: FailureResult(IllegalStateException())
    }
}
