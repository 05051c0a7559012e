/*
 * Sends one request and gives its JSON object response as a single-result Flowable. JsonFetcher
 * implements it; FoursquareVenueProvider and RemoteFetcher get theirs from a LazyClientHolder or
 * a provider and call execute.
 */
package ndrive

import org.json.JSONObject

interface RequestExecutor {
    fun fetch(tt: RequestBuilder): Flowable<JSONObject>

    /** fetch, under the name the request senders call it by. */
    fun execute(request: RequestBuilder): Flowable<JSONObject> = fetch(request)

    /** fetch, under the name KindRouter's config request submits by. */
    fun submit(request: RequestBuilder): Flowable<JSONObject> = fetch(request)
}
