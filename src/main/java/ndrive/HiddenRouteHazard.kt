/*
 * A route hazard that is not shown; the trail manager leaves such hazards out of the trails it
 * draws.
 */
package ndrive

abstract class HiddenRouteHazard : RouteHazard()
