/*
 * org.json reads used by the web-API parsers, as extensions over the JsonUtils helpers: a missing
 * key or JSON null reads as null, and a missing array as an empty list.
 */
package ndrive

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.optStringOrNull(key: String): String? = JsonUtils.optStringOrNull(this, key)

fun JSONArray?.toStringList(): List<String> = JsonUtils.toStringList(this)

fun JSONArray?.objects(): List<JSONObject> = JsonUtils.toObjectList(this)
