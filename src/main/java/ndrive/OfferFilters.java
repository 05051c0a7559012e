/*
 * Offer tests of LicenseManager: PACKAGE_OFFER keeps the package offers that the licensing service
 * still lists with a status; SUB_OFFER keeps the child offers that hold downloadable content (MAP,
 * VOICE or RESOURCE).
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.PackageOffer;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import io.reactivex.rxjava3.functions.Predicate;

public final class OfferFilters {
    public static final Predicate<PackageOffer> PACKAGE_OFFER =
            offer -> offer.getStatus() != ProductOffer.OfferStatus.NOT_SET;

    public static final Predicate<ProductOffer> SUB_OFFER = offer -> offer.offerType == ProductOffer.OfferType.MAP
            || offer.offerType == ProductOffer.OfferType.VOICE || offer.offerType == ProductOffer.OfferType.RESOURCE;

    private OfferFilters() {
    }
}
