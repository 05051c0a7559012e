/*
 * Predicate of LicenseManager.getProductOffers: keeps the product offers whose id is one of the
 * requested ids. The index tells which call site made it.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import io.reactivex.rxjava3.functions.Predicate;
import java.util.Set;

public final class IdFilters implements Predicate<ProductOffer> {
    private final Set<Long> ids;
    private final int index;

    public IdFilters(Set<Long> ids, int index) {
        this.ids = ids;
        this.index = index;
    }

    @Override
    public boolean test(ProductOffer offer) {
        return ids.contains(offer.offerId);
    }
}
