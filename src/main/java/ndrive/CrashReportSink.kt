/*
 * Where caught errors go to be reported: report takes one event (CrashReporter queues and uploads
 * it), flush pushes out whatever a sink still holds.
 */
package ndrive

interface CrashReportSink {
    suspend fun report(caughtException: CrashEvent)

    fun flush()
}
