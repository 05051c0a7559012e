/*
 * View steps of the presenters, chosen by kind. Kind 6 hands RoutePresenter's stop-button state,
 * a Tuple3 of (show, next waypoint, destination) from MultiPurposeHandler, to its view as
 * showRouteInfo(show, destination, next waypoint). Kind 9 (StorePresenter's catalogue chain) maps
 * each catalogue update to the presenter's current offer ids, whose growth the chain watches
 * (guess from the types: FunctionDispatcher kind 14 compares id sets).
 */
package ndrive;

import com.sysator.ui.navigation.presenters.RoutePresenter;
import com.sysator.ui.store.StorePresenter;

@SuppressWarnings("rawtypes")
public final class xx3 implements BiConsumerCallback, Mapper {
    public final Object target;
    public final int kind;

    public xx3(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return Observable.just(((StorePresenter) target).offerIds);
    }

    @Override
    public void accept(Object view, Object value) {
        switch (kind) {
            case 6: {
                Tuple3 state = (Tuple3) value;
                ((RoutePresenter.View) view).showRouteInfo((Boolean) state.first, (GeoPoint2) state.third, (GeoPoint2) state.second);
                break;
            }
        }
    }
}
