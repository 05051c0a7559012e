/*
 * A route hazard the user chose to ignore; the trail manager leaves such hazards out of the
 * trails it draws.
 */
package ndrive

abstract class IgnoredRouteHazard : RouteHazard()
