/*
 * Describes a vehicle by type, optional subtype, weight and dimensions, and converts it to a JSON
 * object on request. Dimensions and weight default to zero, which the converter treats as unknown.
 */
package landeto.cits.sdk.core.model.request

import org.json.JSONObject

data class VehicleInfo(
    var vehicleType: String,
    var vehicleSubType: String?,
    val vehicleWeight: Int = 0,
    val vehicleWidth: Double = 0.0,
    val vehicleLength: Double = 0.0,
    val vehicleHeight: Double = 0.0
) {
    companion object {
        /**
         * A null subtype is written as an empty string, so the subtype key is always present. For
         * example, height 0.0 with weight 3500 yields only vehicleType, vehicleSubType and
         * vehicleWeight.
         */
        fun toJSONObject(vehicleInfo: VehicleInfo): JSONObject {
            val jsonObject = JSONObject()
                .put("vehicleType", vehicleInfo.vehicleType)
                .put("vehicleSubType", vehicleInfo.vehicleSubType ?: "")

            // Dimensions and weight are only added when they are positive
            if (vehicleInfo.vehicleHeight > 0) {
                jsonObject.put("vehicleHeight", vehicleInfo.vehicleHeight)
            }
            if (vehicleInfo.vehicleWeight > 0) {
                jsonObject.put("vehicleWeight", vehicleInfo.vehicleWeight)
            }
            if (vehicleInfo.vehicleWidth > 0) {
                jsonObject.put("vehicleWidth", vehicleInfo.vehicleWidth)
            }
            if (vehicleInfo.vehicleLength > 0) {
                jsonObject.put("vehicleLength", vehicleInfo.vehicleLength)
            }

            return jsonObject
        }
    }
}
