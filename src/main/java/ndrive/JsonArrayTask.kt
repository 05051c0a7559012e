/*
 * Sends one request through a JsonFetcher2 and parses the reply into a JSONArray (the array
 * counterpart of CallableTask's JSON object job; JsonFetcher2 knows it as ResultDispatcher, kind
 * 1, its only case). A reply that is not a JSON array is logged and fails the task.
 */
package ndrive

import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.Callable

class JsonArrayTask(val fetcher: JsonFetcher2, val request: RequestBuilder, val kind: Int) : Callable<JSONArray> {
    override fun call(): JSONArray {
        val response = fetcher.describeError(request)
        try {
            return JSONArray(response)
        } catch (e: JSONException) {
            fetcher.client.errorWithThrowable(e, "Error parsing json request")
            throw RuntimeException("Error requesting Json", e)
        }
    }
}
