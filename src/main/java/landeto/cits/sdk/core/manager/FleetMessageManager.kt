/*
 * Reads the fleet messages that arrive through the OBU proxy. The answer to a fleet metadata
 * update settles the stored update callback once with its "success" value (false when it can't be
 * read); a fleet dispatch message is handed, unwrapped, to the dispatch listener.
 */
package landeto.cits.sdk.core.manager

import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.utils.OBUProxyWrapperUtil

class FleetMessageManager(private val webSocketManager: CITSWebSocketManager) {

    /** The session the fleet messages belong to, as the service sets it on connect. */
    var sessionId: String? = null
        private set

    private var fleetMetadataUpdateCallback: ((Boolean) -> Unit)? = null

    var fleetDispatchListener: ((String) -> Unit)? = null

    fun setSessionId(sessionId: String) {
        this.sessionId = sessionId
    }

    fun setFleetMetadataUpdateCallback(callback: ((Boolean) -> Unit)?) {
        fleetMetadataUpdateCallback = callback
    }

    fun unwrapFleetMetadataMessage(message: String) {
        val json = OBUProxyWrapperUtil.unwrapAsJSONObject(message)
        if (json == null) CITSLogger.logError(TAG, "Error unwrapping fleet metadata message")
        val success = json?.optBoolean(SUCCESS, false) ?: false
        fleetMetadataUpdateCallback?.invoke(success)
        fleetMetadataUpdateCallback = null
    }

    fun unwrapFleetDispatchMessage(message: String) {
        OBUProxyWrapperUtil.unwrapAsString(message)?.let { fleetDispatchListener?.invoke(it) }
            ?: CITSLogger.logError(TAG, "Error unwrapping fleet dispatch message")
    }

    fun destroy() {
        fleetMetadataUpdateCallback = null
        fleetDispatchListener = null
        sessionId = null
    }

    companion object {
        private const val TAG = "FleetMessageManager"
        private const val SUCCESS = "success"
    }
}
