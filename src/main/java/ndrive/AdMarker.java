/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package ndrive;

public interface AdMarker {}
