/*
 * Check of LicenseManager.buildProductOffers: the valid offers found for the requested ids go on;
 * when none was found the build fails. The index tells which call site made it.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import java.util.NoSuchElementException;

public final class OfferValidators implements Function<List<?>, SingleSource<List<ProductOffer>>> {
    private final LicenseManager manager;
    private final int index;

    public OfferValidators(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SingleSource<List<ProductOffer>> apply(List<?> offers) {
        if (offers.isEmpty()) {
            return Single.error(new NoSuchElementException("No valid offer for the requested products"));
        }
        return Single.just((List<ProductOffer>) offers);
    }
}
