/*
 * Where caught errors are reported (CrashReporter queues and uploads them).
 */
package ndrive

interface CrashReportSink {
    suspend fun report(caughtException: CrashEvent)

    fun flush()
}
