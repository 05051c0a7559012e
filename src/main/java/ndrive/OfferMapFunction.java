/*
 * The store offer screen's offer as its activation and details stream takes it (SwitchTask kind
 * 14, OfferMapper): the offer with whether its licensing side is still unknown (no licensing offer
 * yet), which OfferMapper shows as progress while the screen loads. guess from OfferMapper's use
 * (it pairs the flag with a NOT_SET licence state).
 */
package ndrive;

public final class OfferMapFunction implements Mapper<CombinedOffer, StoreOffer> {
    public static final OfferMapFunction INSTANCE = new OfferMapFunction();

    private OfferMapFunction() {
    }

    @Override
    public StoreOffer apply(CombinedOffer offer) {
        return new StoreOffer(offer, offer == null || !offer.hasLicensingOffer());
    }
}
