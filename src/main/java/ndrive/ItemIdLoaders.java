/*
 * Loader of LicenseManager.itemIds: on each update, the codes of the MAP offers among all package
 * offers, as one list. The index tells which call site made it.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.PackageOffer;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;

public final class ItemIdLoaders implements Function<Object, SingleSource<List<String>>> {
    private final LicenseManager manager;
    private final int index;

    public ItemIdLoaders(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public SingleSource<List<String>> apply(Object signal) {
        return manager.getAllPackageOffers()
                .filter(offer -> offer.offerType == ProductOffer.OfferType.MAP)
                .map(offer -> offer.code)
                .toList();
    }
}
