/*
 * JSONObject helpers for reading optional fields of SDK messages.
 */
package landeto.cits.sdk.core.extensions

import org.json.JSONObject

/**
 * The string under the key, or null when the key is missing or holds JSON null.
 */
fun JSONObject.getStringOrNull(key: String): String? =
    if (has(key) && !isNull(key)) getString(key) else null
