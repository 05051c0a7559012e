/*
 * What StartupLoader asks for the enabled sources. How each source is built (the signal, common,
 * traffic and route-data sources and the session configuration from the CITS route source) is
 * not in the first commit: each call fails with UnsupportedOperationException.
 */
package ndrive

import android.content.Context

/**
 * The Nothing return type lets every loader below end in this call while still declaring its own
 * result type.
 */
private fun notInFirstCommit(what: String): Nothing =
    throw UnsupportedOperationException("$what: not in the first commit")

class SignalSourceLoader {
    suspend fun load(context: Context, notificationSource: NotificationSource?, routeData: RouteData?, request: SignalRequest): SessionSignalSource =
        notInFirstCommit("building the signal source")

    // One shared instance, made when the companion is first used; the class holds no state, so
    // every caller can share it.
    companion object {
        val loader = SignalSourceLoader()
    }
}

class CommonSourceLoader {
    suspend fun loadCommonSource(plan: RoutePlan, notificationSource: NotificationSource?): CommonSource =
        notInFirstCommit("building the common source")

    companion object {
        val loader = CommonSourceLoader()
    }
}

class TrafficSourceLoader {
    suspend fun load(context: Context, request: TrafficRequest, notificationSource: NotificationSource?, routeSource: RemoteRepository?): TrafficSource =
        notInFirstCommit("building the traffic source")

    companion object {
        val loader = TrafficSourceLoader()
    }
}

class RouteSourceLoader {
    /**
     * The route data takes the traffic source and the route source, so both have to be built or
     * stubbed before this is called.
     */
    suspend fun loadRouteData(
        context: Context,
        request: RouteRequest,
        notificationSource: NotificationSource?,
        trafficSource: TrafficSource?,
        routeSource: RemoteRepository?
    ): RouteData = notInFirstCommit("loading the route data")

    companion object {
        val loader = RouteSourceLoader()
    }
}

/**
 * Unlike the loaders, create is not suspending; it takes every source built before it, each
 * nullable, and combines them into the session configuration.
 */
class CitsRouteSource {
    fun create(
        context: Context,
        plan: RoutePlan,
        routeSource: RemoteRepository?,
        notificationSource: NotificationSource?,
        routeData: RouteData?,
        signalSource: SessionSignalSource?,
        locationSource: ActionResolver?,
        trafficSource: TrafficSource?
    ): SessionConfig = notInFirstCommit("building the session configuration")

    companion object {
        val factory = CitsRouteSource()
    }
}
