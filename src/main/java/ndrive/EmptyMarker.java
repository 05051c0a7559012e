/*
 * Marker interface with no members; a type is marked by implementing it.
 */
package ndrive;

public interface EmptyMarker {
}
