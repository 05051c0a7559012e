/*
 * Asks for the parkings near a location, optionally only free ones and with real-time occupancy.
 */
package landeto.cits.sdk.core.model.request.parking

import android.location.Location
import landeto.cits.sdk.core.utils.Constants
import org.json.JSONObject

object ParkingsNearRequest {
    /**
     * Latitude and longitude go at the top level, not in a nested position object as in
     * EventSyncRequest.
     */
    fun generateParkingsNearRequestStr(location: Location, deviceId: String, onlyAvailable: Boolean, realTime: Boolean): String =
        JSONObject().apply {
            put(Constants.Types.TYPE, Constants.Types.PARKINGS_NEAR_REQUEST)
            put(Constants.Parking.LATITUDE, location.latitude)
            put(Constants.Parking.LONGITUDE, location.longitude)
            put(Constants.Registration.DEVICE_ID, deviceId)
            put(Constants.Parking.ONLY_FREE_PARKINGS, onlyAvailable)
            // This key is a literal, while the other keys come from Constants.
            put("realTime", realTime)
        }.toString()
}
