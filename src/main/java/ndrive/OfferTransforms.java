/*
 * Mappers of LicenseManager's offer queries. TO_ITEM turns a licensing offer into a store item
 * with no store entry, so the item's id, title and status come from the licensing offer.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import io.reactivex.rxjava3.functions.Function;

public final class OfferTransforms {
    public static final Function<ProductOffer, CombinedOffer> TO_ITEM = offer -> new CombinedOffer(null, offer);

    // The id getPriceInfo looks an offer's download packages up by.
    public static final Function<ProductOffer, Long> DOWNLOAD_PACKAGE = offer -> offer.offerId;

    private OfferTransforms() {
    }
}
