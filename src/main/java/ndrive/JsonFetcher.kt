/*
 * Fetches a JSONObject for a request through JsonApi and wraps the single result into a Flowable
 * via SingleSubscriberAdapter.
 */
package ndrive

import org.json.JSONObject

open class JsonFetcher(
    api: JsonApi
) : RequestExecutor {
    private val gateway: RemoteDataSource = api
    private val repository: JsonApi = api

    override fun fetch(tt: RequestBuilder): Flowable<JSONObject> {
        val k: ResultStream<JSONObject> = repository.getJsonObject(tt)
        val l = SingleSubscriberAdapter(Publisher<JSONObject> { k.subscribe(it) })
        return Flowable(l)
    }
}
