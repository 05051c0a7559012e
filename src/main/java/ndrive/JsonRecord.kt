/*
 * A record kept as the JSON object it was read from.
 */
package ndrive

import org.json.JSONObject

class JsonRecord(@JvmField val json: JSONObject) {
   override fun toString(): String = json.toString()
}
