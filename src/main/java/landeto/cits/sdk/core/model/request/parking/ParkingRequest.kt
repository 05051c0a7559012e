/*
 * Asks for the parkings available to a device, authorised by its jwt.
 */
package landeto.cits.sdk.core.model.request.parking

import landeto.cits.sdk.core.utils.Constants
import org.json.JSONObject

object ParkingRequest {
    fun generateParkingRequestStr(deviceId: String, jwt: String): String =
        JSONObject().apply {
            put(Constants.Types.TYPE, Constants.Types.PARKINGS_REQUEST)
            put(Constants.Registration.DEVICE_ID, deviceId)
            put("jwt", jwt)
        }.toString()
}
