/*
 * Pair of vehicle type and subtype, with a helper that builds one from a JSONObject.
 */
package landeto.cits.sdk.core.model.response.generalObjects

import com.google.gson.Gson
import org.json.JSONObject

data class SourceVehicle(val vehicleType: SourceVehicleType, val vehicleSubType: SourceVehicleSubType) {

    companion object {
        fun getServiceVehicleWhat(jsonObject: JSONObject) : SourceVehicle? {
            return try {
                Gson().fromJson(jsonObject.toString(), SourceVehicle::class.java)
                    ?.takeIf { (it.vehicleType as SourceVehicleType?) != null && (it.vehicleSubType as SourceVehicleSubType?) != null }
            } catch (e : Exception) {
                // Any exception thrown by the jr1().b call yields null, so callers must handle a
                // missing result.
                null
            }
        }
    }
}
