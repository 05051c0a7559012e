/*
 * A route hazard that is a traffic light; the warning view shows it with its own warning type.
 */
package ndrive

abstract class TrafficLightHazard : RouteHazard()
