/*
 * Builds outgoing parking, route, event-confirmation and monitoring messages from the request
 * model classes and sends each to the CITS proxy module over the shared web socket manager. Every
 * method is fire-and-forget: it returns nothing and does not wait for a reply. Each logs only
 * after sendMessage returns. For the methods marked @Throws, a JSONException raised while building
 * the message reaches the caller before anything is sent.
 */
package landeto.cits.sdk.core.manager

import android.location.Location
import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.model.enums.monitoring.UseCase
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.EventConfirmation
import landeto.cits.sdk.core.model.request.MonitoringAlert
import landeto.cits.sdk.core.model.request.MonitoringEvaluationEvent
import landeto.cits.sdk.core.model.request.MonitoringEvent
import landeto.cits.sdk.core.model.request.VehicleInfo
import landeto.cits.sdk.core.model.request.parking.ParkingRequest
import landeto.cits.sdk.core.model.request.parking.ParkingsNearRequest
import landeto.cits.sdk.core.model.request.parking.RouteRequest
import landeto.cits.sdk.core.model.request.parking.tripadvice.ParkingsTripAdviceRequest
import org.json.JSONException

class CITSRequestManager(
    val webSocketManager: CITSWebSocketManager
) {
    /**
     * The message is built from only the device id and the jwt, with no location or filtering
     * options.
     */
    fun requestParking(deviceId: String, jwt: String) {
        val parkingsRequest = ParkingRequest.generateParkingRequestStr(deviceId, jwt)
        webSocketManager.sendMessage(parkingsRequest, OBUProxyModule.CITS)
        CITSLogger.logInfo(TAG, "Parkings requested")
    }

    @JvmOverloads
    @Throws(JSONException::class)
    fun requestParkingTripAdvice(
        deviceId: String,
        jwt: String,
        vehicleInfo: VehicleInfo,
        points: List<Location>,
        area: String? = null
    ) {
        // area may be null and is passed to the request model unchanged.
        val body = ParkingsTripAdviceRequest(
            deviceId, jwt, vehicleInfo, points, area
        )
        // The model is converted by ParkingsTripAdviceRequest.toJSONObject; if that throws, no
        // message is sent and no log line is written.
        webSocketManager.sendMessage(
            ParkingsTripAdviceRequest.toJSONObject(body),
            OBUProxyModule.CITS
        )
        CITSLogger.logInfo(TAG, "Parkings requested")
    }

    /**
     * Unlike requestParking, this request carries no jwt. onlyAvailable and realTime are forwarded
     * as they are.
     */
    fun requestParkingsNear(location: Location, deviceId: String, onlyAvailable : Boolean, realTime : Boolean) {
        val parkingsRequest = ParkingsNearRequest.generateParkingsNearRequestStr(location, deviceId, onlyAvailable, realTime)
        webSocketManager.sendMessage(parkingsRequest, OBUProxyModule.CITS)
        CITSLogger.logInfo(TAG, "ParkingsNear requested")
    }

    fun requestRoute(
        source: Location,
        destination: Location,
        deviceId: String,
        onlyAvailable: Boolean,
        realTime: Boolean,
        useTTS: Boolean,
        lang: String
    ) {
        // Sends both endpoints together with the filter flags, useTTS and lang in one message.
        val routeRequest = RouteRequest.generateRouteRequestStr(
            source,
            destination,
            deviceId,
            onlyAvailable,
            realTime,
            useTTS,
            lang
        )
        webSocketManager.sendMessage(routeRequest, OBUProxyModule.CITS)
        CITSLogger.logInfo(TAG, "Route requested")
    }

    /**
     * status is forwarded as an Int with no range check here.
     */
    fun sendEventConfirmation(id: String, userID: String, status: Int) {
        val eventConfirmationRequest = EventConfirmation.generateEventConfirmationStr(id, userID, status)
        webSocketManager.sendMessage(eventConfirmationRequest, OBUProxyModule.CITS)
        CITSLogger.logInfo(TAG, "Event confirmed from client: $id")
    }

    @Throws(JSONException::class)
    fun sendEventMonitoringAndEvaluation(case: UseCase, event: MonitoringEvent, alert: MonitoringAlert, id: String) {
        // The generated message is serialized with toString before it is sent.
        val monitoringEvaluationMessage = MonitoringEvaluationEvent.generateMonitoringAndEvaluationMessage(case, event, alert, id)
        webSocketManager.sendMessage(monitoringEvaluationMessage.toString(), OBUProxyModule.CITS)
        CITSLogger.logInfo(TAG, "Monitoring and evaluation sent for use case ${case.name}")
    }

    companion object {
        private const val TAG = "RequestManager"
    }
}
