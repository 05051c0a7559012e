/*
 * What a traffic notifier offers (TrafficNotifier is one): refreshing traffic, the traffic lights
 * around, a flow of location updates for a request, a sync, readiness and tear-down.
 */
package ndrive

interface TrafficNotifierApi {
    suspend fun refreshTraffic()

    suspend fun fetchLights(radiusMeters: Int): List<TrafficLightInfo2>

    fun observeRoute(subscription: RouteSubscription): RouteFlow

    suspend fun syncData()

    fun onDestroy()

    suspend fun isReady(): Boolean
}
