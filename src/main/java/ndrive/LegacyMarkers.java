/*
 * Deprecated interface that only groups two empty nested marker interfaces.
 */
package ndrive;

@Deprecated
public interface LegacyMarkers {

    interface PrimaryMarker {}

    interface SecondaryMarker {}
}
