/*
 * A route hazard that carries a flag; a flagged hazard is always reported as dispatched.
 */
package ndrive

abstract class HazardWithFlag : RouteHazard() {
    abstract val flag: Boolean
}
