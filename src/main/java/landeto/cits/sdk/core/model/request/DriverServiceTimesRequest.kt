/*
 * Asks the OBU's driver-service-times module for the driver's current driving and resting times.
 * Like the other module requests (SpeedTrapEventRequest), it carries an int type, 1 for the
 * module's one request (the value is not in the code: a guess).
 */
package landeto.cits.sdk.core.model.request

import org.json.JSONObject

object DriverServiceTimesRequest {
    const val TYPE = 1

    fun driverServiceTimesRequest(): JSONObject = JSONObject().put("type", TYPE)
}
