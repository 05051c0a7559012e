/*
 * Loads remote data for a RequestBuilder either synchronously or as a ResultStream, reporting one of
 * three outcomes or an error text.
 */
package ndrive

interface RemoteDataSource {
    enum class LoadResult {
        SUCCESS, NETWORK_ERROR, UNKNOWN_ERROR
    }

    fun fetch(rb: RequestBuilder): LoadResult

    fun describeError(rb: RequestBuilder): String

    fun observe(rb: RequestBuilder): ResultStream<LoadResult>

    fun observeMessage(rb: RequestBuilder): ResultStream<String>

    /** observe under the name the licence manager runs its authenticated requests by (DispatchAdapter kind 4). */
    fun execute(rb: RequestBuilder): ResultStream<LoadResult> = observe(rb)

    /** observe under the name the ad-POI stats report (SwitchAdapter kind 5) sends its request by. */
    fun search(rb: RequestBuilder): ResultStream<LoadResult> = observe(rb)
}
