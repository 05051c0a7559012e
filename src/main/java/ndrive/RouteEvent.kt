/*
 * An event of the route being driven, as route fetchers emit it and RouteEventFilter.accepts
 * judges it; Update is the event of a changed route.
 */
package ndrive

sealed class RouteEvent {
    class Update : RouteEvent()
}
