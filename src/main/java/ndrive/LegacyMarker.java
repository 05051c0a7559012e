/*
 * Deprecated marker interface with no members, so implementing it only adds a type.
 */
package ndrive;

@Deprecated
public interface LegacyMarker
{
}
