/*
 * The automotive nearby-school widget's presenter (AutomotiveNearbySchoolFragment): while the
 * nearby-school alert setting is on, the view is told whether a nearby-school warning is current
 * (billing's warnings through SharedMappers.WARNING_MAPPER, the step DispatchAdapter kind 0 also
 * holds); with the setting off it is told false.
 */
package ndrive;

import android.os.Bundle;

public class SubscriptionPresenter2 extends BasePresenter<SubscriptionPresenter2.SubscriptionView> {
    /** The nearby-school warnings (may be null). */
    public NearbySchoolWarningSource billing;
    /** The nearby-school alert setting ("alerts.nearby_school", AppSettings2's alert settings leftPanel). */
    public BooleanPreference nearbySchoolAlerts;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle state) {
        super.onCreate(state);
        Observable2<Object> shown = nearbySchoolAlerts.changes().switchMap(enabled -> enabled
                ? new MappedObservable<Object, Object>((Observable2) billing.warnings(), SharedMappers.WARNING_MAPPER)
                : Observable2.<Object>just(Boolean.FALSE));
        subscribeStates((Observable<Boolean>) bindToLifecycle().call(Observables.from(shown).distinctUntilChanged()), SubscriptionView::showPremiumState);
    }

    public interface SubscriptionView {
        /** Shows (true) or hides (false) the nearby-school warning. */
        void showPremiumState(boolean isOn);
    }
}
