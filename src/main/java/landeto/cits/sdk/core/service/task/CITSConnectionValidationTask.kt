/*
 * Measures how long the connection stays marked as down and clears events through a callback once
 * that passes a minute; it also answers server pings with pongs. A check runs once a second and
 * adds EXECUTE_INTERVAL to disconnectTime while isDisconnected is true, and resets it once it is false.
 */
package landeto.cits.sdk.core.service.task

import android.content.Context
import android.util.Log
import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.response.special.Ping
import landeto.cits.sdk.core.model.response.special.Pong
import landeto.cits.sdk.core.utils.DateHelper
import org.json.JSONObject

class CITSConnectionValidationTask(context: Context, webSocketManager: CITSWebSocketManager, val onEventClearCallback: () -> Unit) : BaseCITSTask(context, webSocketManager) {

    companion object {
        private const val EXECUTE_INTERVAL = 1000L
    }

    override val TAG = "ConnectionValidation"

    /**
     * Set from outside this class; only while it is true does each tick add 1000 ms to
     * disconnectTime.
     */
    var isDisconnected = false

    private fun checkConnection() {
        if(this.isDisconnected) {
            this.disconnectTime += EXECUTE_INTERVAL

            //Clear events after 1 minute disconnected without a break
            if(this.disconnectTime > 60000) {
                // The count must exceed 60000, so with 1000 ms ticks the callback fires on the
                // 61st tick in a row and counting restarts from zero.
                onEventClearCallback.invoke()
                this.disconnectTime = 0
            }
        } else {
            // Back online: the next drop counts its minute from zero.
            this.disconnectTime = 0
        }
    }

    override fun onStart() {
        // Runs every 1000 ms with no initial delay.
        scheduleAtFixedRate(this::checkConnection, 1000)
    }

    override fun onStop() { }

    fun sendPong(`object`: JSONObject) {
        try {
            val pingRequest = Ping(`object`)
            // Sends the ping's own timestampCP back together with the current UTC time.
            val pongResponse = Pong(pingRequest.timestampCP, DateHelper.getTimestampUTC())

            webSocketManager.sendMessage(pongResponse.toJSON(), OBUProxyModule.CITS)
        } catch (e: Exception) {
            // Any failure while parsing the ping or sending the pong is only logged, so the caller
            // never sees it.
            Log.e(TAG, "Error sending Pong", e)
        }
    }

    private var disconnectTime: Long = 0

}
