/*
 * Fetches a JSONObject for a request through JsonApi and wraps the single result into a Flowable2
 * via SingleSubscriberAdapter.
 */
package ndrive

import org.json.JSONObject

internal open class JsonFetcher(
    api: JsonApi
) : FetchSource {
    private val gateway: RemoteDataSource = api
    private val repository: JsonApi = api

    override fun fetch(tt: RequestBuilder): Flowable2<JSONObject> {
        val k: SingleFlow<JSONObject> = repository.getJsonObject(tt)
        val l = SingleSubscriberAdapter(k)
        return Flowable2(l)
    }
}
