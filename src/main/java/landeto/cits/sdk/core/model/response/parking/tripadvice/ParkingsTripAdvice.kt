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
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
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
        parking = getGson().fromJson(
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
         * Builds a new Gson on every call, with the deserializer registered for GeoJSONObject and
         * all its subtypes.
         */
        private fun getGson(): Gson {
            // Parses any GeoJSON object from its JSON text
            val deserializer = JsonDeserializer<GeoJSONObject> { json, _, _ ->
                GeoJSON.parse(JSONObject(json.toString()))
            }
            return GsonBuilder()
                .registerTypeHierarchyAdapter(GeoJSONObject::class.java, deserializer)
                .create()
        }
    }
}
