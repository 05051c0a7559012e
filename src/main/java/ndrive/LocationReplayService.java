/*
 * The location replay service: what the component hands to the fragments as their
 * legacyDispatcher (route and flag changes) and to LocationWarningsPresenter as its
 * locationManager (location services enabled, location present).
 */
package ndrive;

public interface LocationReplayService extends LegacyDispatcher, LocationRepository {
}
