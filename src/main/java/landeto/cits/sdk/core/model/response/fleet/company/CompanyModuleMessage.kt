/*
 * Base for company-module messages, each carrying an integer type, with a helper that builds a
 * chosen subclass from raw message text.
 */
package landeto.cits.sdk.core.model.response.fleet.company

import landeto.cits.sdk.core.interfaces.CITSLogger
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlin.reflect.KClass

abstract class CompanyModuleMessage {
    companion object {
        private const val TAG = "CompanyModuleMessage"

        /**
         * @param message: message received
         * @param clss: message type
         */
        @Suppress("UNCHECKED_CAST")
        fun <T : CompanyModuleMessage> fromMessage(message: String, clss: KClass<T>): T? {
            return try {
                // Only a JsonSyntaxException is caught, which logs the type and returns null.
                Gson().fromJson(message, clss.java) as T?
            } catch (e: JsonSyntaxException) {
                CITSLogger.logError(TAG, "Error parsing message with type: $clss from Company Module: ${e.localizedMessage}")
                null
            }
        }
    }

    abstract val type: Int
}
