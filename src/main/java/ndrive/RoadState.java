/*
 * The state of the road ahead, listed together with the route's hazards.
 */
package ndrive;

public interface RoadState {
}
