/*
 * Sends a HealthCheck message over the web socket every ten minutes and restarts the service
 * through a callback if no reply comes within a minute or the reply says NOK. A main-looper
 * Handler holds the pending timeout: each send replaces it and each reply cancels it. Start and
 * stop both drop any pending timeout, so a stopped task never restarts the service.
 */
package landeto.cits.sdk.core.service.task

import android.content.Context
import android.os.Handler
import android.os.Looper
import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.utils.DateHelper
import org.json.JSONObject

class CITSHealthCheckTask(context: Context, webSocketManager: CITSWebSocketManager, val restartServiceCallback: () -> Unit) : BaseCITSTask(context, webSocketManager) {

    companion object {
        private const val INTERVAL = 600000L // 10m
        private const val TIME_OUT = 60000L //1m
    }

    override val TAG = "HealthCheck"

    /**
     * Bound to the main looper, so the timeout callback runs on the main thread even though
     * requests go out from the scheduler thread.
     */
    private val healthCheckResponseHandler = Handler(Looper.getMainLooper())

    fun handleHealthCheckResponse(`object`: JSONObject) {
        // Cancelled before status is read, so a reply without a status field still stops the
        // timeout, and getString then throws.
        healthCheckResponseHandler.removeCallbacksAndMessages(null)

        val status = `object`.getString("status")

        var message = "[HEALTH CHECK] Response status: $status"

        if(`object`.has("errors")){
            message += " (errors: ${`object`.getJSONArray("errors")})"
        }

        CITSLogger.logInfo(TAG, message)

        // Only exactly "NOK" restarts; any other status, even with errors attached, is just
        // logged.
        if(status == "NOK"){
            CITSLogger.logError(TAG, "[HEALTH CHECK] \"NOK\" response, stop service")
            restartServiceAndConnections()
        }
    }

    private fun restartServiceAndConnections(){
        restartServiceCallback.invoke()
    }

    private fun sendHealthCheckRequest() {
        val message = JSONObject()
        message.put("type", "HealthCheck")
        message.put("sessionID", sessionId)
        // Falls back to 0 while no registration has been set.
        message.put("userID", if(isServiceRegistrationInitialized) serviceRegistration.priorityId else 0)
        message.put("lastPositionTransmissionTimestamp", DateHelper.getTimestampUTC())

        webSocketManager.sendMessage(message, OBUProxyModule.CITS)

        //Wait 1 minute without response and restart service
        healthCheckResponseHandler.removeCallbacksAndMessages(null)
        // Removing first keeps at most one timeout pending. For example, a request sent at 0 ms
        // with no reply restarts the service at 60000 ms.
        healthCheckResponseHandler.postDelayed({ restartServiceAndConnections() }, TIME_OUT)
    }

    override fun onStart() {
        healthCheckResponseHandler.removeCallbacksAndMessages(null)
        // The first request goes out only after 600000 ms, not right at start.
        scheduleAtFixedRate(this::sendHealthCheckRequest, INTERVAL, INTERVAL)
    }

    override fun onStop() {
        healthCheckResponseHandler.removeCallbacksAndMessages(null)
    }
}
