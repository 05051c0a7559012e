/*
 * Mapper with two behaviours chosen by kind. Kind 0 ignores its Unit input, takes VOICE offers
 * from LicenseManager, maps them through SEARCH_RESULT, flat-maps each through a LicenseMapper and
 * collects the results into one collection. Any other kind ignores its Boolean input and returns
 * refreshLicenseState.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

public final class OfferTransformer
implements Mapper {
    public final int kind;
    public final LicenseManager repository;

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            default: {
                Boolean flag = (Boolean)object;
                return this.repository.refreshLicenseState();
            }
            // Case 0 falls out of the switch into the offer pipeline below.
            case 0: 
        }
        LicenseManager repository = this.repository;
        UnitValue unit = (UnitValue)object;
        Observable2 offers = repository.getOffers(ProductOffer.OfferType.VOICE);
        MappingFunction3 mapping = MappingFunction3.SEARCH_RESULT;
        Observable2 mapped = new RouteFlowBuilder<>(offers, mapping);
        LicenseMapper mapper = new LicenseMapper(repository, 0);
        int bufferSize = Observable2.BUFFER_SIZE;
        // Passes false and the default buffer size for both size arguments of flatMap.
        Observable2 merged = mapped.flatMap(mapper, false, bufferSize, bufferSize);
        return new ToCollectionFlowable<>(merged);
    }

    public OfferTransformer(LicenseManager licenseManager, int kind) {
        this.kind = kind;
        this.repository = licenseManager;
    }
}
