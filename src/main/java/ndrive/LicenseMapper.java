/*
 * Mapper of OfferTransformer: expands a product offer into itself and all its descendant offers,
 * as LicenseSwitches does for getProductOffers (guess: the code does not say what it maps an
 * offer to). The index tells which call site made it.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

public final class LicenseMapper implements Mapper<ProductOffer, StreamSource<ProductOffer>> {
    private final LicenseManager manager;
    private final int index;

    public LicenseMapper(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public StreamSource<ProductOffer> apply(ProductOffer offer) {
        return Observable2.fromRx(manager.flattenOffer(offer));
    }
}
