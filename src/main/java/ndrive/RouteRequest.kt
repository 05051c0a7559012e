/*
 * The parameters of one route request, carried through every RoutingState; the startup loader
 * reads only whether route data is to be loaded at all.
 */
package ndrive

class RouteRequest(@JvmField val enabled: Boolean)
