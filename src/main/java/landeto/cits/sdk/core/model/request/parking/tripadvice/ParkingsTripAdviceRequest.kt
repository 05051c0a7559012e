/*
 * Describes a request for parking advice along a trip and turns it into JSON, nesting the vehicle
 * info and converting the trip locations into a feature collection.
 */
package landeto.cits.sdk.core.model.request.parking.tripadvice

import android.location.Location
import landeto.cits.sdk.core.extensions.toFeatureCollection
import landeto.cits.sdk.core.model.request.VehicleInfo
import org.json.JSONObject

data class ParkingsTripAdviceRequest (

    val requestId: String,
    val timestamp: String,
    val vehicleInfo: VehicleInfo,
    val trip: List<Location>,
    val tripID: String? = null

) {
    val type = "ParkingsTripAdviceRequest"

    companion object {
        fun toJSONObject(request: ParkingsTripAdviceRequest) : JSONObject {
            return JSONObject().apply {
                put("type", request.type)
                put("requestID", request.requestId)
                put("timestamp", request.timestamp)
                put("trip", request.trip.toFeatureCollection())
                // The trip ID is written only when set, so a null value leaves the key out instead
                // of adding it.
                if(request.tripID != null) put("tripID", request.tripID)
                put("vehicleInfo", VehicleInfo.toJSONObject(request.vehicleInfo))
            }
        }
    }
}
