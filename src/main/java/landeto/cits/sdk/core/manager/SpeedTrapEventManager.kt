/*
 * Sends speed trap events to the OBU proxy and logs the proxy's answers; nothing is reported back
 * to callers.
 */
package landeto.cits.sdk.core.manager

import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.SpeedTrapEventRequest
import landeto.cits.sdk.core.model.response.SpeedTrapEventResponse
import landeto.cits.sdk.core.utils.OBUProxyWrapperUtil

internal class SpeedTrapEventManager(private val webSocketManager: CITSWebSocketManager) {

    companion object {
        private const val TAG = "SpeedTrapEventManager"
    }

    private fun handleSpeedTrapEventResponse(response: String) {
        // Responses that do not parse are dropped without a log; parsed ones are only logged,
        // whether they report success or an error.
        val speedTrapResponse = SpeedTrapEventResponse.fromMessage(response) ?: return
        when (speedTrapResponse.success) {
            true -> CITSLogger.logInfo(TAG,"SpeedTrapEvent Successfully added: ${speedTrapResponse.message}")
            false -> CITSLogger.logInfo(TAG,"SpeedTrapEvent error: ${speedTrapResponse.message}")
        }
    }

    fun sendSpeedTrapEvent(speedTrapEventRequest: SpeedTrapEventRequest) {
        CITSLogger.logInfo(TAG,"Sending speed trap event: ${speedTrapEventRequest.type}")
        // Nothing waits for the answer: the result arrives later through
        // unwrapSpeedTrapEventResponse, with no timeout.
        webSocketManager.sendMessage(speedTrapEventRequest.speedTrapRequestString, OBUProxyModule.SPEED_TRAP_EVENT)
    }

    /**
     * An unwrap failure is logged as an error and has no other effect.
     */
    fun unwrapSpeedTrapEventResponse(response: String) {
        OBUProxyWrapperUtil.unwrapAsString(response)
            ?.let { handleSpeedTrapEventResponse(it) }
            ?: run {
                CITSLogger.logError(TAG,"Error unwrapping speed trap event (306) message")
            }
    }
}
