/*
 * Mapper of LicenseManager.flattenOffer: expands each child offer into itself and its own
 * descendants. The index tells which call site made it.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import io.reactivex.rxjava3.functions.Function;
import org.reactivestreams.Publisher;

public final class OfferExpanders implements Function<ProductOffer, Publisher<ProductOffer>> {
    private final LicenseManager manager;
    private final int index;

    public OfferExpanders(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public Publisher<ProductOffer> apply(ProductOffer child) {
        return manager.flattenOffer(child);
    }
}
