/*
 * Extends HttpApi with requests whose responses come back parsed as a JSON object or array.
 */
package ndrive

import org.json.JSONArray
import org.json.JSONObject

interface JsonApi : HttpApi {
    fun getJsonObject(request: ApiRequest): ResultStream<JSONObject>

    fun getJsonArray(request: ApiRequest): ResultStream<JSONArray>
}
