/*
 * Fetches JSON over HTTP by wrapping each request in a task and returning a result stream run on
 * the background scheduler. Objects and arrays use different task and stream types.
 */
package ndrive

import okhttp3.OkHttpClient as OkHttpClientHolder
import org.json.JSONArray
import org.json.JSONObject
import ndrive.JsonArrayTask as ResultDispatcher

class JsonFetcher2(connectivity: ConnectivityProvider, httpClient: OkHttpClientHolder) : BaseHttpApi(connectivity, httpClient), JsonApi {
    /**
     * Logger for this instance, built with logging switched on.
     */
    @JvmField val client: Logger2 = AppLog.tagFor(this).apply { enabled = true }.build()

    override fun getJsonObject(request: RequestBuilder): ResultStream<JSONObject> {
        val task = CallableTask(this, request, 2)
        return ResultStream.fromTask<JSONObject>(task).runOn(AppSchedulers.background)
    }

    override fun getJsonArray(request: RequestBuilder): ResultStream<JSONArray> {
        val task = ResultDispatcher(this, request, 1)
        return ResultStream2(task).runOn(AppSchedulers.background)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
