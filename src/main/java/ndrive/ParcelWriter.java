/*
 * The writing counterpart of ParcelReader for the Parcelable.Creator classes (Play services'
 * SafeParcelWriter). Those writers are left out of the build, so nothing here writes; only
 * RouteEventHandler names the class.
 */
package ndrive;

public final class ParcelWriter {
    private ParcelWriter() {
    }
}
