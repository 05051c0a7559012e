/*
 * Models a driver service-times response and builds it from a JSON message, returning null instead
 * of throwing when parsing fails.
 */
package landeto.cits.sdk.core.model.response

import landeto.cits.sdk.core.interfaces.CITSLogger
import com.google.gson.Gson

data class DriverServiceTimes(
    val type: Int = 1,
    val success: Boolean,
    val serviceTimes: ServicesTimes
) {

    companion object {

        private const val TAG = "[DriverServiceTimesResponse]"

        fun fromMessage(message: String): DriverServiceTimes? {
            return try {
                return Gson().fromJson(message, DriverServiceTimes::class.java)
            } catch (e: Exception) {
                CITSLogger.logError(
                    TAG,
                    "Error trying to parse DriverServiceTimesResponse response: ${e.localizedMessage}")
                null
            }
        }
    }
}
