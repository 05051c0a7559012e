/*
 * Parses a ParkingsTripAdviceResponse event into its timestamp, the suggested parkings in array
 * order, and an overall reason; the base class reads the same JSON first.
 */
package landeto.cits.sdk.core.model.response.parking.tripadvice

import landeto.cits.sdk.core.model.response.parking.BaseParkingEvent
import org.json.JSONException
import org.json.JSONObject

internal class ParkingsTripAdviceResponse : BaseParkingEvent {
    val timestamp: String
    val parkings: List<ParkingsTripAdvice>
    val reason: ResponseReason

    constructor() {
        this.timestamp = ""
        this.parkings = emptyList()
        this.reason = ResponseReason.BEST_NUMBER_OF_OPTIONS
    }

    @Throws(JSONException::class)
    constructor(json: JSONObject) : super(json) {
        // A missing timestamp becomes an empty string, and a missing parkings array becomes l21.a.
        timestamp = if (json.has("timestamp")) json.getString("timestamp") else ""
        val jsonArray = if (json.has("parkings")) json.getJSONArray("parkings") else null
        parkings = if (jsonArray != null) {
            val list = ArrayList<ParkingsTripAdvice>()
            val length = jsonArray.length()
            for (i in 0..<length) {
                // One malformed entry throws and aborts the whole response.
                list.add(ParkingsTripAdvice(jsonArray.getJSONObject(i)))
            }
            list
        } else {
            emptyList()
        }
        // Unlike the other fields, reason is required, and a missing key makes getString throw
        // JSONException.
        reason = ResponseReason.fromValue(json.getString("reason"))
    }

    companion object {
        const val TYPE: String = "ParkingsTripAdviceResponse"
    }
}
