/*
 * Sends route options to the route_profile RPC channel as a Set call and reports the boolean
 * outcome. A shared mapper turns each RouteOptions into request parameters. Enum-like fields
 * (mode, transportation, freeways, hazmat) are wrapped as a ParamValue of their value. Booleans
 * and dimensions pass through unchanged, and optional enum fields become null when absent.
 */
package ndrive

import ndrive.RouteProfile as RouteOptions

internal class RouteProfileRequest(listener: EventListener, mux: Cor3Mux)
    : RpcCall(listener, "route_profile", mux), RouteEventFilter {
    companion object {
        /**
         * The mapper holds no state, so every request instance shares this single copy.
         */
        internal val mapper = RouteProfileMapper()
    }

    /**
     * The options are mapped again on every call, so later changes to them are sent.
     */
    override fun accepts(options: RouteOptions) = executeForBoolean("Set", mapper.toRequest(options))

    class RouteProfileMapper {
        /** toRequest under the name RoutingClient.connect calls it by. */
        fun map(options: RouteOptions) = toRequest(options)

        // Keys are snake_case forms of the option names, for example countryCrossing goes under
        // country_crossing and useTurnCosts under use_turn_costs.
        fun toRequest(options: RouteOptions) = RequestParams(
            toArgumentMap(
                mapOf(
                    "mode" to RawText(options.mode.value),
                    "transportation" to RawText(options.transportation.value),
                    "toll" to options.toll,
                    "motorways" to options.motorways,
                    "ferry" to options.ferry,
                    "unpaved" to options.unpaved,
                    "tunnels" to options.tunnels,
                    "country_crossing" to options.countryCrossing,
                    "small_roads" to options.smallRoads,
                    "uturns" to options.uturns,
                    "freeways" to options.freeways?.let { RawText(it.value) },
                    "traffic" to options.traffic,
                    "weight" to options.weight,
                    "height" to options.height,
                    "width" to options.width,
                    "trailer_length" to options.trailerLength,
                    "propane_bottle_size" to options.propaneBottleSize,
                    "num_axles" to options.numAxles,
                    "num_trailers" to options.numTrailers,
                    "num_propane_bottles" to options.numPropaneBottles,
                    "hazmat" to options.hazmat?.let { RawText(it.value) },
                    "use_turn_costs" to options.useTurnCosts
                )
            )
        )
    }
}
