/*
 * Delivers a (subscription state, product offer) pair to the automotive main view.
 */
package ndrive;

import androidx.core.util.Pair;

import com.sysator.automotive.ui.main.AutomotiveMainPresenter;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

/**
 * Stateless callback that unpacks the pair and passes its two halves to the view's
 * showProductOffer as separate arguments.
 */
public final class ProductOfferDelivery implements BiConsumerCallback<AutomotiveMainPresenter.AutomotiveMainView, Pair<SubscriptionManager.SubscriptionState, ProductOffer>> {
    /**
     * One shared instance is enough, since the class holds no fields.
     */
    public static final ProductOfferDelivery INSTANCE = new ProductOfferDelivery();

    @Override
    public void accept(AutomotiveMainPresenter.AutomotiveMainView view, Pair<SubscriptionManager.SubscriptionState, ProductOffer> offer) {
        // The pair's first half is the subscription state and its second half is the offer, in the
        // view method's argument order.
        view.showProductOffer(offer.first, offer.second);
    }
}
