/*
 * A problem that keeps location tracking or push from working on this device: a permission is
 * missing, the device has no GPS hardware, location services are switched off, or Google Play
 * services are missing or out of date.
 */
package ndrive;

public enum LocationUpdate {
    MissingPermission,
    UnsupportedHardware,
    LocationServiceDisabled,
    PlayServicesNotAvailable
}
