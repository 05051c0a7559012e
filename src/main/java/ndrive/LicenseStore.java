/*
 * The subscription-offer side of the licence (LicenseOfferManager) under the name and member names
 * the automotive main screen (AutomotiveMainPresenter) reads it by: whether the offer flow is on
 * (its activation), the trial state, and the traffic layer's activation request, which answers
 * with the subscription state and product offer as the licence holds them (loadOfferState), so an
 * unlicensed state is what the screen shows an offer for.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

public interface LicenseStore extends LicenseOfferManager, StartupStep {

    /** The trial step of the startup flow: the offer screen, as startPurchase shows it. */
    @Override
    default Flowable<Boolean> execute(com.sysator.ui.common.fragments.FragmentNavigator navigator) {
        return startPurchase(navigator);
    }

    default Observable<Boolean> observeActivation() {
        return observeEnabled();
    }

    default Observable<Boolean> observeTrial() {
        return observeTrialState();
    }

    default Flowable<ResultPair<SubscriptionManager.SubscriptionState, ProductOffer>> requestActivation() {
        return loadOfferState();
    }

    /** The traffic offer state as the licence holds it (loadOfferState), as the map viewer's traffic button reads it. */
    default Flowable<ResultPair<SubscriptionManager.SubscriptionState, ProductOffer>> current() {
        return loadOfferState();
    }
}
