/*
 * Empty marker interface with no methods.
 */
package ndrive;

public interface Marker3 {
}
