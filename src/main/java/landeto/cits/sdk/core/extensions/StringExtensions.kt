/*
 * String helpers for the SDK's JSON messages.
 */
package landeto.cits.sdk.core.extensions

import org.json.JSONException
import org.json.JSONObject

/**
 * Parses the text as a JSON object; text that is not a JSON object gives null.
 */
fun String.toJSONObject(): JSONObject? = try {
    JSONObject(this)
} catch (e: JSONException) {
    null
}
