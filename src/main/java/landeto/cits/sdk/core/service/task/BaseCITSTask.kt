/*
 * Base for periodic tasks that share a web socket manager: subclasses implement onStart and onStop
 * and queue work through scheduleAtFixedRate on a single-thread executor. start sets isRunning
 * before onStart; stop clears it, shuts the executor down and then calls onStop. Session id,
 * registration and configuration arrive through updateConfiguration, which must run before
 * subclass code reads the lateinit fields, or that read throws.
 */
package landeto.cits.sdk.core.service.task

import android.content.Context
import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.model.data.CITSConfiguration
import landeto.cits.sdk.core.model.data.CITSRegistration
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

abstract class BaseCITSTask(
    val context: Context,
    val webSocketManager: CITSWebSocketManager
) {

    /**
     * A shut-down executor rejects new work, so scheduleAtFixedRate replaces this one after stop.
     */
    private var scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    var isRunning = false
        private set

    lateinit var serviceConfiguration: CITSConfiguration

    /**
     * Lets callers test the registration first, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    val isServiceRegistrationInitialized: Boolean get() = this::serviceRegistration.isInitialized
    lateinit var serviceRegistration: CITSRegistration

    var sessionId = ""
        private set

    abstract fun onStart()

    abstract fun onStop()

    abstract val TAG: String

    fun restart() {
        CITSLogger.logDebug(TAG, "Restarting task")
        // stop shuts the executor down first, so the jobs that onStart schedules land on a fresh
        // executor instead of running twice.
        stop()
        start()
    }

    /**
     * Synchronized so two callers can't both replace the executor; period and initialDelay are in
     * milliseconds, and the initial delay defaults to zero.
     */
    @Synchronized
    fun scheduleAtFixedRate(hk: () -> Unit, period: Long, initialDelay: Long = 0) {
        if(scheduler.isShutdown) scheduler = Executors.newSingleThreadScheduledExecutor()
        scheduler.scheduleAtFixedRate({ hk() }, initialDelay, period, TimeUnit.MILLISECONDS)
    }

    fun start() {
        isRunning = true
        onStart()
        CITSLogger.logDebug(TAG, "Task started")
    }

    fun stop() {
        isRunning = false
        scheduler.shutdown()
        onStop()
        CITSLogger.logDebug(TAG, "Task stopped")
    }

    fun updateConfiguration(sessionId: String, serviceRegistration: CITSRegistration, serviceConfiguration: CITSConfiguration) {
        this.serviceRegistration = serviceRegistration
        this.serviceConfiguration = serviceConfiguration
        this.sessionId = sessionId
    }
}
