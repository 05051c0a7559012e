/*
 * Passes a route request and the service's application context to the route finder and returns its
 * result; a finder that is not a RouteFinderImpl makes the cast throw ClassCastException.
 */
package ndrive

import com.sysator.mi9.routing.search.request.model.RouteRequest
import com.sysator.mi9.services.RouteFinderService
import ndrive.DriveSessionContract as RouteFinder // MainDispatcher.routeFinder is a DriveSessionManager
import ndrive.DriveSessionManager as RouteFinderImpl

internal suspend fun processRouteFinder(
    routeFinder: RouteFinder,
    service: RouteFinderService,
    callback: RouteRequest
): Any? {
    return (routeFinder as RouteFinderImpl).processAction(service.applicationContext, callback)
}
