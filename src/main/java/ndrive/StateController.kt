/*
 * Declares starting and stopping a run, with observable progress and started and stopped flags.
 */
package ndrive

interface StateController {
    fun start()
    fun stop()
    fun getState(): Observable2<ApkDownloadProgress>
    fun isRunning(): Boolean
    fun observeStarted(): Observable2<Boolean>
    fun observeStopped(): Observable2<Boolean>
}
