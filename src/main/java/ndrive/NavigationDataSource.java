/*
 * The navigation service as the navigation screen's presenters read it (their uiEvents / ui
 * field, which the component fills from navigationServiceProvider, a NavigationController):
 * updates is the stream of route-tracking snapshots.
 */
package ndrive;

public interface NavigationDataSource {
    Observable2<RouteObserverState> updates();
}
