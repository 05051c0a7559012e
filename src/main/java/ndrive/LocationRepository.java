/*
 * Location state that the location warnings block watches: whether the device's location
 * services are switched on, and whether a location fix is available. LocationWarningsPresenter
 * holds it as locationManager; LocationWarningsDelegate subscribes to both streams and to their
 * combination.
 */
package ndrive;

public interface LocationRepository {
    Observable<Boolean> observeServicesEnabled();

    Observable<Boolean> observeHasLocation();

    /** Whether the device offers location services (MultiPurposeHandler's permission-result check). */
    boolean isAvailable();

    /** Whether location services are switched on now (same check). */
    boolean isEnabled();
}
