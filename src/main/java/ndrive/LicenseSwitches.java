/*
 * Mapper of LicenseManager.getProductOffers: expands a product offer into itself and all its
 * descendant offers. The index tells which call site made it.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import io.reactivex.rxjava3.functions.Function;
import org.reactivestreams.Publisher;

public final class LicenseSwitches implements Function<ProductOffer, Publisher<ProductOffer>> {
    private final LicenseManager manager;
    private final int index;

    public LicenseSwitches(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public Publisher<ProductOffer> apply(ProductOffer offer) {
        return manager.flattenOffer(offer);
    }
}
