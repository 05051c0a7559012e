/*
 * The navigation service as the navigation screen's presenters read it (their uiEvents / ui
 * field, which the component fills from navigationServiceProvider, a NavigationController):
 * updates is the stream of route-tracking snapshots.
 */
package ndrive;

public interface NavigationDataSource {
    Observable2<RouteObserverState> updates();

    /** The speed-camera alert status of the trip (the radar widget's four pipelines read it). */
    default Observable2<SpeedCameraInfo> statusUpdates() {
        // guess: the engine's speed-camera status stream is not wired to the navigation service in
        // the code; until it is, no status is emitted.
        return Observable2.empty();
    }
}
