/*
 * What a successful route task returns: the outcome (null when there is none), the status whose
 * code goes into the reply (as summary), and when it was answered.
 */
package ndrive

import java.io.Serializable

class RouteResponse(val outcome: RouteOutcome?, val summary: RouteStatus, val timestamp: Long)

sealed class RouteOutcome

class RouteSuccess(val data: Serializable) : RouteOutcome()

class RouteFailure(val error: Throwable) : RouteOutcome()

class RouteStatus(private val status: Int) {
    fun code(): Int = status
}

// guess: the route reaches the reply's RouteInfo as it is.
fun toRouteDetails(data: Serializable): Serializable = data
