/*
 * The subscription-offer side of the licence: whether the offer flow is on, the trial state, the
 * purchase and promotion calls, the current offer with its subscription state, and the progress
 * flags each subscription state sets. ProductLicenseManager implements it; the first commit names
 * it LicenseManager, which is the name of the licence manager class (LicenseManager.kt).
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.common.fragments.FragmentNavigator;

public interface LicenseOfferManager {

    Observable<Boolean> observeEnabled();

    Observable<Boolean> observeTrialState();

    boolean isOfferEnabled();

    Flowable<Boolean> startPurchase(FragmentNavigator navigator);

    Flowable<Void> loadPromotions();

    Flowable<ResultPair<SubscriptionManager.SubscriptionState, ProductOffer>> loadOfferState();

    void onSubscriptionState(SubscriptionManager.SubscriptionState state);

    void release();
}
