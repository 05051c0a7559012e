/*
 * Empty marker interface that declares no methods.
 */
package ndrive;

public interface Marker8 {
}
