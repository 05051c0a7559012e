/*
 * Turns an Android Location into JSON position payloads. getGPSPositionString gives a compact
 * short-key form built through getSpeed and getHDOP, while generateCitsGPSPosition nests a fuller
 * gpsPoint inside a VehiclePosition envelope. Both use getMetadata for the emulated flag.
 */
package landeto.cits.sdk.core.model.request

import android.location.Location
import android.os.Build
import landeto.cits.sdk.core.utils.DateHelper
import org.json.JSONObject
import kotlin.math.roundToInt

class GPSPoint {

    var latitude: Float = 0.toFloat()
    var longitude: Float = 0.toFloat()
    var speed: Int = 0
    var version: Float = 0.toFloat()
    var receivedDateTimeUnixMS: Long = 0
    var dateTimeUnixMS: Long = 0
    var engineState: Int = 0
    var providerID: Float = 0.toFloat()
    var qbenchEnabled: Boolean = false
    var hdop: Int = 0
    var heading: Float = 0.toFloat()
    var type: String? = null
    var vehicleID: String? = null
    var vehicleType: Int = 0

    companion object {
        const val TYPE = "GPSPoint"
        private const val REPLAY_ROUTE_PROVIDER = "ReplayRouteLocation"
        private fun getGPSPosition(location: Location, truckId: String? = null, additionalPayload: JSONObject? = null): JSONObject {
            val json = JSONObject()
            json.put("ts", DateHelper.getTimestampUTC())
            json.put("id", truckId)

            json.put("lat", location.latitude)
            json.put("lon", location.longitude)
            json.put("spd", getSpeed(location))
            json.put("b", location.bearing.roundToInt())
            json.put("hdop", getHDOP(location))
            json.put("metadata", getMetadata(location))

            return json
        }

        private fun getHDOP(location: Location): Int {
            // Accuracy in metres is truncated, e.g. 7.9 gives 7; 1 is used when no accuracy is
            // reported.
            return if (location.hasAccuracy()) location.accuracy.toInt() else 1
        }

        private fun getMetadata(location: Location): JSONObject {
            // Since && binds before ||, the location is emulated when the mock check for the
            // running API level is true or the provider is the replay provider; the result is
            // stored as a string.
            val emulated = Build.VERSION.SDK_INT >= 31 && location.isMock || Build.VERSION.SDK_INT < 31 && location.isFromMockProvider || location.provider.equals(REPLAY_ROUTE_PROVIDER)
            return JSONObject().put("emulated", emulated.toString())
        }

        // m/s to km/h, capped at 255
        private fun getSpeed(location: Location): Int {
            // For example 80 m/s gives 288 km/h, which becomes 255.
            val speed = (location.speed * 3.6).toInt()
            return if (speed > 255) 255 else speed
        }

        /**
         * isHistorical has no default, so Kotlin callers skipping the offsets must name it; the
         * Java overloads omit only the offsets.
         */
        @JvmOverloads
        fun generateCitsGPSPosition(location: Location, vehicleOrTrailerId: String?, providerId: Long, dateTimeUnixMSOffset: Long = 0, receivedDateTimeUnixMSOffset: Long = 0, isHistorical: Boolean): JSONObject {
            val payload = JSONObject()
            val gpsPoint = JSONObject()

            payload.put("type", "VehiclePosition")
            payload.put("isHistorical", isHistorical)

            gpsPoint.put("latitude", location.latitude)
            gpsPoint.put("longitude", location.longitude)
            // No 255 cap here: 10 m/s gives 36.
            gpsPoint.put("speed", (location.speed * 3.6).toInt())
            // Event time is the current clock plus its offset, whereas the received time comes
            // from the fix time.
            gpsPoint.put("dateTimeUnixMs", System.currentTimeMillis() + dateTimeUnixMSOffset)
            gpsPoint.put("vehicleId", vehicleOrTrailerId)
            gpsPoint.put("receivedDateTimeUnixMs", location.time + receivedDateTimeUnixMSOffset)
            gpsPoint.put("providerId", providerId)
            gpsPoint.put("version", 1)
            gpsPoint.put("vehicleType", 0)
            gpsPoint.put("gbenchEnabled", 0)
            gpsPoint.put("engineState", 0)
            gpsPoint.put("metadata", getMetadata(location))
            // Accuracy is divided by 5 before truncation, so 12.5 m gives 2; without accuracy the
            // value is 1.
            if (location.hasAccuracy()) gpsPoint.put("hdop", (location.accuracy / 5).toInt()) else gpsPoint.put("hdop", 1)
            gpsPoint.put("heading", location.bearing.roundToInt())

            payload.put("gpsPoint", gpsPoint)
            payload.put("id", vehicleOrTrailerId)

            return payload
        }

        fun getGPSPositionString(location: Location, truckId: String? = null, additionalPayload: JSONObject? = null): String {
            return getGPSPosition(location, truckId, additionalPayload).toString()
        }
    }
}
