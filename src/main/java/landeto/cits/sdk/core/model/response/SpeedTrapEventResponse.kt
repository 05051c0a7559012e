/*
 * Models a speed-trap event reply with a type code, success flag and message, built from JSON by
 * fromMessage.
 */
package landeto.cits.sdk.core.model.response

import landeto.cits.sdk.core.interfaces.CITSLogger
import com.google.gson.Gson

data class SpeedTrapEventResponse(
    val type: Int,
    val success: Boolean,
    val message: String
) {
    companion object {

        private const val TAG = "SpeedTrapEventResponse"

        fun fromMessage(message: String): SpeedTrapEventResponse? {
            return try {
                return Gson().fromJson(message, SpeedTrapEventResponse::class.java)
            } catch (e: Exception) {
                CITSLogger.logError(
                    TAG,
                    "Error trying to parse SpeedTrapResponse response: ${e.localizedMessage}")
                null
            }
        }
    }
}
