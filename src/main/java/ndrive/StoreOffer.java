/*
 * The store details screen's offer with its flag, as the activation-type stream hands it to
 * SwitchTask kind 14, which passes it to OfferMapper as its (offer, flag) pair.
 */
package ndrive;

import androidx.core.util.Pair;

public final class StoreOffer extends Pair<CombinedOffer, Boolean> {
    public StoreOffer(CombinedOffer offer, Boolean flag) {
        super(offer, flag);
    }
}
