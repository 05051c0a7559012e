/*
 * Base for company-module messages, each carrying an integer type, with a helper that builds a
 * chosen subclass from raw message text.
 */
package landeto.cits.sdk.core.model.response.fleet.company

import landeto.cits.sdk.core.interfaces.CITSLogger
import ndrive.b72
import ndrive.ba0
import ndrive.c62
import com.google.gson.Gson

abstract class CompanyModuleMessage {
    companion object {
        private const val TAG = "CompanyModuleMessage"

        /**
         * @param message: message received
         * @param clss: message type
         */
        @Suppress("UNCHECKED_CAST")
        fun <T : CompanyModuleMessage> fromMessage(message: String, clss: b72<T>): T? {
            return try {
                // The text and the class from ba0.a() are passed to jr1().b; only c62 is caught,
                // which logs the type and returns null.
                Gson().fromJson(message, (clss as ba0).a()) as T?
            } catch (e: c62) {
                CITSLogger.logError(TAG, "Error parsing message with type: $clss from Company Module: ${e.localizedMessage}")
                null
            }
        }
    }

    abstract val type: Int
}
