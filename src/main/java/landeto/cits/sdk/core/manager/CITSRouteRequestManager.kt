/*
 * Handles route messages on the CITS channel in both directions. It sends set-route and
 * cancel-route requests over the web socket. It also converts incoming route-request responses and
 * route-stopped notifications into model objects and passes them to the registered listener. The
 * two handlers are internal and take the raw JSONObject. While no listener is set, incoming
 * messages are only logged and then discarded.
 */
package landeto.cits.sdk.core.manager

import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.interfaces.RouteRequestMessageListener
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.route.CITSRouteRequest
import landeto.cits.sdk.core.model.request.route.CITSRouteStoppedNotification
import landeto.cits.sdk.core.model.response.route.CitsRouteRequestResponse
import com.google.gson.Gson
import org.json.JSONObject

class CITSRouteRequestManager(private val webSocketManager: CITSWebSocketManager) {

    /**
     * The JSONObject is turned back into a string and passed with the target class to jr1's b. Any
     * exception from that conversion or from the listener callback is caught and logged, so it
     * never reaches the caller.
     */
    internal fun handleRouteRequestResponse(message: JSONObject) {
        CITSLogger.logInfo(TAG, "Route request response, $message")
        try {
            val parser = Gson()
            val result = parser.fromJson(message.toString(), CitsRouteRequestResponse::class.java)
            routeRequestMessageListener?.onRouteRequestResponse(result)

        } catch (error: Exception) {
            error.printStackTrace()
            CITSLogger.logError(TAG, "Error parsing CitsRouteRequestResponse: ${error.message}")
        }
    }

    internal fun handleRouteStoppedNotification(message: JSONObject) {
        CITSLogger.logInfo(TAG, "Received route stopped notification: $message")
        try {
            // Same conversion-and-catch pattern as handleRouteRequestResponse, only with a
            // different target class and listener callback.
            val routeStoppedNotification = Gson().fromJson(message.toString(), CITSRouteStoppedNotification::class.java)
            routeRequestMessageListener?.onRouteStoppedNotification(routeStoppedNotification)
        } catch (error: Exception) {
            error.printStackTrace()
            CITSLogger.logError(TAG, "Error parsing CITSRouteStoppedNotification: ${error.message}")
        }
    }

    /**
     * A null routeId is passed unchanged to citsCancelRouteRequest.
     */
    fun sendCancelRouteRequest(routeId: String? = null) {
        val messageJsonObject = CITSRouteRequest.citsCancelRouteRequest(routeId)
        CITSLogger.logInfo(TAG, "Cancel Route + $messageJsonObject")
        // Both send methods pass false and true as sendMessage's extra flags, which the
        // two-argument calls in CITSRequestManager do not.
        webSocketManager.sendMessage(messageJsonObject, OBUProxyModule.CITS, false, true)
    }

    /**
     * routePolyline is a list of numeric coordinate lists and goes into the message unchanged.
     */
    fun sendSetRouteRequest(routeLegId: String, routePolyline: List<List<Double>>) {
        val messageJsonObject = CITSRouteRequest.citsSetRouteRequest(routeLegId, routePolyline)
        CITSLogger.logInfo(TAG, "Set Route + $messageJsonObject")
        webSocketManager.sendMessage(messageJsonObject, OBUProxyModule.CITS, false, true)
    }

    /**
     * Both handlers read this when a message arrives, so a listener set later misses only messages
     * that have already come in.
     */
    var routeRequestMessageListener: RouteRequestMessageListener? = null

    companion object {
        private const val TAG = "CITSRouteRequestManager"
    }
}
