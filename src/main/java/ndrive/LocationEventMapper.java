/*
 * Stream step (switchMap) whose kind picks the screen it serves. Kind 6, NearByFragment without a
 * place of its own: each location event (the legacy dispatcher's observeEvents, a location) becomes
 * the user's current location as the place the screen searches around, named "My current
 * location"; an event without a location gives nothing.
 */
package ndrive;

import com.sysator.oimapas.R;
import com.sysator.ui.near_by.NearByFragment;

public final class LocationEventMapper implements Mapper<Object, Observable<GeoPoint2>> {
    public final Object target;
    public final int kind;

    public LocationEventMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Observable<GeoPoint2> apply(Object event) {
        switch (kind) {
            case 6: {
                if (!(event instanceof GeoPoint3)) {
                    return Observable.empty();
                }
                NearByFragment fragment = (NearByFragment) target;
                return Observable.just(new CurrentLocationPoint((GeoPoint3) event, fragment.getString(R.string.my_current_location_lbl)));
            }
            default:
                throw new IllegalStateException("LocationEventMapper kind " + kind);
        }
    }
}
