/*
 * The wrong-way driver detection that runs while the app is in the background: stopDetection stops
 * the WDW session's monitoring (BackgroundWdwAndroidService calls it when the task is removed; the
 * service itself keeps running).
 */
package ndrive

class BackgroundWdwDetector(private val session: MonitoringPresenter) : BackgroundWdwNotifier {
    override fun stopDetection() = session.stopMonitoring()
}
