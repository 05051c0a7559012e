/*
 * A place that stands for something passing rather than a place the user went to, such as the
 * current location used as a route point; the place history never records one.
 */
package ndrive;

public interface EphemeralTarget {
}
