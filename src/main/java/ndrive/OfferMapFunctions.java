/*
 * Mapper of LicenseManager.getOffers: RESULT hands the collected offers-by-id map on as the
 * result, unchanged, so its order stays the arrival order.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import io.reactivex.rxjava3.functions.Function;
import java.util.Map;

public final class OfferMapFunctions implements Function<Map<Long, ProductOffer>, Map<Long, ProductOffer>> {
    public static final OfferMapFunctions RESULT = new OfferMapFunctions();

    private OfferMapFunctions() {
    }

    @Override
    public Map<Long, ProductOffer> apply(Map<Long, ProductOffer> offers) {
        return offers;
    }
}
