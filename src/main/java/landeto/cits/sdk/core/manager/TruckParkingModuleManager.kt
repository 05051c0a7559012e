/*
 * Reads the truck parking module's answers that arrive through the OBU proxy: each is unwrapped
 * and, by its int type, parsed as the parkings in range or a single parking, then handed to the
 * listener. An unknown type or a message that can't be read is only logged.
 */
package landeto.cits.sdk.core.manager

import com.google.gson.Gson
import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.model.enums.TruckParkingModuleType
import landeto.cits.sdk.core.model.response.fleet.parking.TruckParkingByIdResponse
import landeto.cits.sdk.core.model.response.fleet.parking.TruckParkingsInRangeResponse
import landeto.cits.sdk.core.utils.OBUProxyWrapperUtil

class TruckParkingModuleManager(private val webSocketManager: CITSWebSocketManager) {

    var parkingsInRangeListener: ((TruckParkingsInRangeResponse) -> Unit)? = null
    var parkingByIdListener: ((TruckParkingByIdResponse) -> Unit)? = null

    fun unwrapTruckParkingResponse(message: String) {
        val json = OBUProxyWrapperUtil.unwrapAsString(message)
        if (json == null) {
            CITSLogger.logError(TAG, "Error unwrapping Truck Parking message")
            return
        }
        try {
            when (TruckParkingModuleType.fromInt(OBUProxyWrapperUtil.unwrapAsJSONObject(message)?.optInt(TYPE, -1) ?: -1)) {
                TruckParkingModuleType.TRUCK_PARKING_LIST ->
                    parkingsInRangeListener?.invoke(Gson().fromJson(json, TruckParkingsInRangeResponse::class.java))
                TruckParkingModuleType.TRUCK_PARKING ->
                    parkingByIdListener?.invoke(Gson().fromJson(json, TruckParkingByIdResponse::class.java))
                null -> CITSLogger.logError(TAG, "Unknown Truck Parking message: $json")
            }
        } catch (e: Exception) {
            CITSLogger.logError(TAG, "Error parsing Truck Parking message: $e")
        }
    }

    fun destroy() {
        parkingsInRangeListener = null
        parkingByIdListener = null
    }

    companion object {
        private const val TAG = "TruckParkingModuleManager"
        private const val TYPE = "type"
    }
}
