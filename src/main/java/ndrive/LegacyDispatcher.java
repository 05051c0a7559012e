/*
 * The older, Observable-based view of the navigation state that some screens still read
 * (deprecated in BaseFragment): routeChanges streams the route state, flagChanges a boolean
 * state flag, observeEvents the location events that screens turn into search results, and
 * getEvents the navigation events.
 */
package ndrive;

public interface LegacyDispatcher {
    Observable routeChanges();

    Observable<Boolean> flagChanges();

    Observable observeEvents();

    Observable getEvents();
}
