/*
 * Interface with no members; implementing it adds only the type itself.
 */
package ndrive;

public interface EmptyMarker2 {
}
