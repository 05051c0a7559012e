/*
 * Runs a route search: it requests permission through the startup loader, fetches a route from the
 * loader's map source, and hands the result to loadAndDispatch. collect forwards traffic updates
 * to the source's sink and answers discovery slots with an empty result.
 */
package ndrive

import android.content.Context

internal class RouteSearchTask(context: Context) :
    RouteSyncTask<RouteFetchSource, RoutePrefs>(StartupLoader(context), context, null) {

    override suspend fun execute(source: RouteFetchSource) {
        loader.loadPermission(PermissionRequest(true))
        val fetchSource = RouteFetcher(loader.mapSource)
        processResult(source, fetchSource)
    }

    suspend fun processResult(source: RouteFetchSource, fetchSource: FetchSource) {
        // The cast requires a RouteFetcher, which execute always passes.
        val fetched = (fetchSource as RouteFetcher).fetchRoute()
        loadAndDispatch(fetchSource, source, fetched, null)
    }

    override suspend fun collect(source: RouteFetchSource, input: Slot) {
        super.collect(source, input)
        when (input) {
            is TrafficUpdate -> {
                val sink = (source as TrafficSource).trafficSink()
                sink.send(TrafficEvent(input.key, input.value, input.extra))
            }
            is DiscoveryPrefs2 -> {
                input.callback.invoke(ResultWrapper2(RouteResult(null, EmptyResult.VALUE)))
            }
        }
    }
}
