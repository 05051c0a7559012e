/*
 * Holds a module's connection status and optional reason, read from a message that
 * OBUProxyWrapperUtil first unwraps to text; every failure path gives null instead of throwing.
 */
package landeto.cits.sdk.core.model.response.obu

import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.utils.OBUProxyWrapperUtil
import com.google.gson.annotations.SerializedName
import com.google.gson.Gson

internal data class ConnectionStatusUpdate(
    @SerializedName("status")
    val status: String,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("module")
    val module: String
) {
    companion object {
        private const val TAG = "ConnectionStatusUpdate"

        /**
         * If unwrapping gives null, an info line is logged and null returned; any exception from
         * unwrapping or from jr1().b is caught, logged as an error, and also yields null.
         */
        fun fromMessage(message: String?): ConnectionStatusUpdate? = try {
            OBUProxyWrapperUtil.unwrapAsString(message)
                ?.let {
                    Gson().fromJson(it, ConnectionStatusUpdate::class.java)
                }
                ?: run {
                    CITSLogger.logInfo(TAG, "Could not unwrap module connection status update message")
                    null
                }
        } catch (e: Exception) {
            CITSLogger.logError(TAG, "Error parsing module connection status update")
            null
        }
    }
}
