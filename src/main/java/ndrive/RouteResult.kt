/*
 * Outcome of a route request: the route found (null when there is none) and the result that the
 * request ended with.
 */
package ndrive

class RouteResult(val route: Any?, val result: Any?)
