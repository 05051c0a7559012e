/*
 * Mapper of LicenseManager.fetchOffer: pairs the store entry that was asked for with the licensing
 * offer found under its id. The index tells which call site made it.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import io.reactivex.rxjava3.functions.Function;

public final class OfferKeyMappers implements Function<ProductOffer, CombinedOffer> {
    private final AppInfo storeOffer;
    private final int index;

    public OfferKeyMappers(AppInfo storeOffer, int index) {
        this.storeOffer = storeOffer;
        this.index = index;
    }

    @Override
    public CombinedOffer apply(ProductOffer offer) {
        return new CombinedOffer(storeOffer, offer);
    }
}
