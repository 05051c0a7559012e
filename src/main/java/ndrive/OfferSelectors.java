/*
 * Selectors of LicenseManager: FILE_PATH pairs an entry into a billing product (sku first, file
 * uri second, as FunctionDispatcher2's ENTRY_PAIR_MAPPER does);
 * PRODUCT_OFFERS expands a package offer into itself and its child offers; ACTIVE keeps the
 * licensed package offers.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.PackageOffer;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import org.reactivestreams.Publisher;

public final class OfferSelectors {
    public static final Function<NamePair, BillingApi.Product> FILE_PATH = entry -> new BillingApi.Product(entry.first, entry.second);

    public static final Function<PackageOffer, Publisher<ProductOffer>> PRODUCT_OFFERS =
            offer -> Flowable.<ProductOffer>fromIterable(offer.getChildren()).startWithItem(offer);

    public static final Predicate<PackageOffer> ACTIVE = PackageOffer::isLicensed;

    private OfferSelectors() {
    }
}
