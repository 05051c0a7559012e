/*
 * Offer test of LicenseManager.getPriceInfo: DOWNLOADABLE keeps an offer that is not installed
 * yet or has an update, so its own download package counts.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import io.reactivex.rxjava3.functions.Predicate;

public final class OfferChecks implements Predicate<ProductOffer> {
    public static final OfferChecks DOWNLOADABLE = new OfferChecks();

    private OfferChecks() {
    }

    @Override
    public boolean test(ProductOffer offer) {
        return offer.getStatus() == ProductOffer.OfferStatus.NOT_INSTALLED
                || offer.getStatus() == ProductOffer.OfferStatus.UPDATE_AVAILABLE
                || offer.getStatus() == ProductOffer.OfferStatus.PARTIAL;
    }
}
