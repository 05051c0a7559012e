/*
 * The details navigator (PendingRequest): a single tap on the map asks the map for the objects at
 * the tapped point, looks them up in the cor3 search and opens the first one found on the details
 * screen, on top of the current one. The lookup in flight is the pending request: the main
 * activity starts taking taps when it is created, cancels the lookup on back, menu, configuration
 * changes and pauses (and the result flow once a place is chosen), and releases it when destroyed.
 * A failed lookup is reported (not fatal) to the tagging service.
 */
package ndrive;

import com.sysator.app.Application;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.details.DetailsFragment;
import com.sysator.ui.route_planner.GestureTouchHandler;

public final class DetailsNavigator implements PendingRequest, GestureTouchHandler.GestureCallback {
    public final MapView2 mapService;
    public final PlaceSearchService searchService;
    public final FragmentNavigator fragmentNavigator;
    public final ConnectivityListener taggingService;
    /** Taps are taken only between start and release. */
    public boolean started;
    /** The lookup of the last tap, null when none is in flight. */
    public Disposable pending;

    public DetailsNavigator(MapView2 mapService, PlaceSearchService searchService, FragmentNavigator fragmentNavigator, ConnectivityListener taggingService) {
        this.mapService = mapService;
        this.searchService = searchService;
        this.fragmentNavigator = fragmentNavigator;
        this.taggingService = taggingService;
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void cancel() {
        if (pending != null) {
            pending.dispose();
            pending = null;
        }
    }

    @Override
    public void release() {
        cancel();
        started = false;
    }

    @Override
    public TouchHandler createTouchHandler() {
        return new GestureTouchHandler(Application.instance, this);
    }

    /** Scrolls and double taps move the map; they leave a lookup in flight alone. */
    @Override
    public void onGesture() {
    }

    @Override
    public void onTap(int x, int y) {
        if (!started) {
            return;
        }
        cancel();
        Observable2<GeoPoint2> place = Observable2.fromRx(Observable2.toRx(mapService.queryAt(x, y)).toList().toFlowable()
                .filter(ids -> !ids.isEmpty())
                .flatMap(ids -> Observable2.toRx(searchService.fetchByIds(ids)).take(1)));
        pending = place.observeOn(AppSchedulers.main).subscribe(this::showDetails, error -> taggingService.report(error, false));
    }

    /** The place picked on the map, with the flags the navigator's full details use (picked, not saved to recents). */
    public void showDetails(GeoPoint2 place) {
        pending = null;
        fragmentNavigator.navigateTo(DetailsFragment.class, DetailsFragment.newArguments(place, false, true), FragmentNavigator.TransitionMode.ON_TOP);
    }
}
