/*
 * Periodically reads the latest motion samples from a CITSSensorManager, formats them with
 * SensorData.generateSensorString and sends them over the web socket to the CITS module. onStart
 * starts the sensor manager and schedules collectAndSendSensorData at a fixed period. Each tick
 * also starts or stops the manager to match sensorSamplingEnabled. The first sample's timestamp is
 * kept as a reference and passed to every later formatting call.
 */
package landeto.cits.sdk.core.service.task

import android.content.Context
import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.manager.CITSSensorManager
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.SensorData

class CITSSensorSamplingTask(context: Context, webSocketManager: CITSWebSocketManager) : BaseCITSTask(context, webSocketManager) {

    private val sensorManager = CITSSensorManager(context)

    override val TAG: String
        get() = "MotionSensor"

    /**
     * Zero means no reference yet. It is set once from the first non-empty batch and the shown
     * code never resets it.
     */
    private var initialSensorDateTime: Long = 0

    var sensorSamplingEnabled: Boolean = false
        set(value) {
            // Restarts only on a real change, so assigning the same value again does nothing.
            val hasChanged = field != value
            field = value

            if (hasChanged) {
                restart()
            }
        }

    fun collectAndSendSensorData() {
        // While disabled, a tick only stops the manager if it is running, and sends nothing.
        if (!sensorSamplingEnabled) {
            sensorManager.takeIf { it.isStarted }?.stop()
            return
        }

        // Starts the manager again if an earlier disabled tick stopped it.
        sensorManager.takeIf { !it.isStarted }?.start()

        try {
            val sensorData = sensorManager.getLastKnownSensorData()

            if (sensorData.isNotEmpty()) {
                // For example, if the first batch starts at timestamp 5000, every later batch is
                // formatted against 5000.
                if (initialSensorDateTime == 0L) {
                    initialSensorDateTime = sensorData[0].timestamp
                }

                val formattedData = SensorData.generateSensorString(sensorData, sessionId, initialSensorDateTime)
                webSocketManager.sendMessage(formattedData, OBUProxyModule.CITS)
            }
        } catch (e: Exception) {
            CITSLogger.logError(TAG, "Error sending motion data: $e")
        }
    }

    override fun onStart() {
        sensorManager.start()
        scheduleAtFixedRate(::collectAndSendSensorData, SENSOR_SAMPLING_FREQUENCY)
    }

    override fun onStop() {
        sensorManager.stop()
    }

    companion object {
        /**
         * Period handed to scheduleAtFixedRate in onStart.
         */
        private const val SENSOR_SAMPLING_FREQUENCY = 1000L
    }
}
