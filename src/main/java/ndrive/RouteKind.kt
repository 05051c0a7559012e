/*
 * The kind of a BaseRouteInfo route description; no caller uses a member of it.
 */
package ndrive

interface RouteKind
