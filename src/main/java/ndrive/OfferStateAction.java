/*
 * The step ProductLicenseManager.startPurchase runs once it has an offer to buy (DispatchCallback kind
 * 4): the offer's details screen opens on top of the current one, where the store sells it, as the
 * map viewer's showProductOffer does for a NOT_INSTALLED offer. Nothing is granted here; the purchase
 * and its licence go through the store.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.store.StoreOfferDetailsFragment;

public final class OfferStateAction implements Consumer<Object> {
    public final FragmentNavigator navigator;
    public final SubscriptionManager.SubscriptionState state;
    public final ProductOffer offer;

    public OfferStateAction(FragmentNavigator navigator, SubscriptionManager.SubscriptionState state, ProductOffer offer) {
        this.navigator = navigator;
        this.state = state;
        this.offer = offer;
    }

    @Override
    public final void accept(Object unused) {
        navigator.navigateTo(StoreOfferDetailsFragment.class, StoreOfferDetailsFragment.newArguments(new CombinedOffer(null, offer)),
                FragmentNavigator.TransitionMode.ON_TOP);
    }
}
