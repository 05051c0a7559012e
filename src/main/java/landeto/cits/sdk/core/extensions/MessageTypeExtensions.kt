/*
 * Tells the server's messages apart by their "type". Where the code names a type (route responses,
 * route stopped, TLC priority, trip advice, ping/pong) that value is used; the other type values
 * are not in the code and are written as the class or module name they stand for (a guess to
 * review). Behind the OBU proxy the envelope's type is the proxy module's name, as
 * OBUProxyWrapperUtil writes it.
 */
package landeto.cits.sdk.core.extensions

import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.route.CITSRouteRequest
import landeto.cits.sdk.core.model.request.route.CITSRouteStoppedNotification
import landeto.cits.sdk.core.model.response.*
import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent
import landeto.cits.sdk.core.model.response.parking.BaseParkingEvent
import landeto.cits.sdk.core.model.response.parking.tripadvice.ParkingsTripAdviceResponse
import landeto.cits.sdk.core.model.response.special.PositionRate
import landeto.cits.sdk.core.model.response.special.Timestamp
import landeto.cits.sdk.core.utils.Constants
import org.json.JSONObject

private fun JSONObject.typeIs(type: String): Boolean = optString(Constants.Types.TYPE) == type

// Direct C-ITS messages
fun JSONObject.isRegistrationDone(): Boolean = typeIs("RegistrationDone")
fun JSONObject.isTyrePressureMeasurement(): Boolean = typeIs("TyrePressureMeasurement")
fun JSONObject.isSetRouteResponse(): Boolean = typeIs(CITSRouteRequest.TYPE_SET_RESPONSE)
fun JSONObject.isCancelRouteResponse(): Boolean = typeIs(CITSRouteRequest.TYPE_CANCEL_RESPONSE)
fun JSONObject.isRouteStoppedNotification(): Boolean = typeIs(CITSRouteStoppedNotification.TYPE)
fun JSONObject.isHealthCheckResponse(): Boolean = typeIs("HealthCheckResponse")
fun JSONObject.isCustomGPSInterval(): Boolean = typeIs(PositionRate.TYPE)
fun JSONObject.shouldResetCustomGPSInterval(): Boolean = typeIs(PositionRate.TYPE_RESET)
fun JSONObject.isPingRequest(): Boolean = typeIs("Ping")
fun JSONObject.isTLCPriorityResponse(): Boolean = typeIs(TLCPriority.TYPE)
fun JSONObject.isTimestamp(): Boolean = typeIs(Timestamp.TYPE)
fun JSONObject.isSyncRequest(): Boolean = typeIs("SyncRequest")
fun JSONObject.isSlowMovingVehicleEvent(): Boolean = typeIs("SlowMovingVehicle")
fun JSONObject.isEventDeletion(): Boolean = typeIs("EventDeletion")
/** An error message is the one that carries an errorType (what ErrorType reads). */
fun JSONObject.isErrorEvent(): Boolean = has("errorType")
/** Every CITS event carries its info block (eventID, version...), which BaseEvent reads. */
fun JSONObject.isCITSEvent(): Boolean = has(Constants.Types.TYPE) && has("info")

// OBU proxy envelopes
private fun JSONObject.moduleIs(module: String): Boolean = optString(Constants.Types.TYPE) == module
fun JSONObject.isOBUHelloResponse(): Boolean = moduleIs(OBUProxyModule.NONE.name)
fun JSONObject.isClientUpdateResponse(): Boolean = moduleIs(OBUProxyModule.CLIENT_UPDATE.name)
fun JSONObject.isConnectionStatusUpdate(): Boolean = moduleIs("CONNECTION_STATUS")
fun JSONObject.isOBUTypeEcho(): Boolean = moduleIs("ECHO")
fun JSONObject.isOBUTypeGPS(): Boolean = moduleIs(OBUProxyModule.GPS.name)
fun JSONObject.isOBUTypeCITS(): Boolean = moduleIs(OBUProxyModule.CITS.name)
fun JSONObject.isOBUTypeFleetMetadata(): Boolean = moduleIs(OBUProxyModule.FLEET_META.name)
fun JSONObject.isOBUTypeFleetDispatchMessage(): Boolean = moduleIs("FLEET_DISPATCH")
fun JSONObject.isOBUTypeTruckParking(): Boolean = moduleIs("TRUCK_PARKING")
fun JSONObject.isSpeedTrapEventResponse(): Boolean = moduleIs(OBUProxyModule.SPEED_TRAP_EVENT.name)
fun JSONObject.isDriverServiceTimesResponse(): Boolean = moduleIs(OBUProxyModule.DRIVER_SERVICE_TIMES.name)
fun JSONObject.isOBUTypeJob(): Boolean = moduleIs(OBUProxyModule.JOB.name)
fun JSONObject.isOBUTypeCompany(): Boolean = moduleIs("COMPANY")
fun JSONObject.isOBUTypeNavigation(): Boolean = moduleIs(OBUProxyModule.NAVIGATION.name)

// Event parsing
/** The parking message for the type (trip advice), or null for any other type. */
fun JSONObject.getParkingEvent(): BaseParkingEvent? =
    if (typeIs(ParkingsTripAdviceResponse.TYPE)) parseOrNull { ParkingsTripAdviceResponse(this) } else null

private val GENERAL_EVENTS: Map<String, (JSONObject) -> BaseEvent> = mapOf(
    "Accident" to ::Accident,
    "AccidentInvestigation" to ::AccidentInvestigation,
    "AccidentWithLorry" to ::AccidentWithLorry,
    "AnimalsOnTheRoad" to ::AnimalsOnTheRoad,
    "BrokenDownLorry" to ::BrokenDownLorry,
    "BrokenDownVehicle" to ::BrokenDownVehicle,
    "ClearanceWorks" to ::ClearanceWorks,
    "DangerousDrivingConditions" to ::DangerousDrivingConditions,
    "DenseTrafficSurroundingOnramp" to ::DenseTrafficSurroundingOnramp,
    "GhostDriver" to ::GhostDriver,
    "IceOnTheRoad" to ::IceOnTheRoad,
    "IncomingEmergencyVehicle" to ::IncomingEmergencyVehicle,
    "MaintenanceWorks" to ::MaintenanceWorks,
    "OilOnTheRoad" to ::OilOnTheRoad,
    "PeopleOnTheRoad" to ::PeopleOnTheRoad,
    "ResurfacingWorks" to ::ResurfacingWorks,
    "RoadMarkingWorks" to ::RoadMarkingWorks,
    "RoadWorks" to ::RoadWorks,
    "SlipperyRoad" to ::SlipperyRoad,
    "SlowMovingMaintenanceVehicle" to ::SlowMovingMaintenanceVehicle,
    "SlowMovingVehicle" to ::SlowMovingVehicle,
    "SpillageOnTheRoad" to ::SpillageOnTheRoad,
    "StaticSpeedLimit" to ::StaticSpeedLimit,
    "StationaryEmergencyVehicle" to ::StationaryEmergencyVehicle,
    TrafficLight.TYPE to ::TrafficLight,
    "TrafficCongestion" to ::TrafficCongestion,
)

/** The event class for the type (the type value is the class name), or null for an unknown type. */
fun JSONObject.getGeneralEvent(): BaseEvent? =
    GENERAL_EVENTS[optString(Constants.Types.TYPE)]?.let { parse -> parseOrNull { parse(this) } }

/** A slow-moving-vehicle message as its event, or null when it doesn't parse. */
fun getSlowMovingVehicleEvent(json: JSONObject): SlowMovingVehicle? = parseOrNull { SlowMovingVehicle(json) }

private inline fun <T> parseOrNull(parse: () -> T): T? = try {
    parse()
} catch (e: Exception) {
    CITSLogger.logError("MessageTypes", "Error parsing event: $e")
    null
}
