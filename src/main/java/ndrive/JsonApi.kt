/*
 * Extends RemoteDataSource with requests whose responses come back parsed as a JSON object or array.
 */
package ndrive

import org.json.JSONArray
import org.json.JSONObject

interface JsonApi : RemoteDataSource {
    fun getJsonObject(request: RequestBuilder): ResultStream<JSONObject>

    fun getJsonArray(request: RequestBuilder): ResultStream<JSONArray>
}
