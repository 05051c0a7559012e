/*
 * Predicate of LicenseManager.getOfferByType: keeps the product offers whose type is in the
 * given set. The index tells which call site made it.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import io.reactivex.rxjava3.functions.Predicate;
import java.util.EnumSet;

public final class TypeFilters implements Predicate<ProductOffer> {
    private final EnumSet<ProductOffer.OfferType> types;
    private final int index;

    public TypeFilters(EnumSet<ProductOffer.OfferType> types, int index) {
        this.types = types;
        this.index = index;
    }

    @Override
    public boolean test(ProductOffer offer) {
        return types.contains(offer.offerType);
    }
}
