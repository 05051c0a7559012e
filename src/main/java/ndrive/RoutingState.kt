/*
 * State of the route being planned: Empty before any request, Calculating while the engine works
 * on a request (progress and calculation mode), Success with the number of alternatives found,
 * Error with the kind of failure, and Finished once the route is done with.
 */
package ndrive

sealed class RoutingState {
    object Empty : RoutingState()

    object Finished : RoutingState()

    data class Calculating(
        @JvmField val routingParameters: RouteRequest,
        @JvmField val progress: Float,
        @JvmField val mode: Int
    ) : RoutingState()

    data class Success(
        @JvmField val routingParameters: RouteRequest,
        @JvmField val alternatives: Int
    ) : RoutingState()

    data class Error(
        @JvmField val routingParameters: RouteRequest,
        @JvmField val error: ErrorType2
    ) : RoutingState() {
        /** GENERIC for any failure, SAME_POINT when the route's points are the same place. */
        enum class ErrorType2 {
            GENERIC,
            SAME_POINT
        }
    }
}
