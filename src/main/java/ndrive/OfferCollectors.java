/*
 * Collector of LicenseManager.getOffers: BY_ID puts each package offer into the map under its
 * offer id.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.PackageOffer;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import io.reactivex.rxjava3.functions.BiConsumer;
import java.util.Map;

public final class OfferCollectors implements BiConsumer<Map<Long, ProductOffer>, PackageOffer> {
    public static final OfferCollectors BY_ID = new OfferCollectors();

    private OfferCollectors() {
    }

    @Override
    public void accept(Map<Long, ProductOffer> offers, PackageOffer offer) {
        offers.put(offer.offerId, offer);
    }
}
