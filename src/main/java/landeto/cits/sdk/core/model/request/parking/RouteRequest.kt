/*
 * Asks for a route between two locations with the parkings along it, optionally only free ones
 * and with real-time occupancy, with spoken guidance (useTTS) in the given language.
 */
package landeto.cits.sdk.core.model.request.parking

import android.location.Location
import landeto.cits.sdk.core.utils.Constants
import org.json.JSONObject

object RouteRequest {
    private fun Location.toJSON(): JSONObject = JSONObject().apply {
        put(Constants.Parking.LATITUDE, latitude)
        put(Constants.Parking.LONGITUDE, longitude)
    }

    fun generateRouteRequestStr(
        source: Location,
        destination: Location,
        deviceId: String,
        onlyAvailable: Boolean,
        realTime: Boolean,
        useTTS: Boolean,
        lang: String,
    ): String = JSONObject().apply {
        put(Constants.Types.TYPE, Constants.Types.ROUTE_REQUEST)
        put(Constants.Parking.START, source.toJSON())
        put(Constants.Parking.END, destination.toJSON())
        put(Constants.Registration.DEVICE_ID, deviceId)
        put(Constants.Parking.ONLY_FREE_PARKINGS, onlyAvailable)
        put("realTime", realTime)
        put("useTTS", useTTS)
        put("lang", lang)
    }.toString()
}
