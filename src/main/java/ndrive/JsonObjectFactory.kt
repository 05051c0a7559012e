/*
 * Builds an object from a JSON object.
 */
package ndrive

import org.json.JSONObject

interface JsonObjectFactory {
   fun fromJson(json: JSONObject): Any
}
