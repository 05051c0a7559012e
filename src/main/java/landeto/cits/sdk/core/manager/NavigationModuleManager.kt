/*
 * Sends navigation destination and cancel requests over the shared web socket on the NAVIGATION
 * module, and logs the replies it receives. Incoming payloads are unwrapped to JSON and checked
 * for a success flag. Their type and message are then written to the info or error log. No
 * listener is told, and no state is kept between calls.
 */
package landeto.cits.sdk.core.manager

import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.model.data.LatLng
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.fleet.navigation.NavigationModuleRequests
import landeto.cits.sdk.core.utils.OBUProxyWrapperUtil
import org.json.JSONObject

class NavigationModuleManager(private val webSocketManager: CITSWebSocketManager) {

    /* ----------------------------------------------------------------
       HANDLE NAVIGATION MESSAGES
       ---------------------------------------------------------------- */
    /**
     * Handle the Navigation message sent from the Flux.
     * @param json JSONObject response message
     */
    private fun handleNavigationMessage(json: JSONObject) {
        // Messages without a success key are ignored. Both branches read type and message with
        // getInt and getString, which throw a JSONException if either key is missing. A reply that
        // lacks them ends in an exception rather than a log line.
        if (json.has(SUCCESS)) {
            if (json.getBoolean(SUCCESS)) {
                CITSLogger.logInfo(TAG, "type: ${json.getInt(TYPE)}, message: ${json.getString(MESSAGE)}, success: true")
            } else {
                CITSLogger.logError(TAG, "type: ${json.getInt(TYPE)}, message: ${json.getString(MESSAGE)}, success: false")
            }
        }
    }

    /* ----------------------------------------------------------------
       PUBLIC FUNCTIONS
       ---------------------------------------------------------------- */
    /**
     * Unwrap the message sent from the Flux, transforming into a JSONObject
     * @param message payload message from the Flux
     */
    fun unwrapNavigationModuleMessage(message: String) {
        // The elvis branch runs only when unwrapAsJSONObject gives null, because
        // handleNavigationMessage returns Unit.
        OBUProxyWrapperUtil.unwrapAsJSONObject(message)?.let {
            handleNavigationMessage(it)
        } ?: CITSLogger.logError(TAG, "Error unwrapping Navigation Module (401) message")
    }

    /**
     * Send via the socket, the necessary parameters allowing the Flux to receive a [navigationDestination] model
     */
    fun setNavigationDestination(
        origin: LatLng, destination: LatLng,
        categoryCar: String = ""
    ){
        // This only builds the request from the two coordinates and the car category. Any answer
        // is merely logged by handleNavigationMessage.
        val navigationDestination = NavigationModuleRequests.setNavigationDestination(
            origin, destination, categoryCar)

        // Only the message and module are passed, so sendMessage's defaults apply to its other
        // parameters. The job requests instead pass false and true explicitly.
        webSocketManager.sendMessage(navigationDestination, OBUProxyModule.NAVIGATION)
    }

    /**
     * Send via the socket, the necessary parameters allowing the Flux to cancel current [navigationDestination]
     */
    fun cancelNavigationDestination(){
        // The cancel request carries no arguments, so it always refers to whatever destination is
        // current.
        val cancel = NavigationModuleRequests.cancelNavigationDestination()
        webSocketManager.sendMessage(cancel, OBUProxyModule.NAVIGATION)
    }

    /* ----------------------------------------------------------------
       CONSTANTS
       ---------------------------------------------------------------- */
    companion object {
        /**
         * TAG is public here, unlike in the job manager, and is used for every log line this class
         * writes.
         */
        const val TAG = "NavigationModuleManager"
        /**
         * MESSAGE, TYPE and SUCCESS are the JSON keys read from each navigation reply.
         */
        const val MESSAGE = "message"
        const val TYPE = "type"
        const val SUCCESS = "success"
    }
}
