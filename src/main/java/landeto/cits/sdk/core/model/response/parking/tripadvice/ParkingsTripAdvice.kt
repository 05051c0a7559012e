/*
 * Builds one parking suggestion from a trip advice JSON object: the parking details, why it was
 * chosen, and an optional GeoJSON reroute. The no-argument constructor instead gives an empty
 * Parking, an UNKNOWN reason and no reroute.
 */
package landeto.cits.sdk.core.model.response.parking.tripadvice

import landeto.cits.sdk.core.model.response.parking.submodel.v2.Parking
import landeto.cits.sdk.core.model.response.parking.submodel.v2.ParkingReason
import com.cocoahero.android.geojson.FeatureCollection
import com.cocoahero.android.geojson.GeoJSONObject
import com.cocoahero.android.geojson.GeoJSON
import ndrive.dt4
import ndrive.fs4
import com.google.gson.Gson
import ndrive.kr1
import ndrive.n52
import ndrive.ws4
import org.json.JSONException
import org.json.JSONObject

internal class ParkingsTripAdvice {
    val parking: Parking
    val reason: ParkingReason
    val reroute: FeatureCollection?

    constructor() {
        this.parking = Parking()
        this.reason = ParkingReason.UNKNOWN
        this.reroute = null
    }

    @Throws(JSONException::class)
    constructor(json: JSONObject) {
        // The parking.parkingInfo path is required, since getJSONObject throws JSONException when
        // either key is missing, while reason and reroute may be absent.
        parking = getGson().b(
                json.getJSONObject("parking")
                    .getJSONObject("parkingInfo")
                    .toString(),
                Parking::class.java
            )
        reason = if (json.has("reason")) ParkingReason.fromValue(json.getString("reason"))
        else ParkingReason.UNKNOWN
        reroute =
            if (json.has("reroute")) FeatureCollection(json.getJSONObject("reroute")) else null
    }

    companion object {
        /**
         * Builds a new jr1 from kr1 on every call, after adding to builder.f an entry that pairs
         * the deserializer with GeoJSONObject.
         */
        private fun getGson(): Gson {
            val builder = kr1()
            // Parses any GeoJSON object from its JSON text
            val deserializer = n52<GeoJSONObject> { json, _, _ ->
                GeoJSON.parse(JSONObject(json.toString()))
            }
            builder.f.add(fs4.b(deserializer, GeoJSONObject::class.java))
            // A second entry goes into builder.e only when the deserializer is also a ws4.
            if ((deserializer as Any) is ws4) {
                builder.e.add(dt4(GeoJSONObject::class.java, deserializer as ws4))
            }
            return builder.a()
        }
    }
}
