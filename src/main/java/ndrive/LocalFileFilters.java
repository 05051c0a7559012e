/*
 * Item test of LicenseManager.getLocalFile: AVAILABLE keeps the items whose content is installed
 * (fully, or with an update pending).
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.File;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import io.reactivex.rxjava3.functions.Predicate;

public final class LocalFileFilters implements Predicate<CombinedOffer> {
    public static final LocalFileFilters AVAILABLE = new LocalFileFilters();

    private LocalFileFilters() {
    }

    @Override
    public boolean test(CombinedOffer item) {
        return item.getStatus() == ProductOffer.OfferStatus.INSTALLED
                || item.getStatus() == ProductOffer.OfferStatus.UPDATE_AVAILABLE;
    }
}
