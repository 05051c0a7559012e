/*
 * Mapper of LicenseManager.refreshItems: pairs a refreshed licensing offer with the store entry
 * of the requested item that has the same id. The index tells which call site made it.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import io.reactivex.rxjava3.functions.Function;
import java.util.Map;

public final class OfferItemMappers implements Function<ProductOffer, CombinedOffer> {
    private final Map<Long, CombinedOffer> items;
    private final int index;

    public OfferItemMappers(Map<Long, CombinedOffer> items, int index) {
        this.items = items;
        this.index = index;
    }

    @Override
    public CombinedOffer apply(ProductOffer offer) {
        CombinedOffer item = items.get(offer.offerId);
        return new CombinedOffer(item != null ? item.storeOffer : null, offer);
    }
}
