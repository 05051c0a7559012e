/*
 * Lookups of LicenseManager, chosen by kind:
 * kind 0 (getPriceInfo): the download packages of one licensing offer id;
 * kind 1 (buildProductOffers): the valid product offers of a set of offer ids;
 * kind 2 (isOwned): the licensed files of a store item's offer id.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.DownloadPackage;
import com.sysator.libmi9.liblicensing.objects.File;
import io.reactivex.rxjava3.functions.Function;
import org.reactivestreams.Publisher;

public final class OfferLookups implements Function<Object, Publisher<?>> {
    private final LicenseManager manager;
    private final int kind;

    public OfferLookups(LicenseManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Publisher<?> apply(Object value) {
        switch (kind) {
            case 0:
                return manager.licensingApi.getDownloadPackage((Long) value);
            case 1:
                return manager.getProductOffers((java.util.Set<Long>) value);
            default:
                return manager.licensingApi.getFile(((CombinedOffer) value).getItemId());
        }
    }
}
