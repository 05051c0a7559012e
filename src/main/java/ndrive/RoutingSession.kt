/*
 * Exposes a remote routing session as a TripStore, where each method issues a named remote command
 * through the inherited RpcCall helpers and wraps what comes back. Commands that create something,
 * such as waypoints, suggestion observers and roadbooks, run first. Each then returns a local
 * proxy that shares this session and its callbacks and carries the same id. Commands that answer
 * with a stream of responses go through mapResult, which folds them into one running
 * CalculationResult. The companion holds a list of routing error code names.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable

class RoutingSession(
    parent: RemoteService3,
    transport: String,
    val callbacks: Cor3Mux,
    val callbackMapper: ItineraryMapper
) : RpcCall(parent, transport, callbacks), TripStore {

    override fun createRequest(waypointId: String, location: GeoPoint, searchId: String?): UpdatePreference {
        // Builds the argument map for the command, and search_id is wrapped only when it is given.
        // Without one, the entry is still present and holds null.
        val request = mapOf(
            *(
                arrayOf<Pair<String, Any?>>(
                    "location" to location,
                    "search_id" to (if (searchId != null) RawText(searchId) else null)
                )
            )
        )
        // The remote command runs before the proxy is built, so an exception here means no item is
        // returned.
        executeOrThrow("AddWaypoint", RawText(waypointId), request)
        return ItineraryItem(this, waypointId, callbacks)
    }

    override fun find(observerId: String): TripEntry {
        executeOrThrow("CreateSuggestionObserver", RawText(observerId))
        return RemoteSuggestionObserver(this, observerId, callbacks)
    }

    /**
     * Passes the other store and the alternative index straight through as command arguments, then
     * shapes the responses like every other calculation.
     */
    override fun loadPage(itinerary: TripStore, alternative: Int): Observable2<Availability> {
        return mapResult(executeSingleResult("InitFromItineraryAlternative", itinerary, alternative))
    }

    /**
     * Issues the RemoveWaypoint command for the id and returns that command's boolean result.
     */
    override fun isCached(waypointId: String): Boolean {
        return executeForBoolean("RemoveWaypoint", RawText(waypointId))
    }

    /**
     * Builds a fresh proxy on this session for the given item's id, and no remote command is sent.
     */
    override fun mergeResult(item: UpdatePreference): UpdatePreference {
        return ItineraryItem(this, item.id.text, callbacks)
    }

    override fun lookup(roadbookId: String): StoredTrip {
        executeOrThrow("CreateRoadbook", RawText(roadbookId))
        return RemoteRoadbookRequest(this, roadbookId, callbacks)
    }

    /**
     * Sends one Calculate command with a single options map. Only alternatives, monitor and
     * profile vary, while the other four entries are the same on every call.
     */
    override fun observeRange(alternatives: Int, monitor: NavigationCallbacks, profile: RouteEventFilter): Observable2<*> {
        return mapResult(
            executeSingleResult(
                "Calculate",
                mapOf(
                    *(
                        arrayOf<Pair<String, Any?>>(
                            "alternatives" to alternatives,
                            "monitor" to monitor,
                            "profile" to profile,
                            "calc_timestamp" to 0,
                            "extensive_lane_info" to false,
                            "geo_avoids" to null,
                            "time_domains_on_multi_country" to true
                        )
                    )
                )
            )
        )
    }

    override fun clear(): Boolean {
        return executeForBoolean("Clear")
    }

    override fun routeFlow(monitor: NavigationCallbacks): Observable2<Availability> {
        return mapResult(executeSingleResult("ReRoute", monitor))
    }

    /**
     * Shared by loadPage, observeRange and routeFlow, so all three return results shaped the same
     * way. ResultAccumulator combines each response into the accumulated value, and the wrapper
     * exposes it as Availability.
     */
    fun mapResult(source: Flowable<Response>): Observable2<Availability> {
        // Folds the responses into one result, starting from a result with all defaults.
        val accumulated = Observable2.fromRx(source).scan<Availability>(CalculationResult(), RouteEventParser(this, 1))
        return accumulated
    }

    companion object {
        /**
         * JvmField exposes the list to Java as a plain static field instead of through a getter.
         */
        @JvmField
        val ROUTING_ERRORS: List<String> = listOf(
            "kErrRoutingFatalError", "kErrRoutingNoRouteCalculated",
            "kErrRoutingAlreadyCalculating", "kErrArgument"
        )

        /** RouteEventParser's name for the list. */
        @JvmField
        val errorCodes: List<String> = ROUTING_ERRORS
    }
}
