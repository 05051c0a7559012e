/*
 * Offer test of LicenseManager.getProductOffers: VALID keeps the offers whose status is set.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import io.reactivex.rxjava3.functions.Predicate;

public final class OfferPredicates implements Predicate<ProductOffer> {
    public static final OfferPredicates VALID = new OfferPredicates();

    private OfferPredicates() {
    }

    @Override
    public boolean test(ProductOffer offer) {
        return offer.getStatus() != null && offer.getStatus() != ProductOffer.OfferStatus.NOT_SET;
    }
}
