/*
 * The OBU proxy envelope: behind the proxy every message travels as a JSON object whose "type"
 * names the proxy module and whose "message" holds the module's own message text. The proxy's
 * exact envelope format is not in the code; this is its plainest form (a guess to review).
 */
package landeto.cits.sdk.core.utils

import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import org.json.JSONObject

object OBUProxyWrapperUtil {
    const val TYPE = "type"
    const val MESSAGE = "message"

    /** Wraps the message for the module, as {"type": module name, "message": message}. */
    fun wrapMessage(message: String, type: OBUProxyModule): String =
        JSONObject().apply {
            put(TYPE, type.name)
            put(MESSAGE, message)
        }.toString()

    /** The envelope's "message" as text; null when the envelope can't be read or has none. */
    fun unwrapAsString(message: String?): String? = try {
        message?.let { JSONObject(it) }?.takeIf { it.has(MESSAGE) && !it.isNull(MESSAGE) }?.get(MESSAGE)?.toString()
    } catch (e: Exception) {
        null
    }

    /** The envelope's "message" as a JSON object; null on any failure. */
    fun unwrapAsJSONObject(message: String?): JSONObject? = try {
        unwrapAsString(message)?.let { JSONObject(it) }
    } catch (e: Exception) {
        null
    }
}
