/*
 * The projection of the map that MapView2.getProjection hands out: the current relation between
 * map coordinates and screen pixels. No caller reads anything from it yet.
 */
package ndrive;

public interface MapProjection {
}
