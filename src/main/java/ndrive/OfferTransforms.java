/*
 * Mappers of LicenseManager's offer queries. TO_ITEM turns a licensing offer into a store item
 * with no store entry, so the item's id, title and status come from the licensing offer.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import io.reactivex.rxjava3.functions.Function;

public final class OfferTransforms {
    public static final Function<ProductOffer, CombinedOffer> TO_ITEM = offer -> new CombinedOffer(null, offer);

    private OfferTransforms() {
    }
}
